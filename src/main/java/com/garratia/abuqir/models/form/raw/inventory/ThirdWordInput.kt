package com.garratia.abuqir.models.form.raw.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.RawInput

class ThirdWordInput : RawInput() {
    override fun getLabelResource(): Int {
        return R.string.label_third_word
    }

    /**
     * Last of the consecutive word codes 26 to 28 used here.
     */
    override fun getType(): Int {
        return 28
    }
}
