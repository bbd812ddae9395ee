/*
 * Free-text RawInput for the first inventory word. It differs from the second and third word
 * inputs only in its label and type constant.
 */
package com.garratia.abuqir.models.form.raw.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_FIRST_WORD
import com.garratia.abuqir.abstracts.models.RawInput

class FirstWordInput : RawInput() {

    override val labelResource: Int get() {
        return R.string.label_first_word
    }

    override val type: Int get() {
        return INPUT_INVENTORY_FIRST_WORD
    }
}
