/*
 * Free-text RawInput for the login password, identified by the password label and the
 * INPUT_PASSWORD type constant.
 */
package com.garratia.abuqir.models.form.raw.login

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_PASSWORD
import com.garratia.abuqir.abstracts.models.RawInput

class PasswordInput : RawInput() {

    override val labelResource: Int get() {
        return R.string.label_password
    }

    override val type: Int get() {
        return INPUT_PASSWORD
    }
}
