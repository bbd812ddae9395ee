/*
 * Supplies the rows of a paged list of inventory details. Loading-footer view types go back to the
 * base adapter. Every other view type gets an OthersInventoryRequestViewHolder, which also
 * receives the fragment's disposable bag and whose touch stream feeds the adapter's shared touch
 * observer.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.views.adapters.viewholders.OthersInventoryRequestViewHolder

import io.reactivex.disposables.CompositeDisposable

class OthersInventoryRequestsAdapter(private val fragBag: CompositeDisposable): BaseAdapter<InventoryDetails>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryDetails> {
        return when (viewType) {
            // view type 1 is handled by the base adapter
            TYPE_LOADING_FOOTER -> super.onCreateViewHolder(parent, viewType)

            else -> {
                // The same CompositeDisposable given to the base adapter is handed to each row
                // holder.
                OthersInventoryRequestViewHolder(fragBag, LayoutInflater.from(parent.context), parent).apply{
                    // Subscribing here runs once per created holder rather than once per bind, so
                    // recycled holders do not gather repeated subscriptions.
                    onItemTouch.subscribe(onItemTouchObserver)
                }
            }
        }
    }
}
