/*
 * Free-text RawInput for the third inventory word. It differs from the first and second word
 * inputs only in its label and type constant.
 */
package com.garratia.abuqir.models.form.raw.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_THIRD_WORD
import com.garratia.abuqir.abstracts.models.RawInput

class ThirdWordInput : RawInput() {
    override val labelResource: Int get() {
        return R.string.label_third_word
    }

    override val type: Int get() {
        return INPUT_INVENTORY_THIRD_WORD
    }
}
