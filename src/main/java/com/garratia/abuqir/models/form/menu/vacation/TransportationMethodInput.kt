/*
 * Builds an optional menu input of transport means, read from the vacation_transport_mean string
 * array at construction. Each string is wrapped in a ConstantsMapping.
 */
package com.garratia.abuqir.models.form.menu.vacation

import android.content.Context
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_TRANSPORTATION_METHOD
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class TransportationMethodInput(context: Context) : MenuInput<ConstantsMapping>() {
    init {
        // Numbering starts at 1, so the first string gets id 1 and the fifth gets id 5. Reordering
        // the array changes the ids.
        menuElements.addAll(
                context.resources.getStringArray(R.array.vacation_transport_mean)
                        .mapIndexed { index, s ->
                            ConstantsMapping(index + 1, s)
                        }
        )
        isOptional = true
    }

    override val labelResource: Int get() {
        return R.string.label_transportation_method
    }

    override val type: Int get() {
        return INPUT_TRANSPORTATION_METHOD
    }
}
