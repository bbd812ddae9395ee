/*
 * A menu input for choosing a MedicalArea. It also holds a subject that carries
 * MedicalSpecialization values.
 */
package com.garratia.abuqir.models.form.menu.medicalservices

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_AREA
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalSpecialization
import io.reactivex.subjects.BehaviorSubject

class AreaInput : MenuInput<MedicalArea>() {

    /**
     * The subject is created without a seed value, unlike the inventory group subjects.
     * Subscribers receive nothing until a specialization is pushed, and after that each new
     * subscriber gets the latest one.
     */
    var typeOrSpecializationChanged: BehaviorSubject<MedicalSpecialization> = BehaviorSubject.create<MedicalSpecialization>()

    override val labelResource: Int get() = R.string.label_area

    override val type: Int get() = INPUT_MEDICAL_SERVICES_AREA

}
