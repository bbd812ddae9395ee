package com.garratia.abuqir.utils

import android.annotation.SuppressLint
import android.util.Log

object MemoryManager {

	/**
	 * 1048576 = 1024 * 1024. Integer division truncates, so 1.9 MB reads as 1.
	 */
	fun Long.toMegaBytes(): Long = this / 1048576

	@SuppressLint("LogNotTimber")
	fun checkMemory(): Boolean {
		val free = Runtime.getRuntime().freeMemory()
		val total = Runtime.getRuntime().totalMemory()
		val max = Runtime.getRuntime().maxMemory()
		Log.e("memCheck", "total: ${total.toMegaBytes()}")
		Log.e("memCheck", "max: ${max.toMegaBytes()}")
		// Logged headroom is max heap minus used heap, where used is total minus free.
		Log.e("memCheck", "free: ${max.toMegaBytes() - (total.toMegaBytes() - free.toMegaBytes())}")
		// The low-memory test uses the same headroom up to max, not only the free space in the
		// current heap.
		if ((max - (total - free)) / 1048576 < 10) {
			Log.e("memCheck", "onLowMemory")
			return true
		}
		return false
	}
}
