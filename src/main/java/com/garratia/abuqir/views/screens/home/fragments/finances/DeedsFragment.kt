/*
 * Shows a bottom sheet with the deed count, deed price and deed profit. These come from the
 * FinancesViewModel shared with the host activity, fetched in onAttach. Each value is converted
 * with toString before being formatted by TextUtils.numberToString. When deedDetails or a field is
 * null, the safe calls pass null instead. The figures are set once when the view is created and do
 * not update if the view model changes later.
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

class DeedsFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: FinancesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activity scope makes this the instance that holds the deedDetails set elsewhere in the
        // activity.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(FinancesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_deeds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each number is turned into a string first, so numberToString always receives text or
        // null here.
        requireView().findViewById<TextView>(R.id.salary_deeds_tv_number).text =
            TextUtils.numberToString(viewModel.deedDetails?.count?.toString())
        requireView().findViewById<TextView>(R.id.salary_deeds_tv_deed_value).text =
            TextUtils.numberToString(viewModel.deedDetails?.price?.toString())
        requireView().findViewById<TextView>(R.id.salary_deeds_tv_deed_profit).text =
            TextUtils.numberToString(viewModel.deedDetails?.profit?.toString())
    }

}
