/*
 * A raw form input that reports the INPUT_ALTERNATIVE_ID type and the alternative-id label string,
 * and is the only raw input here besides the details input that starts optional.
 */
package com.garratia.abuqir.models.form.raw.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_ALTERNATIVE_ID
import com.garratia.abuqir.abstracts.models.RawInput

class AlternativeIdInput : RawInput() {

    init {
        // Set in init, so every instance is optional from construction.
        isOptional = true
    }

    override val type: Int
        get() = INPUT_ALTERNATIVE_ID

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_alternative_id
    }

}
