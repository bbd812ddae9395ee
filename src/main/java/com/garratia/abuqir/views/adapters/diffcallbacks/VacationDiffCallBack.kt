/*
 * Counts two Vacation entries identical only when id, type, status and isApproved all match, so a
 * status or approval change alone breaks identity.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.Vacation

class VacationDiffCallBack : DataDiffCallback<Vacation>() {

    override fun areItemsIdentical(old: Vacation, new: Vacation): Boolean {
        return old.id == new.id && old.type == new.type && old.status == new.status && old.isApproved == new.isApproved
    }
}
