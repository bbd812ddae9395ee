/*
 * Once the posted block runs, copies the input's dataToCompare into the text observer when it is a
 * String. A null input or any other type leaves the observer unchanged.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver

class ThirdKeywordViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RawViewHolder(inflater, parent) {

    init {
        itemView.post {
            if (input != null && input!!.dataToCompare != null &&
                input!!.dataToCompare is String
            ) {
                itemView.findViewById<TextObserver>(R.id.text_observer)
                    .setData(input!!.dataToCompare as String)
            }
        }
    }
}
