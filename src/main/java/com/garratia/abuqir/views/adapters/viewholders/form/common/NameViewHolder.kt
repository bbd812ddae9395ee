/*
 * Name field of a form that can be disabled per input and is prefilled once from the input's
 * comparison value.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.common

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.RawInput
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.form.raw.vacation.NameInput

class NameViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
) : RawViewHolder(inflater , parent) {
    override fun bind(item: RawInput) {
        super.bind(item)
        // Only a NameInput can disable the field; any other RawInput leaves it enabled.
        itemView.findViewById<TextObserver>(R.id.text_observer).isEnabled = if(item is NameInput) !item.shouldBeDisabled else true
    }

    init {
        itemView.post {

            // The posted block runs after construction, when input may already be set. It runs
            // once per holder. A null input, a null comparison value or a non-String value leaves
            // the field unfilled.
            val rawInput = input ?: return@post
            val data = rawInput.dataToCompare ?: return@post
            if (data is String) {
                itemView.findViewById<TextObserver>(R.id.text_observer).setData(data)
            }
        }
    }

}
