package com.garratia.abuqir.abstracts.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.garratia.abuqir.abstracts.models.AdapterItem
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.models.rx.TouchEvent
import com.garratia.abuqir.views.adapters.diffcallbacks.AdapterItemDiffCallBack
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * BaseAdapter is the base for all adapters as it will provide implementation for
 * several methods as in updateDataSet
 * <br>
 * onItemTouchObserver: PublishSubject<TouchEvent<T>>
 * This will be used as callback for the user click on a certain item (not image, button ...)
 */
abstract class BaseAdapter<T>(fragBag: CompositeDisposable) :
    ListAdapter<AdapterItem<T>, BaseViewHolder<T>>(AdapterItemDiffCallBack()) {

    val compositeBag: CompositeDisposable = fragBag

    val onItemTouchObserver: PublishSubject<TouchEvent<T>> = PublishSubject.create()

    open fun updateDataSet(arrayList: List<T>, shouldAddLoadingFooter: Boolean = false) {
        val newList = arrayList.map { AdapterItem(it) }.toMutableList()
        if (shouldAddLoadingFooter)
            // An item with null data is the loading footer, always appended last.
            newList.add(AdapterItem())

        submitList(newList)
    }

    /**
     * Data-less footer items get view type 1. Others use the default type, 0, so subclasses adding
     * types should avoid 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).data == null) {
            TYPE_LOADING_FOOTER
        } else {
            super.getItemViewType(position)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Every view type gets a LoadingViewHolder here, so subclasses must override this to
        // create their item holders.
        // The footer holder is never bound, so it stands in for a holder of T.
        @Suppress("UNCHECKED_CAST")
        return LoadingViewHolder(inflater, parent) as BaseViewHolder<T>
    }

    /**
     * Footer items bind nothing. The cast assumes the holder created for this position's type
     * handles T.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) =
        getItem(position).data?.let {
            holder.bind(it)
        } ?: Unit
}
