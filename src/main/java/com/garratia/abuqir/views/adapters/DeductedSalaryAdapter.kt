/*
 * Lists DeductedSalary rows on top of BaseAdapter, which builds the loading footer view type. Only
 * the row holder is created here, and each new holder's touch stream is connected to the adapter's
 * onItemTouchObserver so taps reach whoever observes the adapter.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.DeductedSalary
import com.garratia.abuqir.views.adapters.viewholders.DeductedSalaryViewHolder
import io.reactivex.disposables.CompositeDisposable

class DeductedSalaryAdapter(fragBag: CompositeDisposable)
    : BaseAdapter<DeductedSalary>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DeductedSalary> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val viewHolder = DeductedSalaryViewHolder(inflater, parent)
            // Subscribing once at creation rather than in bind keeps a recycled holder from being
            // subscribed again on every rebind.
            viewHolder.onItemTouch.subscribe(onItemTouchObserver)
            viewHolder
        }
    }
}
