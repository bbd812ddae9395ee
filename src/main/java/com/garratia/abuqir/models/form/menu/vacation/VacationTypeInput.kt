package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.VacationType

class VacationTypeInput : MenuInput<VacationType>() {
    var isVacation: Boolean? = null
        set(value) {
            field = value
        }

    /**
     * While isVacation is null, every element is shown. true keeps only id 10 and false keeps only
     * id 90.
     */
    override val menuItems: List<VacationType> get() {
        return when (isVacation) {
            true -> menuElements.filter { it.id == 10 }
            false -> menuElements.filter { it.id == 90 }
            else -> menuElements
        }
    }

    override val labelResource: Int get() {
        return R.string.label_type
    }

    override val type: Int get() {
        return 17
    }
}
