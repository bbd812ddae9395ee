/*
 * A numeric id field that publishes its text on userFinishedTypingId when the field loses focus.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import io.reactivex.subjects.BehaviorSubject

class AlternativeIdViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RawViewHolder(inflater, parent) {
    /**
     * Being a BehaviorSubject, it replays the last id to late subscribers.
     */
    var userFinishedTypingId: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        itemView.post {
            // This gives a digits-only keyboard, but the id is still emitted as a String.
            itemView.findViewById<TextInputEditText>(R.id.input_text).inputType = InputType.TYPE_CLASS_NUMBER
            // Emit the typed id once the field loses focus
            itemView.findViewById<TextInputEditText>(R.id.input_text).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) userFinishedTypingId
                    .onNext(itemView.findViewById<TextObserver>(R.id.text_observer).editText?.text?.toString()
                        ?: "0")
            }
        }
    }
}
