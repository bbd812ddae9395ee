/*
 * Menu row of string choices. After layout, it shows the row's comparison value in the inactive
 * text view. A touch opens a menu anchored to the inactive input text and lists the input's menu
 * items.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.MenuViewHolder
import com.garratia.abuqir.custom.views.TextObserver

class RequestTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup) : MenuViewHolder<String>(inflater, parent) {
    init {
        itemView.post {
            input?.dataToCompare?.let {
                itemView.findViewById<TextObserver>(R.id.inactive_text_observer)
                        .setData(it as String)
            }
        }
    }

    override fun onInputTouch(): View.OnClickListener = View.OnClickListener {
        showMenu(itemView.findViewById(R.id.inactive_input_text),
                input?.menuItems)
    }

}
