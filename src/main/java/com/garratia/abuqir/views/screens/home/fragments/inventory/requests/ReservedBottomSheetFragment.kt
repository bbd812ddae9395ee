/*
 * Bottom sheet that shows one item's name and the list of its reservations. The name travels in
 * the fragment arguments under "item_reserved", set by newInstance. The list comes from
 * reservedItems on an InventoryViewModel shared at activity scope. That list must be filled on the
 * activity's view model before the sheet's view is created, because onViewCreated applies !! to it
 * and throws on null.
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
import com.garratia.abuqir.views.adapters.ReservedItemsAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class ReservedBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: InventoryViewModel
    private val reserved_item_name: TextView
        get() = requireView().findViewById(R.id.reserved_item_name)
    private val reserved_item_rv: RecyclerView
        get() = requireView().findViewById(R.id.reserved_item_rv)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activity scope gives the same instance as other code in the activity that sets
        // reservedItems.
        viewModel = ViewModelProviders.of(requireActivity()).get(InventoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reserved_item_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the text is set to null and the label shows nothing.
        reserved_item_name.text = arguments?.getString("item_reserved")

        with(reserved_item_rv) {
            layoutManager = LinearLayoutManager(context)
            // The adapter is given the view model's list directly.
            adapter = ReservedItemsAdapter(viewModel.reservedItems!!)
        }
    }

    companion object {
        /**
         * The name is put in the arguments bundle rather than a field, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(itemName: String): ReservedBottomSheetFragment {
            val reservedBottomSheetFragment = ReservedBottomSheetFragment()

            val argument = Bundle().apply {
                putString("item_reserved", itemName)
            }

            reservedBottomSheetFragment.arguments = argument

            return reservedBottomSheetFragment
        }
    }
}
