/*
 * Shows a dropdown of medical areas that depends on a chosen type or specialization. Each emission
 * of typeOrSpecializationChanged copies its id and type into menuCriteria, clears the selection
 * and the displayed text, and fetches again. requestMenuData replaces the menu elements with the
 * view model's result. A touch with no elements shows a warning instead of the menu.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.medicalservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalAreas
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.models.form.menu.medicalservices.AreaInput
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

class AreaViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) : ProgressiveMenuViewHolder<MedicalAreas, MedicalArea>(
    inflater,
    parent,
    MedicalAreas::class.java,
    "cached_medical_areas_pref",
    bag
) {
    /**
     * Stays a default MedicalSpecialization until the first change arrives. requestMenuData
     * compares it with a fresh default to decide whether to fetch.
     */
    private val menuCriteria: MedicalSpecialization = MedicalSpecialization()
    /**
     * Holds only the current area request; it is added to bag, so disposing bag also cancels it.
     */
    private val requestsBag = CompositeDisposable()

    init {
        bag.add(requestsBag)
        itemView.post {
            bag.add((input as AreaInput).typeOrSpecializationChanged.subscribe {
                menuCriteria.id = it.id
                menuCriteria.type = it.type
                // Resets the selection to an empty MedicalArea, since an area chosen under the
                // previous criteria may not belong to the new one.
                this.input?.selectedItemObserver?.onNext(MedicalArea())
                itemView.findViewById<TextObserver>(R.id.inactive_text_observer).clearText()
                requestMenuData()
            })
        }
    }

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            val menuInput = this.input
            // With no areas loaded, for instance before any type is chosen, the toast asks the
            // user to choose a type.
            if (menuInput?.menuItems != null && menuInput.menuItems!!.isNotEmpty())
                showMenu(
                    itemView.findViewById(R.id.inactive_input_text),
                    this.input?.menuItems?.map {
                        it.name ?: ""
                    }
                )
            else {
                Toast.makeText(context, context.getString(R.string.warning_choose_type), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun requestMenuData() {
        // A hash equal to that of a default instance means no criteria are set yet. In that case
        // nothing is fetched and the progress flag is left untouched.
        if (menuCriteria.hashCode() != MedicalSpecialization().hashCode()) {
            super.requestMenuData()
            this.input?.menuElements?.clear()
            // Disposes the previous request so its areas cannot join the new ones.
            requestsBag.clear()

            requestsBag.add(
                viewModel.getMedicalAreas(context, menuCriteria).subscribe(
                    {
                        this.input?.menuElements?.addAll(it)
                        // Both callbacks reset the progress flag. On error the elements stay
                        // empty, because they were cleared before the request.
                        menuUpdateInProgress.onNext(false)
                    },
                    {
                        menuUpdateInProgress.onNext(false)

                    }
                )
            )
        }
    }
}
