/*
 * Shows a paged, swipe-to-refresh list of inventory requests, fetched with the third argument set
 * to true, and opens a details screen when a row is tapped. onAttach creates the view model.
 * onViewCreated builds the adapter, wires the tap handler and then loads the request status types.
 * Only after those types arrive does it call doRequest. loadPage asks the view model for the
 * current mPageNumber and hands the resulting stream to the base class observer.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.content.Context
import android.content.Intent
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
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.adapters.InventoryRequestsAdapter
import com.garratia.abuqir.views.adapters.MODE_APPROVED
import com.garratia.abuqir.views.screens.home.activities.RequestDetailsActivity
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApprovedFragment : PaginationRefreshFragment<InventoryRequest>() {

    /**
     * Scoped to this fragment, so it is not shared with sibling fragments. It is assigned in
     * onAttach, which runs before onViewCreated and any page load read it.
     */
    private lateinit var viewModel: InventoryViewModel

    /**
     * super runs first, then the page held in mPageNumber is requested with the approved flag
     * true, and results go to the shared getObserver().
     */
    override fun loadPage() {
        super.loadPage()
        viewModel.listInventoryRequests(mContext, mPageNumber, true).subscribe(getObserver())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_approved_inventory_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val approved = requireView().findViewById<RecyclerView>(R.id.approved_inventory_requests_rv)
        val linearLayoutManager = LinearLayoutManager(mContext)
        val inventoryRequestsAdapter = InventoryRequestsAdapter(bag, MODE_APPROVED)
        // If compositeBag is null, the safe call skips its argument entirely, so the tap
        // subscription is never created and rows open nothing.
        inventoryRequestsAdapter.compositeBag?.add(inventoryRequestsAdapter.onItemTouchObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // The tapped item's data is turned into JSON for the extra, and false is
                    // passed under is_request_approved even though this list shows approved
                    // requests.
                    startActivity(
                            Intent(mContext, RequestDetailsActivity::class.java)
                                    .putExtra("item_details", GsonManager.instance.toJson(it.data))
                                    .putExtra("is_request_approved", false)
                    )
                })
        // The first list request is made only from this success branch, so the adapter always has
        // its types before rows arrive. A failure goes to onRequestFailed, and then no request is
        // made.
        bag.add(viewModel.getRequestStatusTypes(mContext)
                .subscribe({
                    inventoryRequestsAdapter.types = it
                    doRequest()
                }, {
                    onRequestFailed(it)
                }))
        initPagination(approved, linearLayoutManager, inventoryRequestsAdapter)
        setPlaceholder(approved, R.layout.placeholder_general, 10)
        val layoutRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.approved_inventory_requests_layout_refresh)
        setSwipeToRefresh(layoutRefresh)
    }

    override fun loadEmptyPlaceholder() {

    }

}
