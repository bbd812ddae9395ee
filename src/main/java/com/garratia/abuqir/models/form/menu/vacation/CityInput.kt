/*
 * Describes an optional menu input of City entries, with the city label and the INPUT_CITY type;
 * it adds no menu entries of its own.
 */
package com.garratia.abuqir.models.form.menu.vacation

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_CITY
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.City

class CityInput : MenuInput<City>() {
    init {
        isOptional = true
    }

    override val labelResource: Int get() {
        return R.string.label_city
    }

    override val type: Int get() {
        return INPUT_CITY
    }
}
