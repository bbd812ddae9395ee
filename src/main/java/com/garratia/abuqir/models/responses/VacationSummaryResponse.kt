/*
 * Gson fills four nullable VacationSummary fields, one per JSON key; a missing key leaves its
 * field null.
 */
package com.garratia.abuqir.models.responses

import com.google.gson.annotations.SerializedName
import com.garratia.abuqir.models.entities.VacationSummary

/**
 * The key badal is read into substitution, so that JSON and Kotlin names differ.
 */
data class VacationSummaryResponse(
    @SerializedName("annual")
    val annual: VacationSummary? = null,
    @SerializedName("critical")
    val critical: VacationSummary? = null,
    @SerializedName("moved")
    val moved: VacationSummary? = null,
    @SerializedName("badal")
    val substitution: VacationSummary? = null
)
