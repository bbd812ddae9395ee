/*
 * A form row that lets the user pick a medical service type from a menu, with the choice published
 * on typeChanged. requestMenuData fetches the types through the view model, saves them under
 * "cached_medical_types_pref" (the same key handed to the base class together with CachedTypes)
 * and appends them to the input's menu elements. menuUpdateInProgress is set to false after the
 * fetch, whether it succeeded or failed. Tapping the inactive field opens the menu with each
 * item's label.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.medicalservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.cached.medicalservices.CachedTypes
import com.garratia.abuqir.models.form.menu.medicalservices.TypeInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class TypeViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) : ProgressiveMenuViewHolder<CachedTypes, ConstantsMapping>(
    inflater, parent, CachedTypes::class.java, "cached_medical_types_pref", bag
) {
    /**
     * Being a BehaviorSubject, it hands the latest selected type to every new subscriber. It is
     * fed by the input's selectedItemObserver from init.
     */
    val typeChanged: BehaviorSubject<ConstantsMapping> = BehaviorSubject.create()

    init {
        // Posted rather than run in the constructor, so input is read later. The cast throws
        // unless the bound input is a TypeInput.
        itemView.post {
            val input = this.input as TypeInput
            // The subject itself is the subscriber, so any error or completion from
            // selectedItemObserver also passes into typeChanged.
            input.selectedItemObserver
                .subscribe(typeChanged)
        }
    }

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            // A null label becomes "", so the list keeps one entry per menu item. With no input
            // bound, null is passed.
            showMenu(itemView.findViewById<TextInputEditText>(R.id.inactive_input_text),
                input?.menuItems?.map { data ->
                    data.label ?: ""
                })
        }
    }

    override fun requestMenuData() {
        super.requestMenuData()
        // The subscription is held in bag, so it is disposed when the bag is cleared.
        bag.add(viewModel.getMedicalTypes(context)
            .subscribe({ data ->
                SharedPreferencesManager.setCachedData(context,
                    CachedTypes(data),
                    "cached_medical_types_pref")
                // Added only after the cache write, so the saved copy and the menu receive the
                // same list.
                input?.menuElements?.addAll(data)
                menuUpdateInProgress.onNext(false)
            }, {
                // The error itself is dropped, but the flag is still cleared so the row does not
                // stay in its updating state.
                menuUpdateInProgress.onNext(false)
            })
        )
    }
}
