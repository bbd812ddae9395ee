/*
 * Pairs a device's uid with its token; the constructor requires both.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class Device(
        @SerializedName("uid")
        val id: String,
        @SerializedName("token")
        val token: String
)
