/*
 * Holds one salary deduction: its name from ded_name, its current balance from curr_bal, and its
 * value.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class DeductedSalary(
    @SerializedName("ded_name")
    val title: String? = null,
    @SerializedName("curr_bal")
    val balance: String? = null,
    val value: String? = null
)
