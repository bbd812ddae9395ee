/*
 * Lists InventoryRequest rows on BaseAdapter, building an InventoryRequestViewHolder for every
 * non-footer view type and forwarding each holder's touches to onItemTouchObserver. The adapter's
 * mode and its CompositeDisposable are handed to every holder it creates. As a result, all rows of
 * one adapter share the same mode and the same bag.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.views.adapters.viewholders.InventoryRequestViewHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * Mode values handed to each holder; the constructor defaults to MODE_PENDING.
 */
const val MODE_PENDING = 1
const val MODE_APPROVED = 2

class InventoryRequestsAdapter(
    private val fragBag: CompositeDisposable,
    private val mode: Int = MODE_PENDING
) : BaseAdapter<InventoryRequest>(fragBag) {

    var types: List<ConstantsMapping>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<InventoryRequest> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val viewHolder = InventoryRequestViewHolder(fragBag, inflater, parent, mode)
            viewHolder.onItemTouch.subscribe(onItemTouchObserver)
            viewHolder
        }
    }
}
