/*
 * Judges two AdapterItem entries identical for DataDiffCallback exactly when their hashCode
 * properties are equal; no other field is compared.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.abstracts.models.AdapterItem

class AdapterItemDiffCallBack<T> : DataDiffCallback<AdapterItem<T>>() {
    override fun areItemsIdentical(old: AdapterItem<T>, new: AdapterItem<T>): Boolean {
        return old.hashCode == new.hashCode
    }
}
