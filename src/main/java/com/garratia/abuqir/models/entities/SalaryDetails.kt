/*
 * Combines an OverallDetails, a notes text, and lists of DeservedSalary and DeductedSalary
 * entries; every part is nullable.
 */
package com.garratia.abuqir.models.entities

data class SalaryDetails(

    val overall: OverallDetails? = null,

    val notes: String? = null,

    val deserved: List<DeservedSalary>? = null,

    val deducted: List<DeductedSalary>? = null
)
