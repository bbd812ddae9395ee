/*
 * Free-text RawInput for the login username, identified by the username label and the
 * INPUT_USERNAME type constant.
 */
package com.garratia.abuqir.models.form.raw.login

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_USERNAME
import com.garratia.abuqir.abstracts.models.RawInput

class UsernameInput : RawInput() {

    override val labelResource: Int get() {
        return R.string.label_username
    }

    override val type: Int get() {
        return INPUT_USERNAME
    }
}
