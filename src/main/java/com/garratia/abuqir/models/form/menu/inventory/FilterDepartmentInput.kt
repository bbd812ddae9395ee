/*
 * A menu input that chooses among ConstantsMapping entries and is identified by the
 * INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT type code.
 */
package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class FilterDepartmentInput : MenuInput<ConstantsMapping>() {

    /**
     * It uses the same requesting-admin label as SearchDepartmentInput, so only the type code
     * tells the two inputs apart.
     */
    override val labelResource: Int get() = R.string.label_requesting_admin

    override val type: Int get() = INPUT_INVENTORY_REQUEST_FILTER_DEPARTMENT

}
