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

    protected var data: T? = null
    /**
     * Defaults to the parent's context at creation.
     */
    protected var context: Context = parent.context

    /**
     * This method will bind the corresponding item to the default view/views provided
     */
    open fun bind(item: T) {
        // Subclasses overriding bind should call super so that data holds the bound item.
        this.data = item
    }
}
