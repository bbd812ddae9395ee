/*
 * Carries a sending flag, default false, and optional MedicalSearchCriteria.
 */
package com.garratia.abuqir.models.rx

import com.garratia.abuqir.models.entities.MedicalSearchCriteria

data class MedicalAutoCompleteEvent(
    val sending: Boolean = false,
    val criteria: MedicalSearchCriteria? = null
)
