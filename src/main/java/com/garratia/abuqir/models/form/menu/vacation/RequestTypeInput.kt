/*
 * Menu input of VacationType entries that serves either vacation or errand requests, with the mode
 * fixed by the constructor flag.
 */
package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_REQUEST_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.utils.Constants

class RequestTypeInput(isErrand: Boolean) : MenuInput<VacationType>() {
    /**
     * Set once and never changed; both the label and the filtered item list read it.
     */
    val isVacation = !isErrand

    override val labelResource: Int get() {
        return if (isVacation) R.string.label_vacation_type else R.string.label_errand_type
    }

    /**
     * Keeps only the elements whose id equals the current mode's type constant. Elements with any
     * other id are never shown, and if none match, the list is empty.
     */
    override val menuItems: List<VacationType> get() {
        return when {
            isVacation -> menuElements.filter { it.id == Constants.TYPE_VACATION }
            else -> menuElements.filter { it.id == Constants.TYPE_ERRAND }
        }
    }

    override val type: Int get() {
        return INPUT_REQUEST_TYPE
    }
}
