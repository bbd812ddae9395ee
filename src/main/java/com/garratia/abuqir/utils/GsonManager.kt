/*
 * Returns the stored Gson if one is set, otherwise builds a new Gson.
 */
package com.garratia.abuqir.utils

import com.google.gson.Gson

object GsonManager {
	val instance: Gson
		get() {
			return entity ?: Gson()
		}

	private var entity: Gson? = null
}
