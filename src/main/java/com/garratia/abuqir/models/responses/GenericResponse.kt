/*
 * Holds a mutable, nullable payload of any type, null by default.
 */
package com.garratia.abuqir.models.responses

data class GenericResponse<T>(var data: T? = null)
