/*
 * Menu input of VacationType entries whose visible items depend on a three-state flag that can be
 * changed after creation.
 */
package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_VACATION_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.utils.Constants

class VacationTypeInput : MenuInput<VacationType>() {
    var isVacation: Boolean? = null
        set(value) {
            field = value
        }

    /**
     * With true, only entries with the vacation id are kept; with false, only those with the
     * errand id. With null, the starting value, every element is shown. The list is recomputed on
     * each read, so a change to isVacation takes effect at the next access.
     */
    override val menuItems: List<VacationType> get() {
        return when (isVacation) {
            true -> menuElements.filter { it.id == Constants.TYPE_VACATION }
            false -> menuElements.filter { it.id == Constants.TYPE_ERRAND }
            else -> menuElements
        }
    }

    override val labelResource: Int get() {
        return R.string.label_type
    }

    override val type: Int get() {
        return INPUT_VACATION_TYPE
    }
}
