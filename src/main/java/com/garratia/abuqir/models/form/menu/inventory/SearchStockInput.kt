/*
 * A menu input over ConstantsMapping entries that is identified by the
 * INPUT_INVENTORY_SEARCH_STOCK type code.
 */
package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SEARCH_STOCK
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class SearchStockInput : MenuInput<ConstantsMapping>() {

    /**
     * The label is shared with FilterStockInput, and only the type code differs.
     */
    override val labelResource: Int get() = R.string.label_stock

    override val type: Int get() = INPUT_INVENTORY_SEARCH_STOCK

}
