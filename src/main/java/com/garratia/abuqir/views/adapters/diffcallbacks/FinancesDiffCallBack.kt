/*
 * Reports every pair of Finances entries as identical to DataDiffCallback, without reading either
 * argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.Finances

class FinancesDiffCallBack : DataDiffCallback<Finances>() {

    override fun areItemsIdentical(old: Finances, new: Finances): Boolean {
        return true
    }
}
