/*
 * Shows one notes entry in a row, using the placeholder text when the value is null or empty.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.Notes

/**
 * Looks the view up with findViewById on every access.
 */
private val View.finances_notes: TextView
    get() = findViewById(R.id.finances_notes)

class NotesViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<Notes>(inflater, parent, R.layout.cell_finances_notes) {
    override fun bind(item: Notes) {
        super.bind(item)

        itemView.finances_notes.text = if (item.value.isNullOrEmpty())
            context.getString(R.string.placeholder_not_available) else item.value
    }
}
