/*
 * Carries an item approval flag and a required quantity, both nullable and mapped by Gson to
 * snake_case keys.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class FilteredOthersInventoryRequest(
        @SerializedName("item_approval") var isItemApproved: Boolean? = null,
        @SerializedName("req_qty") val required: Float? = null
)
