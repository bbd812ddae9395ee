/*
 * Wraps a list element with a precomputed hash of its data.
 */
package com.garratia.abuqir.abstracts.models

data class AdapterItem<T>(
    val data: T? = null,
    val hashCode: Int? = data?.hashCode()
)
