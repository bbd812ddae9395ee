/*
 * A menu field for picking a vacation option that also reports whether the chosen title is the
 * vacation label or the errand label. Taps open a menu of item names. Clicks are classified before
 * the base click handling runs, and after construction the text observer is given the name from
 * the input's comparison data.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.MenuViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.VacationType
import io.reactivex.subjects.PublishSubject

class VacationOptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    MenuViewHolder<VacationType>(inflater, parent) {
    /**
     * Emits true for vacation and false for errand; as a PublishSubject it replays nothing to late
     * subscribers.
     */
    var isVacationType: PublishSubject<Boolean> = PublishSubject.create()
    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val v = itemView.findViewById<TextInputEditText>(R.id.inactive_input_text)
            showMenu(
                v,
                input?.menuItems?.map { item -> item.name ?: "" })
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Titles are compared with localized strings, so a title that matches neither label emits
        // nothing.
        if (item?.title == context.getString(R.string.label_vacation)) {
            isVacationType.onNext(true)
        } else if (item?.title == context.getString(R.string.label_errand)) {
            isVacationType.onNext(false)
        }
        return super.onMenuItemClick(item)
    }

    init {
        itemView.post {
            // If dataToCompare is absent or not a VacationType, an empty-named one is used and the
            // observer gets an empty name.
            val vacationType = input?.dataToCompare as? VacationType ?: VacationType(name = "")
            itemView.findViewById<TextObserver>(R.id.inactive_text_observer).setData(vacationType.name)
        }
    }

}
