/*
 * Plain class, not a data class, holding two required, non-null lists.
 */
package com.garratia.abuqir.models.entities

class SupplementaryData(

    val vacationTypes: List<VacationType>,

    val statusTypes: List<ConstantsMapping>

)
