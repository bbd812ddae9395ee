/*
 * Shows a fixed list of reserved items. The list is given once at construction, the row count is
 * its size, and each position is bound by indexing straight into it through a
 * ReservedItemViewHolder.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ReservedItem
import com.garratia.abuqir.views.adapters.viewholders.ReservedItemViewHolder

/**
 * Extends RecyclerView.Adapter directly, so there is no loading footer and no touch forwarding.
 */
class ReservedItemsAdapter(private val list: List<ReservedItem>): RecyclerView.Adapter<BaseViewHolder<ReservedItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReservedItem> = ReservedItemViewHolder(LayoutInflater.from(parent.context), parent)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<ReservedItem>, position: Int) {
        // RecyclerView only passes positions below getItemCount(), so the index stays in range
        // while the list keeps its size.
        holder.bind(list[position])
    }
}
