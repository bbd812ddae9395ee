/*
 * Reads the JSON key end_date as a raw, unparsed, nullable string.
 */
package com.garratia.abuqir.models.responses

import com.google.gson.annotations.SerializedName

data class VacationEndDateResponse(
    @SerializedName("end_date")
    val endDate: String? = null
)
