/*
 * A menu input over ConstantsMapping entries that is identified by the
 * INPUT_INVENTORY_SEARCH_DEPARTMENT type code.
 */
package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SEARCH_DEPARTMENT
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.ConstantsMapping

class SearchDepartmentInput : MenuInput<ConstantsMapping>() {

    /**
     * The label is the same as FilterDepartmentInput's, and the type code is what distinguishes
     * the two.
     */
    override val labelResource: Int get() = R.string.label_requesting_admin

    override val type: Int get() = INPUT_INVENTORY_SEARCH_DEPARTMENT

}
