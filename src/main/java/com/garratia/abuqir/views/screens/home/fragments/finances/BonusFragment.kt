/*
 * Shows a bottom sheet with four bonus figures: salary, percentage, deduction and value. They come
 * from the FinancesViewModel shared with the host activity. The view model is fetched in onAttach,
 * scoped to the activity, so the sheet sees whatever bonusDetails the activity has stored there.
 * The values are read once in onViewCreated and are not observed afterwards. When bonusDetails is
 * null, each field passes null to TextUtils.numberToString.
 */
package com.garratia.abuqir.views.screens.home.fragments.finances

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garratia.abuqir.R
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.screens.home.viewmodels.FinancesViewModel

class BonusFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: FinancesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoping to requireActivity() returns the same instance the activity and its other
        // fragments use, instead of a fresh one owned by this fragment.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(FinancesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bonus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() here is the same view passed into onViewCreated; each lookup writes one
        // figure.
        requireView().findViewById<TextView>(R.id.salary_bonus_tv_bonus_salary).text =
            TextUtils.numberToString(viewModel.bonusDetails?.salary)
        requireView().findViewById<TextView>(R.id.salary_bonus_tv_bonus_percent).text =
            TextUtils.numberToString(viewModel.bonusDetails?.percentage)
        requireView().findViewById<TextView>(R.id.salary_bonus_tv_bonus_deduction).text =
            TextUtils.numberToString(viewModel.bonusDetails?.deduction)
        requireView().findViewById<TextView>(R.id.salary_bonus_tv_bonus_value).text =
            TextUtils.numberToString(viewModel.bonusDetails?.value)
    }
}
