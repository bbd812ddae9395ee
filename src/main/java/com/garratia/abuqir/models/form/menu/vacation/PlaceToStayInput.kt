/*
 * Builds an optional menu input whose choices are read from the vacation_place_in string array at
 * construction, so a Context is needed to create it.
 */
package com.garratia.abuqir.models.form.menu.vacation

import android.content.Context
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_PLACE_TO_STAY
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class PlaceToStayInput(context: Context) : MenuInput<ConstantsMapping>() {
    init {
        // Each id is the array position plus one, so three strings get 1, 2 and 3. Reordering the
        // array changes which id each choice carries.
        menuElements.addAll(context.resources.getStringArray(R.array.vacation_place_in).mapIndexed { index, s ->
            ConstantsMapping(index + 1, s)
        })
        isOptional = true
    }

    override val labelResource: Int get() {
        return R.string.label_place_to_stay
    }

    override val type: Int get() {
        return INPUT_PLACE_TO_STAY
    }
}
