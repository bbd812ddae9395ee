/*
 * A toggle input whose values are ConstantsMapping entries; it reports INPUT_VACATION_STATUS as
 * its type and the vacation-status string as its label. It does not set isOptional itself.
 */
package com.garratia.abuqir.models.form.toggle

import androidx.annotation.StringRes
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_STATUS
import com.garratia.abuqir.abstracts.models.ToggleInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class VacationStatusInput : ToggleInput<ConstantsMapping>() {

    override val type: Int
        get() = INPUT_VACATION_STATUS

    @get:StringRes override val labelResource: Int get() {
        return R.string.label_vacation_status
    }

}
