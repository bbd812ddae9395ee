/*
 * Drives a dropdown form field whose options are substitution types fetched through the view
 * model. The progressive-menu base is given the cache class and preference key, and
 * requestMenuData fetches fresh types, stores them under that same key and appends them to the
 * input's menu elements. menuUpdateInProgress is cleared on both success and failure. Tapping the
 * inactive text field shows the labels of the input's menu items. bind then pushes the element
 * matching any text already shown.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.cached.vacations.CachedSubstitutionTypes
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable

class TransportationCompensationViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) :
    ProgressiveMenuViewHolder<CachedSubstitutionTypes,ConstantsMapping>(
        inflater,
        parent,
        CachedSubstitutionTypes::class.java,
        "cached_vacation_substitution_types_pref",
        bag
    ) {
    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val v = itemView.findViewById<TextInputEditText>(R.id.inactive_input_text)
            showMenu(
                v,
                (input as MenuInput<ConstantsMapping>).menuItems.map {
                    it.label ?: ""
                }
            )
        }
    }

    override fun requestMenuData() {
        super.requestMenuData()
        // The subscription goes into the bag passed in by the caller, which controls its disposal.
        bag.add(
            viewModel.getSubstitutionTypes(context)
                .subscribe({ list ->
                    SharedPreferencesManager.setCachedData(
                        context,
                        CachedSubstitutionTypes(list),
                        "cached_vacation_substitution_types_pref"
                    )

                    // Fetched types are appended, so any elements the input already holds stay in
                    // the list.
                    input?.menuElements?.addAll(
                        list
                    )
                    menuUpdateInProgress.onNext(false)
                }, {
                    // On error nothing is cached or added; only the progress flag is set to false.
                    menuUpdateInProgress.onNext(false)
                })
        )
    }

    override fun bind(item: MenuInput<ConstantsMapping>) {
        super.bind(item)
        itemView.findViewById<TextInputEditText>(R.id.inactive_input_text).text.let { text ->
            if (text != null && text.isNotEmpty()) {
                // If the field already shows text, the element whose label equals that text is
                // emitted as the selection; such an element must exist, because the !! throws when
                // none matches.
                input?.selectedItemObserver?.onNext(
                    input?.menuElements?.firstOrNull {
                        it.label == text.toString()
                    }!!
                )
            }
        }
    }
}
