/*
 * Wraps a single Vacation in one request object.
 */
package com.garratia.abuqir.models.requests

import com.garratia.abuqir.models.entities.Vacation

data class VacationRequest(val vacation: Vacation)
