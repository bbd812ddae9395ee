/*
 * Holds an optional message and error text, either null when absent.
 */
package com.garratia.abuqir.models.entities

data class Error(val message: String? = null, val error: String? = null)
