/*
 * Describes one payment entry: a Gson-mapped id, title, due date and three nullable flags. It
 * serves as a data row through ListItem.
 */
package com.garratia.abuqir.models.entities

import com.garratia.abuqir.abstracts.models.TYPE_DATA
import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.abstracts.models.ListItem

data class Finances(
        @SerializedName("pay_id") val id: Long? = null,
        @SerializedName("pay_name") val title: String? = null,
        @SerializedName("due_date") val date: String? = null,
        @SerializedName("has_bonus") val mightHaveBonus: Boolean? = null,
        @SerializedName("has_trans") val mightHaveTransactions: Boolean? = null,
        @SerializedName("has_suk") val mightHaveDeeds: Boolean? = null,
        var requestDate: String? = null
) : ListItem { override val type: Int get() = TYPE_DATA }
