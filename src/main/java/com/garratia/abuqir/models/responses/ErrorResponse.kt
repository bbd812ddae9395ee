/*
 * Holds one required Error entity in a property named error.
 */
package com.garratia.abuqir.models.responses

import com.garratia.abuqir.models.entities.Error

data class ErrorResponse(
    val error: Error
)
