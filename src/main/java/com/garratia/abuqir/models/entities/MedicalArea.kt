/*
 * Describes a medical sub-area parsed by Gson, where the JSON key sub_area_code fills id and
 * absent keys leave fields null.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class MedicalArea(
    @SerializedName("state_code") val stateCode: Int? = null,
    @SerializedName("sub_area_code") val id: Int? = null,
    @SerializedName("gen_area_code") val generalAreaCode: Int? = null,
    @SerializedName("sub_area_name") val name: String? = null,
)
