/*
 * Maps an id and label pair from several JSON shapes: Gson reads id from status or any alternate
 * key, and label from meaning or its alternates.
 */
package com.garratia.abuqir.models.entities

import com.google.gson.annotations.SerializedName

data class ConstantsMapping(
    @SerializedName(value = "status", alternate = ["approval_flag", "id", "type_code", "dir_type"])
    var id: Int? = null,
    @SerializedName(value = "meaning", alternate = ["approval_name", "name", "type_name", "dir_name"])
    var label: String? = null
) {
    /**
     * Copies both fields into a new instance, so later changes to the copy's vars leave the source
     * unchanged.
     */
    constructor(mapping: ConstantsMapping) : this() {
        this.id = mapping.id
        this.label = mapping.label
    }
}
