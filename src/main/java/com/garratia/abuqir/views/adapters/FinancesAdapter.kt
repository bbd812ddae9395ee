/*
 * Lists ListItem rows on BaseAdapter and leaves the loading footer to it. Every other view type is
 * drawn by a FinancesViewHolder, which is cast to the adapter's ListItem holder type. That
 * holder's touches are fed into onItemTouchObserver.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.ListItem
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.views.adapters.viewholders.FinancesViewHolder
import io.reactivex.disposables.CompositeDisposable

class FinancesAdapter(fragBag: CompositeDisposable)
    : BaseAdapter<ListItem>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // Every row of this list is a Finances item.
            @Suppress("UNCHECKED_CAST")
            val viewHolder = FinancesViewHolder(inflater, parent) as BaseViewHolder<ListItem>
            // Connected at creation only, so a holder that RecyclerView reuses for other positions
            // still reports each touch once.
            viewHolder.onItemTouch.subscribe(onItemTouchObserver)
            viewHolder
        }
    }
}
