/*
 * Holds a deed's count, price and profit, each null when not given.
 */
package com.garratia.abuqir.models.entities

data class DeedDetails(
    val count: Int? = null,
    val price: Float? = null,
    val profit: Float? = null
)
