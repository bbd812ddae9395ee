package com.garratia.abuqir.abstracts.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.models.rx.TouchEvent
import io.reactivex.subjects.PublishSubject

/**
 * BaseViewHolder is an abstract class that binds data with its corresponding
 * view holder
 * For example, if ProductViewHolder extends BaseViewHolder,
 * T of BaseViewHolder will be of type Product
 */
abstract class BaseViewHolder<T>(
    inflater: LayoutInflater,
    parent: ViewGroup,
    layoutId: Int
) : RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {

    /**
     * Each holder has its own subject, so a new holder means a new stream of touch events.
     */
    val onItemTouch: PublishSubject<TouchEvent<T>> = PublishSubject.create()

    private var data: T? = null
    /**
     * Defaults to the parent's context at creation. setContext can replace it.
     */
    private var context: Context = parent.context

    protected fun getContext(): Context {
        return this.context
    }

    protected fun setContext(context: Context) {
        this.context = context
    }

    protected fun getData(): T? {
        return this.data
    }

    protected fun setData(data: T) {
        this.data = data
    }

    /**
     * This method will bind the corresponding item to the default view/views provided
     */
    open fun bind(item: T) {
        // Subclasses overriding bind should call super so that getData returns the bound item.
        this.data = item
    }
}
