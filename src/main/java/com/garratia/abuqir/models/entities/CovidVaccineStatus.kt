/*
 * Holds one employee's vaccination record as Gson reads it. Each property takes its value from the
 * snake_case key named in its annotation. Any key missing from the JSON leaves that property null.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class CovidVaccineStatus(
    @SerializedName("emp_no")
    val id: Int? = null,
    @SerializedName("name")
    val employeName: String? = null,
    @SerializedName("amaster_name")
    val activityName: String? = null,
    @SerializedName("general_name")
    val sectorName: String? = null,
    @SerializedName("shift_name")
    val shiftName: String? = null,
    @SerializedName("vaccine_status")
    val status: String? = null,
    @SerializedName("vaccine_name")
    val statusValue: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
)
