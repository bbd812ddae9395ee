/*
 * A menu input with an unconstrained Any item type, reporting INPUT_ERRAND_COMPLETE_TIME as its
 * type and the errand-complete string as its label, and made optional at construction.
 */
package com.garratia.abuqir.models.form.time.vacation

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_ERRAND_COMPLETE_TIME
import com.garratia.abuqir.abstracts.models.MenuInput

class ErrandCompleteTimeInput : MenuInput<Any>() {

    init {
        isOptional = true
    }

    override val type: Int
        get() = INPUT_ERRAND_COMPLETE_TIME

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_errand_complete
    }

}
