package com.garratia.abuqir.models.form.raw.login

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.RawInput

class UsernameInput : RawInput() {

    override fun getLabelResource(): Int {
        return R.string.label_username
    }

    /**
     * Code 0 is the lowest type code among these inputs.
     */
    override fun getType(): Int {
        return 0
    }
}
