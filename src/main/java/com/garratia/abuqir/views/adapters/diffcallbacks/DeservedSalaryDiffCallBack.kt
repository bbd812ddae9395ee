/*
 * Tells DataDiffCallback that any two DeservedSalary entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.DeservedSalary

class DeservedSalaryDiffCallBack : DataDiffCallback<DeservedSalary>() {

    override fun areItemsIdentical(old: DeservedSalary, new: DeservedSalary): Boolean {
        return true
    }
}
