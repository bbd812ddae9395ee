/*
 * Reports every pair of ListItem entries as identical to DataDiffCallback, without reading either
 * argument.
 */
package com.garratia.abuqir.views.adapters.diffcallbacks

import com.garratia.abuqir.abstracts.callbacks.DataDiffCallback
import com.garratia.abuqir.abstracts.models.ListItem

class ListItemDiffCallBack : DataDiffCallback<ListItem>() {

    override fun areItemsIdentical(old: ListItem, new: ListItem): Boolean {
        return true
    }
}
