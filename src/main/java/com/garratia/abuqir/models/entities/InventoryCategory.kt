/*
 * Maps an inventory category, its stock code and an optional secondary group code from JSON via
 * Gson.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class InventoryCategory(
        @SerializedName("stock_code") val stockCode: Int? = null,
        @SerializedName("cat_code") val groupCode: Int? = null,
        @SerializedName(value = "cat_name", alternate = ["sub_cat_name"]) val groupName: String? = null,
        @SerializedName("sub_cat_code") val secondaryGroupCode: Int? = null
)
