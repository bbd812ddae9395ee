/*
 * Shows a paged, swipe-refreshable list of inventory requests loaded through InventoryViewModel,
 * and lets the user answer them in bulk. PaginationRefreshFragment drives the paging, and loadPage
 * asks the view model for page mPageNumber. A confirm-all/save bar appears when the first
 * non-empty page arrives. It is hidden when there is no data, when a request fails with nothing
 * loaded, and whenever paging restarts. Both buttons send responses through respondToOthers, show
 * a loading overlay until the call ends, and restart paging on success.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.views.adapters.OthersInventoryRequestsAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel

class OthersFragment : PaginationRefreshFragment<InventoryDetails>() {

    private lateinit var viewModel: InventoryViewModel
    /**
     * Each getter calls findViewById on requireView at every access, so these views can only be
     * used while the fragment's view exists.
     */
    private val others_inventory_requests_rv: RecyclerView
        get() = requireView().findViewById(R.id.others_inventory_requests_rv)
    private val others_inventory_requests_layout_refresh: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.others_inventory_requests_layout_refresh)
    private val others_inventory_requests_layout_loading: View
        get() = requireView().findViewById(R.id.others_inventory_requests_layout_loading)
    private val others_inventory_layout_confirm_all_save: View
        get() = requireView().findViewById(R.id.others_inventory_layout_confirm_all_save)
    private val btn_confirm_all: View
        get() = requireView().findViewById(R.id.btn_confirm_all)
    private val btn_save: View
        get() = requireView().findViewById(R.id.btn_save)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to this fragment, so it is a different instance from the one
        // ReservedBottomSheetFragment gets from the activity.
        viewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)
    }

    override fun loadPage() {
        super.loadPage()

        // The stream is handed to the base class's observer rather than handled here.
        viewModel.listOthersInventoryRequests(mContext, mPageNumber)
            .subscribe(getObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_others_inventory_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPagination(others_inventory_requests_rv,
            LinearLayoutManager(mContext), OthersInventoryRequestsAdapter(bag))
        setPlaceholder(others_inventory_requests_rv, R.layout.placeholder_general, 10)
        setSwipeToRefresh(others_inventory_requests_layout_refresh)

        // The first load starts only after the adapter and swipe refresh have been wired up above.
        doRequest()

        btn_confirm_all.setOnClickListener {
            others_inventory_requests_layout_loading.visibility = View.VISIBLE

            // This changes the loaded items in place, so every row loaded so far is sent as
            // approved, including rows the user never answered.
            for (inventoryDetails in arrayList) {
                inventoryDetails.isApproved = true
            }

            // The call is kept in bag, and doFinally hides the overlay on both success and error.
            bag.add(viewModel.respondToOthers(mContext, arrayList)
                .doFinally {
                    others_inventory_requests_layout_loading.visibility = View.GONE
                }
                .subscribe({
                    restartPaging()
                }, {
                    onRequestFailed(it)
                }))
        }

        btn_save.setOnClickListener {
            // Only send the items the user has already responded to
            val updatedList = arrayList.filter { it.isApproved != null }

            // If nothing has been answered, nothing is sent and no overlay is shown; with 5 rows
            // loaded and 2 answered, only those 2 go out.
            if (updatedList.isNotEmpty()) {
                others_inventory_requests_layout_loading.visibility = View.VISIBLE

                bag.add(viewModel.respondToOthers(mContext, updatedList)
                    .doFinally {
                        others_inventory_requests_layout_loading.visibility = View.GONE
                    }
                    .subscribe({
                        restartPaging()
                    }, {
                        onRequestFailed(it)
                    }))
            }
        }
    }

    override fun noData() {
        super.noData()
        // The bar has nothing to act on when the list is empty.
        others_inventory_layout_confirm_all_save.visibility = View.GONE
    }

    override fun onRequestSucceeded(item: List<InventoryDetails>) {
        // This is checked before calling super, so it tests the list as it was before this page;
        // later pages leave the bar as it is.
        if (arrayList.isEmpty() && item.isNotEmpty()) {
            others_inventory_layout_confirm_all_save.visibility = View.VISIBLE
        }

        super.onRequestSucceeded(item)
    }

    override fun onRequestFailed(t: Throwable) {
        super.onRequestFailed(t)

        // A failure on a later page keeps the bar, because earlier rows are still listed.
        if (arrayList.isEmpty()) {
            others_inventory_layout_confirm_all_save.visibility = View.GONE
        }
    }

    override fun restartPaging(loadData: Boolean) {
        super.restartPaging(loadData)
        // The bar stays hidden until a fresh first page succeeds again.
        others_inventory_layout_confirm_all_save.visibility = View.GONE
    }

    /**
     * The empty body replaces whatever the base class does for the empty case.
     */
    override fun loadEmptyPlaceholder() { }
}
