/*
 * A raw form input whose type getter returns INPUT_FILTER_ID and whose label getter returns the
 * plain id string resource.
 */
package com.garratia.abuqir.models.form.raw.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_FILTER_ID
import com.garratia.abuqir.abstracts.models.RawInput

class IdInput : RawInput() {

    override val type: Int
        get() = INPUT_FILTER_ID

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_id
    }

}
