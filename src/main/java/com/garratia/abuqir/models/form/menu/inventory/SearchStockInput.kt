package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class SearchStockInput : MenuInput<ConstantsMapping>() {

    override fun getLabelResource(): Int = R.string.label_stock

    /**
     * This is type 21. FilterStockInput shows the same label under type 23.
     */
    override fun getType(): Int = 21

}
