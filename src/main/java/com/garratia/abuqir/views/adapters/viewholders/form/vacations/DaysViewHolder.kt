/*
 * A numeric days field that publishes the parsed count on daysChanged after each edit. It also
 * closes the keyboard once the input has been idle for a while.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.utils.KeyboardManager
import io.reactivex.subjects.PublishSubject

class DaysViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RawViewHolder(inflater, parent) {
    /**
     * A PublishSubject does not replay, so a subscriber added after an edit misses earlier values
     * until the next edit.
     */
    val daysChanged: PublishSubject<Int> = PublishSubject.create()

    init {
        itemView.post {
            itemView.findViewById<TextInputEditText>(R.id.input_text).inputType = InputType.TYPE_CLASS_NUMBER
            itemView.findViewById<TextInputEditText>(R.id.input_text).let { inputEditText ->
                inputEditText.addTextChangedListener(object : TextWatcher {
                    // A single Runnable instance is kept so that removeCallbacks can cancel the
                    // close that is already pending.
                    private val closeKeyboard = Runnable { KeyboardManager.closeKeyboard(context, inputEditText) }

                    // Fires on every edit. Typing "12" emits 1, then 12. The keyboard is closed
                    // once a non-empty edit is left for 500 ms, so more digits can follow. A number
                    // too long for an Int counts as no number (-1).
                    override fun afterTextChanged(p0: Editable?) {
                        // A null Editable emits nothing.
                        p0?.let {
                            val string = it.toString()
                            if (string.isNotEmpty()) {
                                daysChanged.onNext(string.toIntOrNull() ?: -1)
                                // Cancelling before posting restarts the timer. With edits at 0 ms
                                // and 300 ms, the keyboard closes once, at 800 ms.
                                inputEditText.removeCallbacks(closeKeyboard)
                                inputEditText.postDelayed(closeKeyboard, 500)
                            } else {
                                // Clearing the field emits -1 without rescheduling, so a close
                                // posted by an earlier edit still runs.
                                daysChanged.onNext(-1)
                            }
                        }
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                })
            }
        }
    }
}
