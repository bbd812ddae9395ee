/*
 * Shows a menu field for choosing a vacation type. The list is fetched through the view model and
 * cached in shared preferences under the same key the base class is given. After layout, a
 * preselected type's name is written into the text observer. Tapping the field opens a menu of
 * type names. Picking one looks the type up by its title and reports on isSubCategoryOfErrand
 * whether it is the errand type before the base class handles the click.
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
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.cached.vacations.CachedTypes
import com.garratia.abuqir.models.form.menu.vacation.VacationTypeInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class VacationTypeViewHolder(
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
     * Emits true only when the picked type's id equals TYPE_ERRAND and false for any other matched
     * type; it emits nothing when no type matches the clicked title.
     */
    var isSubCategoryOfErrand: PublishSubject<Boolean> =
        PublishSubject.create()

    init {
        itemView.post {
            (input?.dataToCompare as? VacationType)?.let {
                itemView.findViewById<TextObserver>(R.id.inactive_text_observer)
                    .setData(it.name)
            }
        }
    }

    override fun onInputTouch(): View.OnClickListener =
        View.OnClickListener {
            showMenu(
                itemView.findViewById<TextInputEditText>(R.id.inactive_input_text),
                (input as VacationTypeInput).menuItems.map { it.name ?: "" })
        }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(input as? VacationTypeInput) {
            this?.menuElements
                ?.firstOrNull {
                    // Matching is by display text, so if two types share a name, firstOrNull
                    // returns the first; when nothing matches, the subject stays silent but the
                    // click still reaches super.
                    it.name == item?.title
                }
                ?.let {
                    isSubCategoryOfErrand.onNext(it.id == Constants.TYPE_ERRAND)
                }
        }
        // The base class decides the return value and any further handling of the selection.
        return super.onMenuItemClick(item)
    }

    override fun requestMenuData() {
        super.requestMenuData()
        bag.add(
            viewModel.getVacationTypes(context)
                .subscribe({
                    // Stores the fresh list under the same preference key passed to the base
                    // class, so later reads of that cache see it.
                    SharedPreferencesManager.setCachedData(
                        context, CachedTypes(it),
                        "cached_vacation_types_pref"
                    )
                    input?.apply {
                        // Appends to the existing elements rather than replacing them.
                        menuElements?.addAll(it)
                    }
                    menuUpdateInProgress.onNext(false)
                }, { menuUpdateInProgress.onNext(false) })
        )
    }
}
