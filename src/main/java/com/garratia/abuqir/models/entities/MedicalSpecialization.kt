/*
 * Describes a specialization parsed by Gson; type and id are var, so they stay reassignable after
 * parsing.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class MedicalSpecialization(
    @SerializedName("dir_type") var type: Int? = null,
    @SerializedName("spec_code") var id: Int? = null,
    @SerializedName("spec_name") val name: String? = null,
)
