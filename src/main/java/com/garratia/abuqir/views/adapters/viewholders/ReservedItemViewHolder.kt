/*
 * Shows one reserved item as a name and a quantity.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ReservedItem

class ReservedItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<ReservedItem>(inflater, parent, R.layout.cell_reserved_item) {

    private val tvTitle: TextView
        get() = itemView.findViewById(R.id.reserved_item_tv_name)
    private val tvQuantity: TextView
        get() = itemView.findViewById(R.id.reserved_item_tv_quantity)

    /**
     * Fills the name from deptName and shows quantity in its plain toString form, without the
     * number formatting the other cells use.
     */
    override fun bind(item: ReservedItem) {

        super.bind(item)

        tvTitle.text = item.deptName
        tvQuantity.text = item.quantity.toString()
    }

}
