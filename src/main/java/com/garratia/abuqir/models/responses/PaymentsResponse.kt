/*
 * Gson maps the JSON key data onto a nullable list of Finances.
 */
package com.garratia.abuqir.models.responses

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.models.entities.Finances

data class PaymentsResponse(
    @SerializedName("data")
    val payments: List<Finances>? = null
)
