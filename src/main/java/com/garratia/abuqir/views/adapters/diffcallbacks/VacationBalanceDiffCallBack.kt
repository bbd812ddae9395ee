/*
 * Matches VacationSummary entries for DataDiffCallback by their type alone, so two summaries
 * sharing a type count as identical.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.VacationSummary

class VacationBalanceDiffCallBack : DataDiffCallback<VacationSummary>() {

    override fun areItemsIdentical(old: VacationSummary, new: VacationSummary): Boolean {
        return old.type == new.type
    }
}
