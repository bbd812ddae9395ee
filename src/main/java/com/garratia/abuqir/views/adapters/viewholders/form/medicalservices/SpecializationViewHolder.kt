/*
 * Shows a dropdown of all medical specializations fetched through the view model, and republishes
 * each selection through specializationChanged. requestMenuData caches every successful result in
 * shared preferences and appends it to the input's menu elements. A touch shows their names.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.medicalservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.entities.cached.medicalservices.CachedSpecializations
import com.garratia.abuqir.models.form.menu.medicalservices.SpecializationInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class SpecializationViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) :
    ProgressiveMenuViewHolder<CachedSpecializations, MedicalSpecialization>(
        inflater,
        parent,
        CachedSpecializations::class.java,
        "cached_medical_specializations_pref",
        bag
    ) {

    /**
     * Because this is a BehaviorSubject, a subscriber attached later still receives the latest
     * selected specialization at once. It is fed from the input's selectedItemObserver once the
     * posted block runs.
     */
    val specializationChanged = BehaviorSubject.create<MedicalSpecialization>()

    init {
        itemView.post {
            (input as SpecializationInput).selectedItemObserver.subscribe(specializationChanged)
        }
    }

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            showMenu(
                itemView.findViewById(R.id.inactive_input_text),
                (input as SpecializationInput).menuItems.map {
                    it.name ?: ""
                }
            )
        }
    }

    override fun requestMenuData() {
        super.requestMenuData()
        bag.add(
            viewModel.getMedicalSpecializations(context).subscribe(
                {
                    // Cached under the same key given to the superclass before the elements are
                    // appended. The next cast is a safe one, so a different input type skips the
                    // append but not the cache.
                    SharedPreferencesManager.setCachedData(
                        context,
                        CachedSpecializations(it),
                        "cached_medical_specializations_pref"
                    )
                    (input as? SpecializationInput)?.menuElements?.addAll(it)
                    menuUpdateInProgress.onNext(false)
                },
                {
                    // Errors only clear the progress flag; the elements and the cache stay as they
                    // were.
                    menuUpdateInProgress.onNext(false)

                }
            )
        )

    }
}
