/*
 * Builds a menu input whose choices come from the vacation_sub string array when the input is
 * created, with one ConstantsMapping per string.
 */
package com.garratia.abuqir.models.form.menu.vacation

import android.content.Context
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_COMPENSATION_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class CompensationTypeInput(context: Context) : MenuInput<ConstantsMapping>() {
    init {
        // Ids start at 0 here, so the first string gets 0 and the second gets 1. The place-to-stay
        // and transport inputs start at 1 instead, and the array order fixes each id.
        menuElements.addAll(context.resources.getStringArray(R.array.vacation_sub).mapIndexed { index, s ->
            ConstantsMapping(index, s)
        })
    }

    override val labelResource: Int get() {
        return R.string.label_transportation_compensation
    }

    override val type: Int get() {
        return INPUT_COMPENSATION_TYPE
    }
}
