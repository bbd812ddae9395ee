/*
 * Tells DataDiffCallback that any two TransactionDetails entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.TransactionDetails

class SalaryTransactionDiffCallBack : DataDiffCallback<TransactionDetails>() {

    override fun areItemsIdentical(old: TransactionDetails, new: TransactionDetails): Boolean {
        return true
    }
}
