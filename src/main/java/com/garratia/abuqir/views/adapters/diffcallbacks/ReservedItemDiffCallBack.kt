/*
 * Reports every pair of ReservedItem entries as identical to DataDiffCallback, because
 * areItemsIdentical never reads its arguments.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.ReservedItem

class ReservedItemDiffCallBack : DataDiffCallback<ReservedItem>() {

    override fun areItemsIdentical(old: ReservedItem, new: ReservedItem): Boolean {
        return true
    }
}
