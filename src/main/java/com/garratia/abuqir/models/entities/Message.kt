/*
 * Holds one optional message text, which is null when no value is given.
 */
package com.garratia.abuqir.models.entities

data class Message(

    val message: String? = null

)
