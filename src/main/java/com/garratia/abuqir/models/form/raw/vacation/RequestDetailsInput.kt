/*
 * An optional raw details input typed INPUT_DETAILS whose label is picked by the constructor flag.
 */
package com.garratia.abuqir.models.form.raw.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_DETAILS
import com.garratia.abuqir.abstracts.models.RawInput

class RequestDetailsInput(private val isErrand: Boolean) : RawInput() {

    init {
        isOptional = true
    }

    override val type: Int
        get() = INPUT_DETAILS

    @get:StringRes override val labelResource: Int get() {
        // For example, isErrand true gives label_errand_details and false gives
        // label_vacation_details; the flag is fixed for the instance's life.
        return if (isErrand) R.string.label_errand_details else R.string.label_vacation_details
    }

}
