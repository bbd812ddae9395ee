package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Sent as the "user" object of the login request.
 */
data class UserCredentials(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
