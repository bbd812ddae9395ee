/*
 * Lists InventoryDetails search results on BaseAdapter, which builds the loading footer. Every
 * other view type gets a plain InventoryDetailsViewHolder.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.views.adapters.viewholders.InventoryDetailsViewHolder
import io.reactivex.disposables.CompositeDisposable

class InventorySearchAdapter(fragBag: CompositeDisposable)
    : BaseAdapter<InventoryDetails>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetails> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // Unlike the sibling adapters, this holder is returned without subscribing to
            // onItemTouchObserver, so its touches do not reach the adapter's observer.
            return InventoryDetailsViewHolder(inflater, parent)
        }
    }
}
