/*
 * Holds mutable, optional filters for a medical search: type, specialization, area and name.
 */
package com.garratia.abuqir.models.entities

data class MedicalSearchCriteria(
    var type: ConstantsMapping? = null,
    var specialization: MedicalSpecialization? = null,
    var area: MedicalArea? = null,
    var name: String? = null,
)
