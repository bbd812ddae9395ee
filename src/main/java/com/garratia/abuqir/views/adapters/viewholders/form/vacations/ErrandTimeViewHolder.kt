/*
 * A time row that shows a calendar icon in the progress_indicator view. A tap opens a
 * TimePickerDialog, and the chosen time is written into the inactive text observer's edit text
 * through updateLabel.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.MenuViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import java.util.Calendar

class ErrandTimeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    MenuViewHolder<String>(inflater, parent) {

    init {
        itemView.post {
            // This is posted, like the other setup in these holders, so the icon is set after
            // construction.
            itemView.findViewById<ImageView>(R.id.progress_indicator)
                .setImageResource(R.drawable.ic_calendar)
        }
    }

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val timeObserver = itemView.findViewById<TextObserver>(R.id.inactive_text_observer)
            openTimePicker(timeObserver)
        }
    }

    private fun openTimePicker(timeObserver: TextObserver) {
        // The calendar starts at the current moment, so its date stays today and only the hour and
        // minute are replaced. It also supplies the picker's initial time.
        val calendar: Calendar = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog(
            timeObserver.context,
            { view, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                // If the observer has no edit text, the picked time is discarded.
                timeObserver.editText?.let { editText ->
                    editText.updateLabel(
                        calendar,
                        true
                    )
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false
        )
        timePickerDialog.show()
    }
}
