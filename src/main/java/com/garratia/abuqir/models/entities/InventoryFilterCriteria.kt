/*
 * Carries optional inventory filter values, where isEmpty starts true and, unlike the other
 * fields, can be reassigned.
 */
package com.garratia.abuqir.models.entities

data class InventoryFilterCriteria (
    val type: Int? = null,
    val from: String? = null,
    val to: String? = null,
    val dept: ConstantsMapping? = null,
    val stock: ConstantsMapping? = null,
    var isEmpty: Boolean = true)
