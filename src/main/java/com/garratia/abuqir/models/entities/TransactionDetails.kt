/*
 * Gson maps pay_name to title and value to a nullable Float; missing keys leave null.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class TransactionDetails(
    @SerializedName("pay_name")
    val title: String? = null,
    @SerializedName("value")
    val value: Float? = null
)
