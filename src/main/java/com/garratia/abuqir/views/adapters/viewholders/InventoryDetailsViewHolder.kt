/*
 * Shows one InventoryDetails search result in an expandable cell. bind passes the item to
 * ExpandableViewHolder, then writes the name and unit as given, the code converted by
 * digitsToArabic, and four stock quantities formatted for display.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.ExpandableViewHolder
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.utils.TextUtils

class InventoryDetailsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    ExpandableViewHolder<InventoryDetails>(inflater, parent, R.layout.cell_inventories_search) {

    override fun bind(item: InventoryDetails) {

        super.bind(item)

        with(itemView) {

            findViewById<TextView>(R.id.inventories_search_tv_name).text = item.name

            // The item code goes through digitsToArabic, while the quantities below go through
            // numberToString.
            findViewById<TextView>(R.id.inventories_search_tv_code).text = TextUtils.digitsToArabic(item.itemCode)

            findViewById<TextView>(R.id.inventories_search_tv_unit).text = item.unit

            // Each nullable quantity falls back to 0.0f before toString, so a missing current
            // stock is formatted from "0.0" instead of being passed on as null. Reserved,
            // available and limit follow the same rule.
            findViewById<TextView>(R.id.inventories_search_tv_current).text = TextUtils.numberToString((item.current ?: 0.0f).toString())

            findViewById<TextView>(R.id.inventories_search_tv_reserved).text = TextUtils.numberToString((item.reserved ?: 0.0f).toString())

            findViewById<TextView>(R.id.inventories_search_tv_available).text = TextUtils.numberToString((item.available ?: 0.0f).toString())

            findViewById<TextView>(R.id.inventories_search_tv_limit).text = TextUtils.numberToString((item.limit ?: 0.0f).toString())
        }
    }
}
