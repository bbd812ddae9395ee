/*
 * Judges two Vacation entries identical for DataDiffCallback when their id values are equal,
 * ignoring every other field.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.Vacation

class PreviousVacationDiffCallBack : DataDiffCallback<Vacation>() {

    override fun areItemsIdentical(old: Vacation, new: Vacation): Boolean {
        return old.id == new.id
    }
}
