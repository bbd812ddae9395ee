/*
 * A menu input whose choices are two fixed localized strings, the accepted and custody-return
 * labels. They are added once, when the input is constructed from a Context.
 */
package com.garratia.abuqir.models.form.menu.inventory

import android.content.Context
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_REQUEST_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput

class TypeInput(context: Context) : MenuInput<String>() {

    init {
        // The labels are added in this order, so the accepted label comes first. The strings are
        // resolved only here, so a later locale change does not update them.
        menuElements.addAll(arrayListOf(context.getString(R.string.label_accepted), context.getString(R.string.label_custody_return)))
    }

    override val labelResource: Int get() = R.string.label_request_type

    override val type: Int get() = INPUT_INVENTORY_REQUEST_TYPE


}
