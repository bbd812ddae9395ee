/*
 * Binds a form input model to a recycler row. bind stores the item, attaches this row's
 * TextObserver views to the item according to its concrete input kind, and fills in the row label.
 * Subclasses read the stored input later from click and event handlers, and call updateLabel to
 * write a formatted calendar value into an edit field.
 */
package com.garratia.abuqir.abstracts.views.form

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.AutoCompleteInput
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.models.PeriodInput
import com.garratia.abuqir.abstracts.models.RawInput
import com.garratia.abuqir.custom.views.TextObserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class FormViewHolder<T : FormInput>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Null until the first bind, so subclass handlers written as input?.run do nothing before
     * that.
     */
    protected var input: T? = null
    protected var context: Context = view.context

    open fun bind(item: T) {
        input = item
        when (item) {
            is PeriodInput -> {
                // A PeriodInput gets two observers, from and to, in that order. Every other kind
                // gets a single observer.
                val observers = arrayOf<TextObserver>(
                    itemView.findViewById(R.id.text_observer_from),
                    itemView.findViewById(R.id.text_observer_to)
                )
                item.textObservers = arrayListOf(*observers)
            }
            is MenuInput<*> -> {
                val observers = arrayOf<TextObserver>(itemView.findViewById(R.id.inactive_text_observer))
                item.textObservers = arrayListOf(*observers)
            }
            is RawInput -> {
                val observers = arrayOf<TextObserver>(itemView.findViewById(R.id.text_observer))
                item.textObservers = arrayListOf(*observers)
            }
            is AutoCompleteInput -> {
                val observers = arrayOf<TextObserver>(itemView.findViewById(R.id.text_observer))
                item.textObservers = arrayListOf(*observers)
            }
        }
        // Only non-period rows look up a label, so each of their layouts must contain a TextView
        // with the id label.
        if (item !is PeriodInput) itemView.findViewById<TextView>(R.id.label).text =
            context.getString(item.labelResource)
    }

    protected fun EditText.updateLabel(calendar: Calendar, isTime: Boolean = false) {
        // Dates are written as year-month-day and times on a 12-hour clock with an AM/PM marker.
        // The US locale keeps the marker text the same whatever the device language.
        val myFormat = if (!isTime) ("yyyy-MM-dd") else ("hh:mm aa")
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        setText(SpannableStringBuilder(sdf.format(calendar.time)))
    }

}
