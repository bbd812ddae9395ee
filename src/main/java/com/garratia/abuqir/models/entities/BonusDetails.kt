/*
 * Holds bonus figures as nullable strings, so any of them may be absent.
 */
package com.garratia.abuqir.models.entities

data class BonusDetails(
    val salary: String? = null,
    val percentage: String? = null,
    val deduction: String? = null,
    val value: String? = null
)
