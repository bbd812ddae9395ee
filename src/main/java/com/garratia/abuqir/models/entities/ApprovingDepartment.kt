/*
 * Holds an approving department; Gson fills name from the department_name key.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class ApprovingDepartment(
    val itemName: String? = null,
    @SerializedName("department_name")
    val name: String? = null
)
