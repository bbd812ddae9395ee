/*
 * Pairs an integer title with an optional text value; only value may be null.
 */
package com.garratia.abuqir.models.entities

data class TitledDataEntry(
    val title: Int,
    val value: String?
)
