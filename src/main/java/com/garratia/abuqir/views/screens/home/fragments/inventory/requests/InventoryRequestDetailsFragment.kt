/*
 * Shows the details of one inventory request. newInstance stores the request as JSON in the
 * arguments, and doRequest reads it back and asks the activity-scoped InventoryViewModel for fresh
 * details while an overlay is shown. onRequestSucceeded then fills the views through
 * setDataAndListeners. The request field and the view model's itemsChanged stream share the
 * changedItems list: the subscription made in onViewCreated copies each emitted list into request,
 * and a reload carries that list onto the new item. When the view is recreated and request is
 * already set, the views are refilled without a new call.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.utils.FragmentsManager
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class InventoryRequestDetailsFragment : BaseFragment<InventoryRequest>() {

    companion object {
        /**
         * The request travels as a JSON string under "item_details", and doRequest reads that same
         * key back, so the two keys must stay equal.
         */
        fun newInstance(item: InventoryRequest) =
            InventoryRequestDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "item_details",
                        GsonManager.instance.toJson(item)
                    )
                }
            }
    }

    private lateinit var request: InventoryRequest
    private lateinit var viewModel: InventoryViewModel

    /**
     * Hides the overlay_shadow view that doRequest made visible when the details call was
     * subscribed.
     */
    override fun onRequestComplete() {
        activity?.findViewById<View>(R.id.overlay_shadow)?.visibility =
            View.GONE
    }

    override fun onRequestSucceeded(item: InventoryRequest) {
        // Keep the locally changed items when the request details are reloaded
        request.changedItems?.let { changedItems ->
            item.changedItems = changedItems
            // Re-emits the kept list so the other subscribers of itemsChanged see it after the
            // reload too.
            viewModel.itemsChanged.onNext(changedItems)
        }
        // Keeping the reloaded item lets onViewCreated redraw from it later without calling the
        // server again.
        request = item
        setDataAndListeners(request)
    }

    /**
     * Fills every field from item. Most values fall back to placeholder_not_available when null.
     * The button swaps ItemsDetailsFragment for this item into the fragment's own container.
     */
    private fun setDataAndListeners(item: InventoryRequest) {
        (requireView().findViewById<Button>(R.id.inventory_request_details_btn_details)).setOnClickListener {
            // If the fragment is no longer attached to an activity, the click does nothing.
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                FragmentsManager.replace(
                    supportFragmentManager,
                    ItemsDetailsFragment.newInstance(item),
                    R.id.inventory_request_details_fragment_container,
                    "STATE_INTERMEDIATE"
                )
            }
        }
        requireView().findViewById<TextView>(R.id.inventory_details_age_tv_id)
            .text = TextUtils.digitsToArabic(item.id)
        requireView().findViewById<TextView>(R.id.inventory_details_age_tv_inventory_date)
            .text = TextUtils.dateToArabicUsingServersPattern(item.date)
            ?: getString(R.string.placeholder_not_available)
        // shutdownFlag goes into an EditText rather than a TextView, so the user can change what
        // is shown.
        requireView().findViewById<EditText>(R.id.inventory_details_age_tv_age)
            .setText(item.shutdownFlag)
        // employeeId is formatted with %d, so a value of 42 shows as "42", and null shows the
        // placeholder.
        requireView().findViewById<TextView>(R.id.inventory_details_owner_tv_id).text =
            if (item.employeeId != null) {
                String.format("%d", item.employeeId)
            } else {
                getString(R.string.placeholder_not_available)
            }
        requireView().findViewById<TextView>(R.id.inventory_details_owner_tv_name).text =
            item.ownerName ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_owner_tv_code).text =
            if (item.receiverDepartmentId != null) {
                String.format("%d", item.receiverDepartmentId)
            } else {
                getString(R.string.placeholder_not_available)
            }
        requireView().findViewById<TextView>(R.id.inventory_details_status_tv_type).text =
            item.type
        requireView().findViewById<TextView>(R.id.inventory_details_status_tv_movement_type).text =
            item.permissionFlagDisplay
        // Only an exact true shows the personal label; false or null hides the custody label.
        if (item.custodyType == true) {
            requireView().findViewById<TextView>(R.id.inventory_details_status_tv_custody).text =
                getString(R.string.label_personal)
        } else {
            requireView().findViewById<TextView>(R.id.inventory_details_status_label_custody).visibility =
                View.GONE
        }
        requireView().findViewById<TextView>(R.id.inventory_details_status_tv_code).text =
            item.approvalStatus ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_storage_tv_id).text =
            item.stockName ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_storage_tv_permission_id).text =
            TextUtils.numberToString(item.permissionId) ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_storage_tv_permission_date).text =
            TextUtils.dateToArabicUsingServersPattern(item.permissionDate)
                ?: getString(R.string.placeholder_not_available)
        // isNullOrEmpty sends an empty string to the placeholder too. With the ?: fields, an empty
        // string shows as blank text.
        requireView().findViewById<TextView>(R.id.inventory_details_storage_tv_maintenance).text =
            item.maintenanceWorkOrder.let {
                if (it.isNullOrEmpty()) getString(R.string.placeholder_not_available) else it
            }
        requireView().findViewById<TextView>(R.id.inventory_details_storage_tv_workshops).text =
            item.workshopWorkOrder.let {
                if (it.isNullOrEmpty()) getString(R.string.placeholder_not_available) else it
            }
        requireView().findViewById<TextView>(R.id.inventory_details_equipment_tv_dept).text =
            TextUtils.digitsToArabic(item.benefitingDepartment)
                ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_equipment_tv_details).text =
            TextUtils.numberToString(item.notes) ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_equipment_tv_id).text =
            TextUtils.numberToString(item.assetId) ?: getString(R.string.placeholder_not_available)
        // receiverId is formatted only when non-null; otherwise the placeholder is used.
        requireView().findViewById<TextView>(R.id.inventory_details_receiver_tv_id).text =
            item.receiverId
                ?.let { String.format("%d", it) } ?: getString(R.string.placeholder_not_available)
        requireView().findViewById<TextView>(R.id.inventory_details_receiver_tv_name).text =
            item.receiverName.let {
                if (it.isNullOrEmpty()) getString(R.string.placeholder_not_available) else it
            }
    }

    /**
     * Rebuilds the request from the arguments, then subscribes the base class observer to the view
     * model's details call. That observer leads to onRequestSucceeded and onRequestComplete.
     */
    override fun doRequest(type: String) {
        super.doRequest(type)
        // request is assigned here, before the subscription starts. The itemsChanged subscriber in
        // onViewCreated writes into this field, so it relies on the field already being set.
        request = GsonManager.instance.fromJson(
            arguments?.getString("item_details"),
            InventoryRequest::class.java
        )
        viewModel
            .getRequestDetails(mContext, request.id ?: "")
            .doOnSubscribe {
                activity?.findViewById<View>(R.id.overlay_shadow)?.visibility =
                    View.VISIBLE
            }
            .subscribe(this.getObserver())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so every fragment of that activity that asks the same way gets
        // this view model instance and its itemsChanged stream.
        viewModel = ViewModelProviders.of(requireActivity())[InventoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_inventory_request_details, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first view creation loads from the server. A recreated view with request already set
        // only redraws it.
        if (!::request.isInitialized) {
            doRequest()
        } else {
            setDataAndListeners(request)
        }
        // Stores each emitted list in request.changedItems, so onRequestSucceeded can carry it
        // onto a reloaded item. The subscription is held in bag.
        bag.add(
            viewModel.itemsChanged
                .subscribe { list -> request.changedItems = list }
        )
    }
}
