/*
 * Gson maps department_name to deptName and reserved_qty to the integer quantity; each stays null
 * when its key is missing.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class ReservedItem(

    @SerializedName("department_name")
    val deptName: String? = null,

    @SerializedName("reserved_qty")
    val quantity: Int? = null
)
