package com.garratia.abuqir.models.form.period

import com.garratia.abuqir.R

/**
 * The parent is fully qualified because this class has the same simple name.
 */
@Suppress("RemoveRedundantQualifierName")
class PeriodInput : com.garratia.abuqir.abstracts.models.PeriodInput() {
    override val labelResource: Int get() {
        return R.string.label_from
    }

    override val type: Int get() {
        return 3
    }
}
