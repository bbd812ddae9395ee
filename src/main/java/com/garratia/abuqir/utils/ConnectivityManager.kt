/*
 * Reports whether the device's active network is connected; a missing service or no active network
 * both count as offline.
 */
package com.garratia.abuqir.utils

import android.content.Context

object ConnectivityManager {

	/**
	 * True when the active network is connected.
	 */
	@Suppress("DEPRECATION")
	fun isOnline(context: Context): Boolean {
		val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
		return manager?.activeNetworkInfo?.isConnected == true
	}
}
