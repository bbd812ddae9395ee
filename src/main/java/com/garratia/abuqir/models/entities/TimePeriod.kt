/*
 * Mutable holder for Calendar bounds, their text forms and a day count; nothing keeps these fields
 * consistent with each other.
 */
package com.garratia.abuqir.models.entities

import java.util.Calendar

data class TimePeriod(
    var startDate: Calendar? = null,
    var endDate: Calendar? = null,
    var start: String? = null,
    var end: String? = null,
    var days: Int? = null
)
