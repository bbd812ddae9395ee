/*
 * Shows one past vacation request: its type, status, date range and optional notes. A cancel
 * button reports a TouchEvent with code 0 and the bound Vacation through onItemTouch. The button
 * appears only for some acceptFlag values, and the notes row hides when there are no notes.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.custom.views.CustomToggleButton
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.rx.TouchEvent
import com.garratia.abuqir.utils.TextUtils

class PreviousVacationViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<Vacation>(inflater, parent, R.layout.cell_vacation_history) {

    private val btnCancel: CustomToggleButton
        get() = itemView.findViewById(R.id.vacations_history_btn_cancel)
    private val tvType: TextView
        get() = itemView.findViewById(R.id.vacations_history_tv_type)
    private val tvStatus: TextView
        get() = itemView.findViewById(R.id.vacations_history_tv_status)
    private val tvFrom: TextView
        get() = itemView.findViewById(R.id.vacations_history_tv_from)
    private val tvTo: TextView
        get() = itemView.findViewById(R.id.vacations_history_tv_to)
    private val labelNotes: TextView
        get() = itemView.findViewById(R.id.vacations_history_label_notes)
    private val tvNotes: TextView
        get() = itemView.findViewById(R.id.vacations_history_tv_notes)

    init {
        btnCancel.setOnClickListener {
            // Uses the item set by the most recent bind, so whoever listens on onItemTouch gets
            // the vacation currently shown.
            onItemTouch.onNext(TouchEvent(0, data!!))
        }
    }

    override fun bind(item: Vacation) {

        super.bind(item)

        tvType.text = item.type
        tvStatus.text = item.status
        tvFrom.text = TextUtils.dateToArabicUsingServersPattern(item.from)
        tvTo.text = TextUtils.dateToArabicUsingServersPattern(item.to)

        // Only acceptFlag 0 or 9 shows cancel. Any other value, such as 1, hides the button and
        // takes up no layout space.
        if(item.acceptFlag == 0)
            btnCancel.visibility = View.VISIBLE
        else if(item.acceptFlag == 9)
            btnCancel.visibility = View.VISIBLE
        else
            btnCancel.visibility = View.GONE

        // The label and the text are shown or hidden together, so a label never appears without
        // notes.
        if(item.notes != null) {

            labelNotes.visibility = View.VISIBLE
            tvNotes.visibility = View.VISIBLE

            tvNotes.text = item.notes
        } else {

            labelNotes.visibility = View.GONE
            tvNotes.visibility = View.GONE
        }
    }
}
