/*
 * Turns the shared raw form row into a free-text details field that accepts multi-line input,
 * starts text at the left edge and shows four lines.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder

class RequestDetailsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RawViewHolder(inflater, parent) {
    init {
        // Posting defers these changes until after construction, when the row's inflated input
        // view is set up.
        itemView.post {
            itemView.findViewById<TextInputEditText>(R.id.input_text).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                gravity = Gravity.START
                setPadding(35, 35, 35, 35)
                setLines(4)
            }
        }
    }

}
