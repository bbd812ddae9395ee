/*
 * A menu field for the vacation request type, whose options come from the view model and are
 * cached under a preference key through the request-required menu base class. requestMenuData
 * fetches the types, stores them as CachedTypes and appends them to the input's menu elements. It
 * clears menuUpdateInProgress whether the request succeeds or fails. On a menu click, the chosen
 * type is looked up by name. isVacationTypeOfHalfDay then reports whether its sub id is above the
 * half-day constant, before the base handling runs.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.garratia.abuqir.utils.Constants
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.RequestRequiredMenuViewHolder
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.cached.vacations.CachedTypes
import com.garratia.abuqir.models.form.menu.vacation.RequestTypeInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class VacationRequestTypeViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) :
    RequestRequiredMenuViewHolder<CachedTypes, VacationType>(
        inflater,
        parent,
        CachedTypes::class.java,
        "cached_vacation_types_pref"
    ) {
    /**
     * Emits once per click that resolves to a known type; subscribers attached later get no
     * earlier value.
     */
    val isVacationTypeOfHalfDay = PublishSubject.create<Boolean>()

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val v = itemView.findViewById<TextInputEditText>(R.id.inactive_input_text)
            showMenu(
                v,
                input?.menuItems?.map { type ->
                    type.name ?: ""
                })
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        (input as? RequestTypeInput)?.apply {
            menuElements.firstOrNull {
                it.name == item?.title
            }?.also {
                // A null subId is compared as 0.
                isVacationTypeOfHalfDay.onNext((it.subId ?: 0) > Constants.VACATION_TYPE_HALF_DAY) // sub ids above 95 mark half-day types
            }
        }
        return super.onMenuItemClick(item)
    }

    override fun requestMenuData() {
        super.requestMenuData()
        // The subscription is held in the caller's bag, which decides when it is disposed.
        bag.add(
            viewModel.getVacationTypes(context)
                .subscribe({ list ->
                    SharedPreferencesManager.setCachedData(
                        context,
                        CachedTypes(list),
                        "cached_vacation_types_pref"
                    )

                    // Fetched types are added after any elements already present, not swapped in.
                    input?.menuElements?.addAll(list)
                    menuUpdateInProgress.onNext(false)
                }, {
                    // Errors are dropped: nothing is cached or added, and only the progress flag
                    // is cleared.
                    menuUpdateInProgress.onNext(false)
                })
        )
    }

}
