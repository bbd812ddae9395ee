/*
 * A numeric id field that is prefilled with the input's dataToCompare when that value is a String.
 * Any other value leaves the field empty.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver

class IdViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RawViewHolder(inflater, parent) {
    init {
        itemView.post {
            itemView.findViewById<TextInputEditText>(R.id.input_text).inputType = InputType.TYPE_CLASS_NUMBER
            // This is read inside the posted block, so the input that is bound at that time is
            // used. A null input gives null and no prefill.
            val data = input?.dataToCompare
            run {
                if (data is String) {
                    itemView.findViewById<TextObserver>(R.id.text_observer).setData(data)
                }
            }
        }
    }
}
