package com.garratia.abuqir.models.form.raw.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.RawInput

class SecondWordInput : RawInput() {

    override fun getLabelResource(): Int {
        return R.string.label_second_word
    }

    /**
     * Code 27 sits between FirstWordInput's 26 and ThirdWordInput's 28.
     */
    override fun getType(): Int {
        return 27
    }
}
