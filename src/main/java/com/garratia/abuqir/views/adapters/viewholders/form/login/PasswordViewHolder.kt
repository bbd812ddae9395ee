/*
 * Turns the text input into a password field once the posted block runs. It sets a masked text
 * input type, applies the fontMarkazi14sp style and enables the observer's visibility toggle.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.login

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RawViewHolder
import com.garratia.abuqir.custom.views.TextObserver

class PasswordViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RawViewHolder(inflater, parent) {

    init {
        itemView.post {
            itemView.findViewById<TextInputEditText>(R.id.input_text)
                .inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Applied after the input type, because a password input type can switch the field to
            // a monospace typeface.
            itemView.findViewById<TextInputEditText>(R.id.input_text)
                .setTextAppearance(context, R.style.fontMarkazi14sp)
            itemView.findViewById<TextObserver>(R.id.text_observer).isPasswordVisibilityToggleEnabled = true

        }
    }
}
