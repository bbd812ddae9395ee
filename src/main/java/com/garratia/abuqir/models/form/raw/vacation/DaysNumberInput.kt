/*
 * A raw form input that identifies itself with the INPUT_DAYS type and labels itself with the days
 * string resource.
 */
package com.garratia.abuqir.models.form.raw.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_DAYS
import com.garratia.abuqir.abstracts.models.RawInput

class DaysNumberInput : RawInput() {

    override val type: Int
        get() = INPUT_DAYS

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_days
    }

}
