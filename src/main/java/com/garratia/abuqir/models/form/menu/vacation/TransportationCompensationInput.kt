/*
 * Declares an optional menu input of ConstantsMapping entries with its own label and the
 * INPUT_TRANSPORTATION_COMPENSATION type. Unlike the inputs that read string arrays, it adds no
 * menu entries itself.
 */
package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_TRANSPORTATION_COMPENSATION
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class TransportationCompensationInput : MenuInput<ConstantsMapping>() {
    init {
        isOptional = true
    }

    override val labelResource: Int get() {
        return R.string.label_compensation_type
    }

    override val type: Int get() {
        return INPUT_TRANSPORTATION_COMPENSATION
    }
}
