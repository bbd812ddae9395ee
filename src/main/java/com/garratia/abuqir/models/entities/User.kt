package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user returned by the session call and kept as JSON in the preferences. token is
 * sent as the Authorization header; the privileges are 0, 10 (manager) or 20 (supervisor).
 */
data class User(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("vacation_privilege")
    var vacationPrivilege: Int? = null,
    @SerializedName("inventory_privilege")
    var inventoryPrivilege: Int? = null
)
