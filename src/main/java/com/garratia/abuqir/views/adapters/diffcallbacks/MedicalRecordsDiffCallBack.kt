/*
 * Tells DataDiffCallback that any two MedicalRecord entries are identical, because
 * areItemsIdentical returns true without reading either argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.models.entities.MedicalRecord

class MedicalRecordsDiffCallBack : DataDiffCallback<MedicalRecord>() {

    override fun areItemsIdentical(old: MedicalRecord, new: MedicalRecord): Boolean {
        return true
    }
}
