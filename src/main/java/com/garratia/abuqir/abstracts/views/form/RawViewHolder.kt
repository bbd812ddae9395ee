package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.RawInput

/**
 * Plain text row (cell_form: label, text_observer, input_text) shared by every raw input.
 */
abstract class RawViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
) : FormViewHolder<RawInput>(inflater.inflate(R.layout.cell_form, parent, false))
