/*
 * A menu input offering ConstantsMapping entries under the type label and the
 * INPUT_MEDICAL_SERVICES_TYPE code. It adds no elements itself.
 */
package com.garratia.abuqir.models.form.menu.medicalservices

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_MEDICAL_SERVICES_TYPE
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class TypeInput : MenuInput<ConstantsMapping>() {

    override val labelResource: Int get() = R.string.label_type

    override val type: Int get() = INPUT_MEDICAL_SERVICES_TYPE

}
