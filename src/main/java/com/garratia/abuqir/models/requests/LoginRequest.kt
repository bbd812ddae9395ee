/*
 * Bundles user credentials and device details, which Gson serializes under the keys "user" and
 * "device".
 */
package com.garratia.abuqir.models.requests

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.models.entities.Device
import com.garratia.abuqir.models.entities.UserCredentials

data class LoginRequest(@SerializedName("user") val user: UserCredentials,
                        @SerializedName("device") val device: Device)
