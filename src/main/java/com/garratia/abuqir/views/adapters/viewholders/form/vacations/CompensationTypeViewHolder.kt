/*
 * A menu row of compensation types whose items come only from the bound input. Tapping the field
 * shows their labels.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.MenuViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping

class CompensationTypeViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) :
    MenuViewHolder<ConstantsMapping>(inflater, parent) {
    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            // A null label shows as "". A missing input passes null.
            showMenu(itemView.findViewById<TextInputEditText>(R.id.inactive_input_text),
                input?.menuItems?.map { data ->
                    data.label ?: ""
                })
        }
    }
}
