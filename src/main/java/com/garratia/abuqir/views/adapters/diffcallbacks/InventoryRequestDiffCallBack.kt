/*
 * Tells DataDiffCallback that any two InventoryRequest entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.InventoryRequest

class InventoryRequestDiffCallBack : DataDiffCallback<InventoryRequest>() {

    override fun areItemsIdentical(old: InventoryRequest, new: InventoryRequest): Boolean {
        return true
    }
}
