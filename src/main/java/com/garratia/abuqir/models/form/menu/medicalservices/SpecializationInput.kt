/*
 * A menu input over MedicalSpecialization entries whose visible items can be narrowed to one type.
 */
package com.garratia.abuqir.models.form.menu.medicalservices

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_SPECIALIZATION
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.MedicalSpecialization

class SpecializationInput : MenuInput<MedicalSpecialization>() {

    /**
     * A value of -1 turns filtering off. Any other value limits menuItems to specializations whose
     * type equals it.
     */
    var typeId = -1

    /**
     * The list is recomputed on every read. With typeId 3, only the elements whose type == 3
     * remain, in their original order, and if none match the list is empty.
     */
    override val menuItems: List<MedicalSpecialization> get() =
        if (typeId != -1) menuElements.filter { it.type == typeId }.toMutableList() else super.menuItems

    override val labelResource: Int get() = R.string.label_specialization

    override val type: Int get() = INPUT_MEDICAL_SERVICES_SPECIALIZATION

}
