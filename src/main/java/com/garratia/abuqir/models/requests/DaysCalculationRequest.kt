/*
 * Pairs a time period with a vacation type in one request object.
 */
package com.garratia.abuqir.models.requests

import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.entities.VacationType

data class DaysCalculationRequest(val period: TimePeriod, val vacation: VacationType)
