/*
 * Holds one wage entry, with Gson reading its title from wage_name.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class DeservedSalary(
    @SerializedName("wage_name")
    val title: String? = null,
    val value: String? = null
)
