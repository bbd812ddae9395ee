/*
 * Gson maps the JSON keys id, type, status, from, to and is_pending onto these mutable fields; any
 * key missing from the input leaves its field at the null default.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class PreviousVacation(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("from")
    var from: String? = null,

    @SerializedName("to")
    var to: String? = null,

    @SerializedName("is_pending")
    var isPending: Boolean? = null

)
