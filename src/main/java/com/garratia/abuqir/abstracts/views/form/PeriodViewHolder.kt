/*
 * Provides a from/to date row. It listens to the shared CalendarManager calendar emitter, works
 * out which of its two observers a picked date came from, and stores that date as the start or end
 * of the input's period. When shouldValidate is set, a start must come before the end and an end
 * after the start; otherwise a toast shows and the period is left unchanged. A debounced days
 * stream from the input also updates period.days. Whenever start and days are both set, the period
 * goes to endDateCalculationRequired and endDateCalculationInProgress emits true.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.TimePeriod
import com.garratia.abuqir.models.form.period.PeriodInput
import com.garratia.abuqir.utils.CalendarManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

abstract class PeriodViewHolder(inflater: LayoutInflater, parent: ViewGroup, bag: CompositeDisposable) : FormViewHolder<PeriodInput>(inflater.inflate(
    R.layout.cell_form_from_to, parent, false)) {

    /**
     * Assigned from outside. While it is null, the period is not sent anywhere, but
     * endDateCalculationInProgress still emits true.
     */
    var endDateCalculationRequired: BehaviorSubject<TimePeriod>? = null
    /**
     * A PublishSubject reaches only current subscribers, so a true emitted before someone
     * subscribes is lost.
     */
    val endDateCalculationInProgress: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    init {
        // The emitter is shared, so every period row receives every picked calendar. The source
        // checks below decide which field, if any, reacts. The subscription is owned by the passed
        // bag.
        bag.add(
            CalendarManager
                .calendarEmitter
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val calendar = it.calendar
                    input?.run {
                        when {
                            // Compared against this row's own views, so an event from another
                            // row's observer matches neither branch.
                            it.source == itemView.findViewById<TextObserver>(R.id.text_observer_from) -> {
                                if (!shouldValidate) {
                                    period.startDate = calendar
                                    // Unvalidated starts are written through the observer's
                                    // editText, while the validated path writes et_from directly.
                                    itemView.findViewById<TextObserver>(R.id.text_observer_from).editText?.updateLabel(
                                        calendar
                                    )
                                } else {
                                    // A missing end date counts as Long.MAX_VALUE, so any start is
                                    // accepted. Equal times are rejected: a start at the same
                                    // millisecond as the end shows the toast.
                                    if (calendar.timeInMillis < (period.endDate?.timeInMillis
                                            ?: Long.MAX_VALUE)
                                    ) {
                                        period.startDate = calendar
                                        itemView.findViewById<TextInputEditText>(R.id.et_from).updateLabel(
                                            calendar
                                        )
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.error_invalid_date),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            it.source == itemView.findViewById<TextObserver>(R.id.text_observer_to) -> {
                                if (!shouldValidate) {
                                    period.endDate = calendar
                                    itemView.findViewById<TextInputEditText>(R.id.et_to).updateLabel(
                                        calendar
                                    )
                                } else {
                                    // A missing start counts as 0, so any end after the epoch is
                                    // accepted. An end equal to the start is rejected.
                                    if ((period.startDate?.timeInMillis ?: 0L) < calendar.timeInMillis) {
                                        period.endDate = calendar
                                        itemView.findViewById<TextInputEditText>(R.id.et_to).updateLabel(
                                            calendar
                                        )
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.error_invalid_date),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        }
                        // Runs after either branch, even for a rejected date or another row's
                        // event, whenever the stored period has both a start and days.
                        if (period.startDate != null && period.days != null) {
                            endDateCalculationRequired?.onNext(period)
                            endDateCalculationInProgress.onNext(true)
                        }
                    }
                }
        )

        // Posted because input is null during init. daysChanged is read once here, so binding a
        // different input later does not subscribe to that input's stream.
        itemView.post {
            input?.run {
                // Only the last value after 500 ms of quiet passes through. For example, two
                // values 200 ms apart yield only the second.
                daysChanged
                ?.debounce(500, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { daysValue ->
                    input?.run {
                        period.days = daysValue
                        // -1 clears the number of days and the end date
                        if (daysValue == -1) {
                            period.days = null
                            itemView.findViewById<TextInputEditText>(R.id.et_to).setText("")
                        }
                        if (period.startDate != null && period.days != null) {
                            endDateCalculationRequired?.onNext(period)
                            endDateCalculationInProgress.onNext(true)
                        }
                    }
                }
                ?.let { bag.add(it) }
            }
        }
    }

    /**
     * Subclasses call this on the from or to observer. The emitter handler above identifies the
     * field by comparing the event source with those observers.
     */
    protected fun TextObserver.openDatePicker() {
        CalendarManager.showDatePickerDialog(context, this)
    }

}
