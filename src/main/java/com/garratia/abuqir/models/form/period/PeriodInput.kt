/*
 * Concrete period input that extends the abstract PeriodInput of the same simple name, adding the
 * from label and the INPUT_PERIOD type.
 */
package com.garratia.abuqir.models.form.period

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_PERIOD

@Suppress("RemoveRedundantQualifierName")
class PeriodInput : com.garratia.abuqir.abstracts.models.PeriodInput() {
    override val labelResource: Int get() {
        return R.string.label_from
    }

    override val type: Int get() {
        return INPUT_PERIOD
    }
}
