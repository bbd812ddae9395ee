package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.VacationType

class VacationOptionInput : MenuInput<VacationType>() {
    init {
        // Ids 10 and 90 match the ids that RequestTypeInput and VacationTypeInput filter on.
        menuElements.addAll(
                listOf(
                        VacationType(10, null, "اجازه"),
                        VacationType(90, null, "مأموريه")
                )
        )
    }

    override val labelResource: Int get() {
        return R.string.label_vacation_option
    }

    override val type: Int get() {
        return 16
    }
}
