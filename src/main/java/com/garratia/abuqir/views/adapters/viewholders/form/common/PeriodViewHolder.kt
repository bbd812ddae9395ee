/*
 * Date range form field that prefills its from and to pickers from a TimePeriod comparison value
 * and wires the picker buttons. Both steps are posted from the constructor, so they run after it
 * returns and read input at that point. Each step runs only once per holder.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.TimePeriod

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class PeriodViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        bag: CompositeDisposable
) : com.garratia.abuqir.abstracts.views.form.PeriodViewHolder(inflater, parent, bag) {

    init {
        itemView.post {

            // A missing input, a null comparison value or a non-TimePeriod value leaves both
            // pickers untouched.
            val rawInput = input ?: return@post
            val data = rawInput.dataToCompare ?: return@post
            if(data is TimePeriod){
                itemView.findViewById<TextObserver>(R.id.text_observer_from).setData(data.start)
                itemView.findViewById<TextObserver>(R.id.text_observer_to).setData(data.end)
            }
        }
        itemView.post {

            // When shouldValidate is exactly false, endDateCalculationRequired is replaced with a
            // new BehaviorSubject that holds no value, and the end picker gets no click handler.
            // True, or a null input, wires the end picker. The start picker is wired in every
            // case.
            if(input?.shouldValidate == false)
                endDateCalculationRequired = BehaviorSubject.create()
            else
                itemView.findViewById<View>(R.id.action_to)
                        .setOnClickListener { itemView.findViewById<TextObserver>(R.id.text_observer_to).openDatePicker() }

            itemView.findViewById<View>(R.id.action_from)
                    .setOnClickListener { itemView.findViewById<TextObserver>(R.id.text_observer_from).openDatePicker() }

        }
    }

}
