/*
 * Shows a medical-services search form and opens the search screen with what the user filled in.
 * onViewCreated builds a GeneralFormAdapter over four inputs in a fixed order: type,
 * specialization, area, name. The search chip's body and its close icon run the same check. When
 * the adapter reports its purpose fulfilled, fillCriteriaValues reads the inputs by position and
 * startSearchActivity passes them on; otherwise a toast asks for criteria.
 */
package com.garratia.abuqir.views.screens.home.fragments.medicalservices

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_ANY_FILLED
import com.garratia.abuqir.utils.Constants
import com.google.android.material.chip.Chip
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.models.entities.MedicalAreas
import com.garratia.abuqir.models.entities.MedicalSearchCriteria
import com.garratia.abuqir.models.form.autocomplete.NameInput
import com.garratia.abuqir.models.form.menu.medicalservices.AreaInput
import com.garratia.abuqir.models.form.menu.medicalservices.SpecializationInput
import com.garratia.abuqir.models.form.menu.medicalservices.TypeInput
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.adapters.form.GeneralFormAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.garratia.abuqir.views.screens.home.activities.MedicalSearchActivity

class MedicalServicesFragment : BaseFragment<Any>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_medical_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvMedicalServices = requireView().findViewById<RecyclerView>(R.id.medical_services_rv)

        // This input order is what fillCriteriaValues and the prefAreas cast below depend on:
        // index 0 TypeInput, 1 SpecializationInput, 2 AreaInput, 3 NameInput. Reordering or
        // inserting an input makes those casts throw ClassCastException or read the wrong input.
        val adapter = GeneralFormAdapter(
            arrayListOf(TypeInput(), SpecializationInput(), AreaInput(), NameInput()),
            bag,
            PURPOSE_FORM_ANY_FILLED,
            ViewModelProviders.of(this)[FormAdapterViewModel::class.java]
        )

        // isPurposeFulfilled.value is nullable, so it is compared with true; a null value counts
        // as not fulfilled and shows the warning.
        requireView().findViewById<Chip>(R.id.medical_services_btn_search).setOnClickListener {
            if (adapter.isPurposeFulfilled.value == true)
                // The area input's menu elements are sent along with the criteria, so the search
                // screen gets the whole area list as well as the chosen area.
                startSearchActivity(
                    criteria = adapter.list.fillCriteriaValues(),
                    prefAreas = MedicalAreas((adapter.list[2] as AreaInput).menuElements)
                )
            else
                Toast.makeText(
                    mContext,
                    getString(R.string.warning_enter_search_criteria),
                    Toast.LENGTH_LONG
                )
                    .show()
        }

        // The close icon on the same chip repeats the click handler, so tapping either part of the
        // chip starts the same search.
        requireView().findViewById<Chip>(R.id.medical_services_btn_search)
            .setOnCloseIconClickListener {
                if (adapter.isPurposeFulfilled.value == true)
                    startSearchActivity(
                        criteria = adapter.list.fillCriteriaValues(),
                        prefAreas = MedicalAreas((adapter.list[2] as AreaInput).menuElements)
                    )
                else
                    Toast.makeText(
                        mContext,
                        getString(R.string.warning_enter_search_criteria),
                        Toast.LENGTH_LONG
                    )
                        .show()
            }

        rvMedicalServices.adapter = adapter
        rvMedicalServices.layoutManager = LinearLayoutManager(mContext)


    }


    /**
     * Reads each criterion by list position; a selectedItemObserver that holds no value leaves its
     * criteria field null.
     */
    private fun List<FormInput>.fillCriteriaValues(): MedicalSearchCriteria {
        val criteria = MedicalSearchCriteria()
        criteria.type = (this[0] as TypeInput).selectedItemObserver.value
        criteria.specialization =
            (this[1] as SpecializationInput).selectedItemObserver.value
        criteria.area = (this[2] as AreaInput).selectedItemObserver.value
        // The name comes from the first text observer of the fourth input, through
        // textOrNullIfEmpty; a null observer list makes the safe calls give null.
        criteria.name = this[3].textObservers?.get(0)?.textOrNullIfEmpty
        return criteria
    }

    /**
     * Criteria and areas are sent as JSON String extras. The request code is the one a result
     * callback would match.
     */
    private fun startSearchActivity(criteria: MedicalSearchCriteria, prefAreas: MedicalAreas) {
        startActivityForResult(
            Intent(mContext, MedicalSearchActivity::class.java)
                .putExtra("medical_filter_criteria", GsonManager.instance.toJson(criteria))
                .putExtra("cached_medical_areas_pref", GsonManager.instance.toJson(prefAreas)),
            Constants.REQUEST_CODE_MEDICAL_SEARCH
        )
    }

    override fun onRequestSucceeded(item: Any) {
        TODO("not implemented")
    }

    override fun onRequestComplete() {
        TODO("not implemented")
    }
}
