/*
 * Groups three optional text values (overall, deserved, deducted), each defaulting to null.
 */
package com.garratia.abuqir.models.entities

data class OverallDetails(

    val overall: String? = null,

    val deserved: String? = null,

    val deducted: String? = null
)
