package com.garratia.abuqir.views.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Suggestion list of an AutoCompleteTextView. The suggestions come already matched from the
 * server, so the filter keeps every one of them; updateData replaces them.
 */
class AutoCompleteAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {

    private val data = arrayListOf<String>()

    override fun getCount() = data.size

    override fun getItem(position: Int): String = data[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = data
            count = data.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }

    fun updateData(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
