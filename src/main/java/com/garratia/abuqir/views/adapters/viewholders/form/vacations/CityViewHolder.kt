/*
 * A menu row of vacation cities. requestMenuData fetches them through the view model, caches them
 * under "cached_vacation_cities_pref" and appends them to the input's menu elements. Tapping the
 * inactive field lists each city's name.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.vacations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.views.form.RequestRequiredMenuViewHolder
import com.garratia.abuqir.models.entities.City
import com.garratia.abuqir.models.entities.cached.vacations.CachedCities
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable

class CityViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) : RequestRequiredMenuViewHolder<CachedCities, City>(
    inflater, parent, CachedCities::class.java, "cached_vacation_cities_pref"
) {
    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            // The cast fails if input is null or is not a MenuInput. The element type is not
            // checked at runtime.
            showMenu(
                itemView.findViewById<TextInputEditText>(R.id.inactive_input_text),
                (input as MenuInput<City>).menuItems.map { data -> data.name ?: "" }
            )
        }
    }

    /**
     * It does not call super. The error handler is empty, so a failed fetch leaves the cache and
     * the menu unchanged.
     */
    override fun requestMenuData() {
        bag.add(
            viewModel.getCities(context)
                .subscribe({ data ->
                    SharedPreferencesManager.setCachedData(
                        context,
                        CachedCities(data),
                        "cached_vacation_cities_pref"
                    )
                    // Appends only after the cache write, so both get the same data.
                    input?.menuElements?.addAll(data)
                }, {
                })
        )
    }
}
