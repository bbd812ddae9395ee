/*
 * Free-text RawInput for the second inventory word. It differs from the first and third word
 * inputs only in its label and type constant.
 */
package com.garratia.abuqir.models.form.raw.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SECOND_WORD
import com.garratia.abuqir.abstracts.models.RawInput

class SecondWordInput : RawInput() {

    override val labelResource: Int get() {
        return R.string.label_second_word
    }

    override val type: Int get() {
        return INPUT_INVENTORY_SECOND_WORD
    }
}
