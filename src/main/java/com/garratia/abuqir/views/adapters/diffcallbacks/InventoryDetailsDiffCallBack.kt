/*
 * Tells DataDiffCallback that any two InventoryDetails entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.InventoryDetails

class InventoryDetailsDiffCallBack : DataDiffCallback<InventoryDetails>() {

    override fun areItemsIdentical(old: InventoryDetails, new: InventoryDetails): Boolean {
        return true
    }
}
