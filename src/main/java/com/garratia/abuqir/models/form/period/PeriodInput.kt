package com.garratia.abuqir.models.form.period

import com.garratia.abuqir.R

/**
 * The parent is fully qualified because this class has the same simple name.
 */
@Suppress("RemoveRedundantQualifierName")
class PeriodInput : com.garratia.abuqir.abstracts.models.PeriodInput() {
    override fun getLabelResource(): Int {
        return R.string.label_from
    }

    override fun getType(): Int {
        return 3
    }
}
