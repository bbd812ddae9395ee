/*
 * Builds a form row that picks a department from a menu, built on a progressive menu holder that
 * caches its data under preferencesKey. A posted task shows the label of the input's
 * ConstantsMapping comparison value in the inactive observer view. Tapping the row opens a menu of
 * labels from the input's menuItems. requestMenuData fetches departments from the view model,
 * stores them in shared preferences, appends them to menuElements and ends the update by sending
 * false on menuUpdateInProgress.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.cached.inventory.CachedDepartments
import com.garratia.abuqir.models.form.menu.inventory.FilterDepartmentInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class DepartmentViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val preferencesKey: String,
    private val isFilter: Boolean,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) : ProgressiveMenuViewHolder<CachedDepartments, ConstantsMapping>(
    inflater, parent, CachedDepartments::class.java, preferencesKey, bag
) {
    init {
        itemView.post {
            input?.dataToCompare?.let {
                itemView.findViewById<TextObserver>(R.id.inactive_text_observer).setData((it as ConstantsMapping).label)
            }
        }
    }

    /**
     * The input must be a FilterDepartmentInput. Null labels become empty strings, so each menu
     * entry still matches its item's position.
     */
    override fun onInputTouch() = View.OnClickListener { view ->
        showMenu(
            itemView.findViewById<TextInputEditText>(R.id.inactive_input_text), (input as FilterDepartmentInput).menuItems.map {
                it.label ?: ""
            }
        )
    }

    override fun requestMenuData() {
        super.requestMenuData()

        // The cache is written before the elements are added, and the subscription goes into the
        // bag.
        bag.add(viewModel.getInventoryDepartments(context, isFilter)
            .subscribe({
                SharedPreferencesManager.setCachedData(context, CachedDepartments(it), preferencesKey)
                input?.menuElements?.addAll(it)

                menuUpdateInProgress.onNext(false)
            }, {
                // False is sent on failure too, so a failed fetch ends the update just as a
                // success does.
                menuUpdateInProgress.onNext(false)
            }))
    }
}
