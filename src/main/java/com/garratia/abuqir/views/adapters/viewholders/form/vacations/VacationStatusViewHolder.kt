/*
 * Renders a vacation request's status as two toggle buttons that act as one three-way choice:
 * granted, declined, or none. All wiring is deferred to a posted runnable, which checks the toggle
 * that matches the input's preselected status and subscribes to the clear stream. It then installs
 * listeners that keep at most one toggle checked and push the matching ConstantsMapping into
 * input.statusObserver. An empty mapping with a null id is sent whenever neither toggle is
 * checked.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ToggleButton
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.ToggleViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.utils.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class VacationStatusViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    bag: CompositeDisposable,
    onClear: PublishSubject<Boolean>
) : ToggleViewHolder<ConstantsMapping>(inflater, parent) {

    init {
        // Posting runs this block on a later main-thread pass rather than during construction; if
        // input is still null at that point, nothing below is wired.
        itemView.post {
            val input = this.input
            input?.let {
                // Status id 2 means granted, 9 means declined
                itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).isChecked =
                    ((input.dataToCompare as? ConstantsMapping)?.id == Constants.STATUS_ACCEPTED)
                // Both initial states are set before any listener is attached, so restoring a
                // saved status emits nothing to statusObserver.
                itemView.findViewById<ToggleButton>(R.id.toggle_btn_false)
                    .isChecked = ((input.dataToCompare as? ConstantsMapping)?.id == Constants.STATUS_DECLINED)
                // Keeping the subscription in the shared bag lets its owner dispose it; results
                // are observed on the main thread because the handler changes views.
                bag.add(
                    onClear
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // Unchecking a toggle here also fires the listeners wired below, which
                            // may already emit the empty mapping before the explicit emission that
                            // follows.
                            itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).isChecked =
                                false
                            itemView.findViewById<ToggleButton>(R.id.toggle_btn_false).isChecked =
                                false
                            input.statusObserver.onNext(
                                ConstantsMapping(null, "")
                            )
                        }
                )
                itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).apply {
                    // Example: false is checked and the user checks true. Accepted is emitted,
                    // then false is unchecked. That fires false's listener with isChecked false,
                    // but true is now checked, so it emits nothing.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (
                            !itemView.findViewById<ToggleButton>(R.id.toggle_btn_false).isChecked &&
                            !isChecked
                        ) {
                            // Reached only when the user unchecks this toggle while the other is
                            // already off, leaving no status chosen.
                            input.statusObserver.onNext(
                                ConstantsMapping(null, "")
                            )
                        } else {
                            if (isChecked)
                                input.statusObserver.onNext(
                                    ConstantsMapping(Constants.STATUS_ACCEPTED, context.getString(R.string.label_vacation_granted))
                                )
                        }
                        // Enforces mutual exclusion; this runs after the emission, so the accepted
                        // value is sent before the other toggle is released.
                        if (itemView.findViewById<ToggleButton>(R.id.toggle_btn_false).isChecked && isChecked) {
                            itemView.findViewById<ToggleButton>(R.id.toggle_btn_false).isChecked =
                                false
                        }
                    }
                }
                itemView.findViewById<ToggleButton>(R.id.toggle_btn_false).apply {
                    // Mirror of the granted toggle's listener, emitting the declined mapping and
                    // releasing the granted toggle.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (
                            !itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).isChecked &&
                            !isChecked
                        ) {
                            input.statusObserver.onNext(
                                ConstantsMapping(null, "")
                            )
                        } else {
                            if (isChecked)

                                input.statusObserver.onNext(
                                    ConstantsMapping(Constants.STATUS_DECLINED, context.getString(R.string.label_decline))
                                )
                        }
                        if (itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).isChecked && isChecked) {
                            itemView.findViewById<ToggleButton>(R.id.toggle_btn_true).isChecked =
                                false
                        }
                    }
                }
            }
        }
    }
}
