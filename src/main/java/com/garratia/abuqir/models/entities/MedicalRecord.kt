/*
 * Holds one medical directory entry parsed by Gson and shown as an ExpandableItem, with JSON keys
 * such as dir_name, mobile and work_times mapped to differently named properties.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.abstracts.models.ExpandableItem

/**
 * Every field defaults to null, so a JSON object missing any key still deserializes; spec_code,
 * state_code and gen_area_code use the same JSON keys as MedicalSpecialization and MedicalArea.
 */
data class MedicalRecord(
    @SerializedName("dir_name") val title: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("mobile") val mobileNo: String? = null,
    @SerializedName("phone") val phoneNo: String? = null,
    @SerializedName("work_times") val workSchedule: String? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("spec_code") val specializationCode: Int? = null,
    @SerializedName("state_code") val stateCode: Int? = null,
    @SerializedName("gen_area_code") val generalAreaCode: Int? = null,
    @SerializedName("area_code") val areaCode: Int? = null,
) : ExpandableItem()
