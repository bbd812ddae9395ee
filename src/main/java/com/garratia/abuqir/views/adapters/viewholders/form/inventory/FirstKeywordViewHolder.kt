/*
 * Shows the row's comparison value in the text observer view when that value is a string. Other
 * values are ignored. The read runs inside post, after construction, so it sees input assigned by
 * then.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver

class FirstKeywordViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RawViewHolder(inflater, parent) {
    init {
        itemView.post {
            input?.dataToCompare?.takeIf { data ->
                data is String
            }?.let { data ->
                val itemTitle = itemView.findViewById<TextObserver>(R.id.text_observer)
                itemTitle.setData(data as String?)
            }
        }
    }
}
