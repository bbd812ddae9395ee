/*
 * Holds mutable, all-optional inventory search filters: a stock mapping, main and secondary
 * categories, and up to three keywords.
 */
package com.garratia.abuqir.models.entities

data class InventorySearchCriteria(
    var stock: ConstantsMapping? = null,
    var mainGroup: InventoryCategory? = null,
    var secondaryGroup: InventoryCategory? = null,
    var firstKeyword: String? = null,
    var secondKeyword: String? = null,
    var thirdKeyword: String? = null,
)
