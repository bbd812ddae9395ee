/*
 * Shows the items of one inventory request in a paged, refreshable list and checks the quantities
 * a user types into it. The request arrives as JSON in the arguments and is parsed in onAttach.
 * Its id drives each page load through the activity-scoped InventoryViewModel, and each page is
 * merged with the request's changed items before it reaches the base class. When the view model
 * signals a possible change, typed values are either reported as invalid or pushed to
 * itemsChanged. Item taps load departments and open a bottom sheet.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_APPROVING_DEPT_DETAILS_BUTTON
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_RESERVED_DETAILS_BUTTON
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.adapters.ItemsDetailsAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItemsDetailsFragment : PaginationRefreshFragment<InventoryDetails>() {
    private lateinit var viewModel: InventoryViewModel
    /**
     * Both lateinit fields are assigned in onAttach, so they are set before onViewCreated or any
     * page load reads them.
     */
    private lateinit var request: InventoryRequest
    override fun loadPage() {
        super.loadPage()
        // The !! on request.id throws if the request has no id; mPageNumber is kept by the base
        // class.
        viewModel.getRequestItems(mContext, request.id!!, mPageNumber).subscribe(getObserver())
    }

    override fun onRequestSucceeded(item: List<InventoryDetails>) {
        when {
            // Earlier edits kept in request.changedItems are reapplied by itemCode to every
            // fetched page, so paging or refreshing does not lose them. For example, a fetched
            // item A with a changed entry A of 3 gets newlyRequired 3 and newlyRequiredString
            // "3.0".
            request.changedItems != null -> {
                super.onRequestSucceeded(
                    item.map {
                        request.changedItems!!.find { item -> item.itemCode == it.itemCode }?.let { item ->
                            it.newlyRequired = item.newlyRequired
                            // Setting the string marks the item as pending, so the next validation
                            // pass in onViewCreated checks it again.
                            it.newlyRequiredString = item.newlyRequired.toString()
                        }
                        // A non-null areItemsEditable overrides each item's own flag; null keeps
                        // the fetched value.
                        it.isEditable = viewModel.areItemsEditable ?: it.isEditable
                        it
                    }
                )
            }
            else -> {
                super.onRequestSucceeded(item.map {
                    it.isEditable = viewModel.areItemsEditable ?: it.isEditable
                    it
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProviders.of(requireActivity()).get(InventoryViewModel::class.java)
        // The argument inventory_request_id holds the whole request serialized by newInstance, not
        // only its id.
        request =
            GsonManager.instance.fromJson(arguments?.getString("inventory_request_id"), InventoryRequest::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.fragment_items_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemsDetailsRv = requireView().findViewById<RecyclerView>(R.id.items_details_rv)
        // Each signal checks only items whose newlyRequiredString is set; nothing is emitted while
        // the list is null or empty.
        viewModel.itemsDetailsMightHaveChanged.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe {
            if (arrayList?.isNullOrEmpty() == false) {
                if (arrayList?.any { it.newlyRequiredString != null } == true) {
                    arrayList?.filter { it.newlyRequiredString != null }?.map { item ->
                        item.newlyRequiredString?.toFloatOrNull()?.let { it ->
                            if (it > 0f) item.newlyRequired = when {
                                // For the رد type, any positive number is taken. Otherwise the
                                // number must not exceed available, and a null available counts as
                                // 0. A larger value, or one of 0 or below, becomes required, and
                                // unparseable text leaves newlyRequired unchanged. With available
                                // 5 and required 4, typing 3 gives 3 and typing 7 gives 4.
                                request.type == "رد" -> it
                                it <= (item.available ?: 0f) -> it
                                else -> item.required
                            }
                            else item.newlyRequired = item.required
                        }
                        // Items are changed in place, so on the early return the rejected ones
                        // already hold required and still carry their typed text.
                        item
                    }?.apply {
                        // an item whose typed quantity was not taken means the entered value was
                        // rejected; typing the required quantity itself is taken
                        firstOrNull { it.newlyRequired != it.newlyRequiredString?.toFloatOrNull() }?.let {
                            Toast.makeText(mContext, R.string.warning_invalid_quantity, Toast.LENGTH_LONG).show()
                            return@subscribe
                        }
                        if (isNotEmpty()) {
                            forEach {
                                it.newlyRequiredString = null
                            }
                            // Pending strings are cleared first so the same edits are not checked
                            // again on the next signal. Then the edited items go to itemsChanged
                            // and the quantities are reported valid.
                            viewModel.itemsChanged.onNext(this)
                            viewModel.newQuantitiesValid.onNext(true)
                        }
                    }
                } else {
                    // With no pending edits, the quantities are reported valid as they stand.
                    viewModel.newQuantitiesValid.onNext(true)
                }
            }
        }.let { bag.add(it) }
        // The adapter gets bag, so its subscriptions share this fragment's disposal point. It also
        // gets whether the request is of the رد type.
        initPagination(itemsDetailsRv, LinearLayoutManager(mContext), ItemsDetailsAdapter(bag, request.type == "رد").apply {
            onItemTouchObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it.type) {
                    TOUCH_EVENT_ON_RESERVED_DETAILS_BUTTON -> {
                        // The overlay covers the screen while loading and is hidden on success,
                        // error and disposal.
                        activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.VISIBLE
                        Log.e("CODE", it.data.itemCode!! + " " + it.data.id)
                        // Reserving departments are looked up by both itemCode and id.
                        bag.add(viewModel.getReservingDepartments(mContext, it.data.itemCode!!, it.data.id!!)
                            .doOnDispose { activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE }
                            .subscribe({ reserved ->
                            activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE
                            // The result is handed over through the view model, and the sheet
                            // receives only the item name, or a fixed fallback text when name is
                            // null.
                            viewModel.reservedItems = reserved
                            ReservedBottomSheetFragment.newInstance(it.data.name ?: "الاسم غير متوفر")
                                .show(requireFragmentManager(), "")
                        }, { error ->
                            onRequestFailed(error)
                            activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE
                        }))
                    }
                    TOUCH_EVENT_ON_APPROVING_DEPT_DETAILS_BUTTON -> {
                        activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.VISIBLE
                        Log.e("CODE", it.data.itemCode!!)
                        // This lookup needs only itemCode and otherwise mirrors the reserved case,
                        // storing the list in approvingDepartments before the sheet opens.
                        bag.add(viewModel.getApprovingDepartments(mContext, it.data.itemCode!!)
                            .doOnDispose { activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE }
                            .subscribe({ departments ->
                                activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE
                                viewModel.approvingDepartments = departments
                                ApprovingDepartmentBottomSheetFragment.newInstance(it.data.name
                                    ?: "الاسم غير متوفر").show(requireFragmentManager(), "")
                            }, { error ->
                                onRequestFailed(error)
                                activity?.findViewById<View>(R.id.overlay_shadow)?.visibility = View.GONE
                            }))
                    }
                }
            }.let { bag.add(it) }
        })
        setPlaceholder(itemsDetailsRv, R.layout.placeholder_general, 10)
        // doRequest runs last, after the list, its adapter and its placeholder are set up.
        doRequest()
    }

    override fun loadEmptyPlaceholder() {
    }

    companion object {
        /**
         * Gson serializes the whole request into the arguments Bundle, and onAttach parses it
         * back, so the request survives fragment re-creation.
         */
        fun newInstance(request: InventoryRequest): ItemsDetailsFragment = ItemsDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("inventory_request_id", GsonManager.instance.toJson(request))
            }
        }
    }

}
