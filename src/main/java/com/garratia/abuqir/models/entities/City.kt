/*
 * Maps a station's code and name from JSON onto a city, both optional.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("stations_code")
    val code: Int? = null,
    @SerializedName("stations_name")
    val name: String? = null
)
