/*
 * Base item diff for RecyclerView lists: identity is plain equality, and subclasses decide content
 * equality.
 */
package com.garratia.abuqir.abstracts.callbacks

import androidx.recyclerview.widget.DiffUtil

abstract class DataDiffCallback<T> : DiffUtil.ItemCallback<T>() {

    /**
     * Uses equals, so for data classes identity means all fields match.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        areItemsIdentical(oldItem, newItem)

    abstract fun areItemsIdentical(old: T, new: T): Boolean
}
