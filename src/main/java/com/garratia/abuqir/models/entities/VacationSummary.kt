/*
 * Holds one vacation type's balance, consumed and remaining amounts as nullable floats, with only
 * type reassignable.
 */
package com.garratia.abuqir.models.entities

data class VacationSummary(
    var type:String? = null,
    val balance:Float? = null,
    val consumed:Float? = null,
    val remaining:Float? = null,

)
