/*
 * Builds rows for a paged list of salary transactions. Loading-footer view types are delegated to
 * the base adapter. All others become SalaryTransactionViewHolder instances whose touch events are
 * routed into the adapter's shared touch observer.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.TransactionDetails
import com.garratia.abuqir.views.adapters.viewholders.SalaryTransactionViewHolder

import io.reactivex.disposables.CompositeDisposable

/**
 * The bag is only passed on to the base adapter, not kept as a property, since the row holders
 * here do not take it.
 */
class SalaryTransactionsAdapter(fragBag: CompositeDisposable): BaseAdapter<TransactionDetails>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TransactionDetails> {
        return when (viewType) {
            // view type 1 is handled by the base adapter
            TYPE_LOADING_FOOTER -> super.onCreateViewHolder(parent, viewType)

            else -> {
                SalaryTransactionViewHolder(LayoutInflater.from(parent.context), parent).apply{
                    // Done at creation rather than at bind so each holder is subscribed exactly
                    // once, however often it is recycled.
                    onItemTouch.subscribe(onItemTouchObserver)
                }
            }
        }
    }
}
