/*
 * Shows a menu of transportation methods, built from the bound input's ConstantsMapping items,
 * when the inactive text field is tapped.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.views.form.MenuViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping

class TransportationMethodViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    MenuViewHolder<ConstantsMapping>(inflater, parent) {
    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val input = itemView.findViewById<TextInputEditText>(R.id.inactive_input_text)

            // this.input is the bound menu input, not the local text field of the same name; null
            // labels become empty strings, and with no input showMenu receives null.
            val inputs = this.input?.menuItems?.map {
                it.label ?: ""
            }

            showMenu(input, inputs)
        }
    }
}
