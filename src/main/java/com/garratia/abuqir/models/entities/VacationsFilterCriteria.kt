/*
 * Mutable vacation filter fields, all null by default; isEmpty starts true and is never computed
 * from the others.
 */
package com.garratia.abuqir.models.entities

data class VacationsFilterCriteria(
    var from:String? = null,
    var to:String? = null,
    var type: VacationType? = null,
    var status: ConstantsMapping? = null,
    var id:Int? = null,
    var name:String? = null,
    var isEmpty:Boolean= true,
)
