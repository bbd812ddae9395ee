/*
 * Shows a bottom sheet with a title passed through arguments and a list of approving departments
 * taken from the InventoryViewModel held by the host activity. newInstance stores the title under
 * the "approving_dept" key, and onViewCreated reads it back. The department list is not passed in.
 * It must already be stored on the shared view model before the sheet builds its view.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garratia.abuqir.R
import com.garratia.abuqir.views.adapters.ApprovingDepartmentsAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class ApprovingDepartmentBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: InventoryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The owner is requireActivity(), so this is the same view model instance that other
        // fragments of that activity get.
        viewModel = ViewModelProviders.of(requireActivity()).get(InventoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_approving_department_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tName = requireView().findViewById<TextView>(R.id.item_name)
        // A missing arguments bundle or key leaves the title text null instead of throwing.
        tName.text = arguments?.getString("approving_dept")
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.approving_departments_rv)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The !! throws a NullPointerException if approvingDepartments is still null on the
        // activity's view model when the view is created.
        recyclerView.adapter =
                ApprovingDepartmentsAdapter(viewModel.approvingDepartments!!)
    }

    companion object {
        fun newInstance(itemName: String): ApprovingDepartmentBottomSheetFragment {
            val approvingDepartmentBottomSheetFragment =
                    ApprovingDepartmentBottomSheetFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the title shows empty.
            args.putString("approving_dept", itemName)
            approvingDepartmentBottomSheetFragment.arguments = args
            return approvingDepartmentBottomSheetFragment
        }
    }
}
