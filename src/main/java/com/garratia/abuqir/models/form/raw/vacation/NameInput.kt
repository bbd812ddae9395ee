/*
 * A raw form input typed INPUT_NAME and labelled with the name string, carrying a mutable
 * shouldBeDisabled flag that starts false.
 */
package com.garratia.abuqir.models.form.raw.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_NAME
import com.garratia.abuqir.abstracts.models.RawInput

class NameInput : RawInput() {

    var shouldBeDisabled = false

    override val type: Int
        get() = INPUT_NAME

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_name
    }

}
