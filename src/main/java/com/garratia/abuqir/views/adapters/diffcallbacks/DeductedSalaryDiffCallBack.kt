/*
 * Tells DataDiffCallback that any two DeductedSalary entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.DeductedSalary

class DeductedSalaryDiffCallBack : DataDiffCallback<DeductedSalary>() {

    override fun areItemsIdentical(old: DeductedSalary, new: DeductedSalary): Boolean {
        return true
    }
}
