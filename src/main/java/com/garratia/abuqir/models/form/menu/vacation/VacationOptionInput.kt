/*
 * Offers a fixed two-entry menu for choosing between the vacation and errand types, built without
 * any Context or resources.
 */
package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_OPTION
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.utils.Constants

class VacationOptionInput : MenuInput<VacationType>() {
    init {
        // Both entries use the Constants type ids with a null second argument. Their ids therefore
        // match the filters in RequestTypeInput and VacationTypeInput.
        menuElements.addAll(
                listOf(
                        VacationType(Constants.TYPE_VACATION, null, "اجازه"),
                        VacationType(Constants.TYPE_ERRAND, null, "مأموريه")
                )
        )
    }

    override val labelResource: Int get() {
        return R.string.label_vacation_option
    }

    override val type: Int get() {
        return INPUT_VACATION_OPTION
    }
}
