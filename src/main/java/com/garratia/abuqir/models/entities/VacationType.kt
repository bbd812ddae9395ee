/*
 * Gson fills each nullable field from the JSON key named in its SerializedName annotation, leaving
 * absent keys null.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class VacationType(
    @SerializedName("vacation_id")
    val id:Int? = null,
    @SerializedName("vacation_sub_id")
    val subId:Int? = null,
    @SerializedName("vaction_sub_name")
    var name:String? = null
)
