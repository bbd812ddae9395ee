/*
 * Data entry carrying an optional text value; it implements ListItem and always reports
 * TYPE_FOOTER as its type.
 */
package com.garratia.abuqir.models.entities

import com.garratia.abuqir.abstracts.models.ListItem
import com.garratia.abuqir.abstracts.models.TYPE_FOOTER

data class Notes(
    val value: String? = null
) : ListItem {
    override val type: Int
        get() = TYPE_FOOTER
}
