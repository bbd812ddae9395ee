/*
 * Lists InventoryDetails rows on BaseAdapter, which builds the loading footer. Every other view
 * type gets an ItemDetailsViewHolder, and its touch stream is forwarded to onItemTouchObserver.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.views.adapters.viewholders.ItemDetailsViewHolder
import io.reactivex.disposables.CompositeDisposable

class ItemsDetailsAdapter(
    fragBag: CompositeDisposable,
    private val isReturningItem: Boolean
) : BaseAdapter<InventoryDetails>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetails> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // The isReturningItem flag chosen at construction is passed to every row holder, so
            // one adapter shows all of its items in the same returning or non-returning form.
            val viewHolder = ItemDetailsViewHolder(inflater, parent, isReturningItem)
            viewHolder.onItemTouch.subscribe(onItemTouchObserver)
            viewHolder
        }
    }
}
