/*
 * Contract for list rows that report their view type.
 */
package com.garratia.abuqir.abstracts.models

interface ListItem {
    val type: Int
}
