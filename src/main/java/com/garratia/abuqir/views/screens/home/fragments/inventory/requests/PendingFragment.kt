/*
 * Shows a paged, swipe-to-refresh list of pending inventory requests and lets the user approve all
 * of them or save individual answers. When the view is created, it first loads the request status
 * types, caches them and gives them to the adapter. Only then does it start paging, so the adapter
 * has the types before the list is requested. Each page is fetched through the view model with the
 * current filter criteria, which come back from the filter screen as JSON and are also shown on a
 * filter card. Tapping a row opens a details screen whose result is written back onto the matching
 * loaded request. The confirm/save bar appears when the first items arrive and is hidden whenever
 * paging restarts, no data comes back, or a failure leaves the list empty.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory.requests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garratia.abuqir.utils.Constants
import com.google.gson.reflect.TypeToken
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.entities.InventoryFilterCriteria
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.models.entities.cached.inventory.CachedStatusTypes
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.adapters.InventoryRequestsAdapter
import com.garratia.abuqir.views.screens.home.activities.InventoryFilterActivity
import com.garratia.abuqir.views.screens.home.activities.RequestDetailsActivity
import com.garratia.abuqir.views.screens.home.viewmodels.InventoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PendingFragment : PaginationRefreshFragment<InventoryRequest>() {

    /**
     * Created in onAttach, so it is ready before onViewCreated and the paging callbacks use it.
     */
    private lateinit var viewModel: InventoryViewModel
    /**
     * Stays null until a filter result arrives or the filter is cancelled. Every reader
     * substitutes an empty InventoryFilterCriteria for null, so null and empty criteria load the
     * same list.
     */
    private var criteria: InventoryFilterCriteria? = null
    /**
     * Each of these views is looked up again on every read through requireView, so they may only
     * be used while the fragment has a view; requireView throws otherwise.
     */
    private val pending_inventory_requests_rv: RecyclerView get() = requireView().findViewById(R.id.pending_inventory_requests_rv)
    private val pending_inventory_requests_layout_refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.pending_inventory_requests_layout_refresh)
    private val pending_inventory_requests_layout_loading: View get() = requireView().findViewById(R.id.pending_inventory_requests_layout_loading)
    private val pending_inventory_layout_confirm_all_save: View get() = requireView().findViewById(R.id.pending_inventory_layout_confirm_all_save)
    private val btn_confirm_all: View get() = requireView().findViewById(R.id.btn_confirm_all)
    private val btn_save: View get() = requireView().findViewById(R.id.btn_save)
    private val btn_cancel_filter: View get() = requireView().findViewById(R.id.btn_cancel_filter)
    private val cv_filter: View get() = requireView().findViewById(R.id.cv_filter)
    private val label_one: TextView get() = requireView().findViewById(R.id.label_one)
    private val label_two: TextView get() = requireView().findViewById(R.id.label_two)
    private val label_three: TextView get() = requireView().findViewById(R.id.label_three)
    private val label_four: TextView get() = requireView().findViewById(R.id.label_four)
    private val label_five: TextView get() = requireView().findViewById(R.id.label_five)
    private val label_six: TextView get() = requireView().findViewById(R.id.label_six)
    private val label_seven: TextView get() = requireView().findViewById(R.id.label_seven)
    private val tv_one: TextView get() = requireView().findViewById(R.id.tv_one)
    private val tv_two: TextView get() = requireView().findViewById(R.id.tv_two)
    private val tv_three: TextView get() = requireView().findViewById(R.id.tv_three)
    private val tv_four: TextView get() = requireView().findViewById(R.id.tv_four)
    private val tv_five: TextView get() = requireView().findViewById(R.id.tv_five)
    private val tv_six: TextView get() = requireView().findViewById(R.id.tv_six)
    private val tv_seven: TextView get() = requireView().findViewById(R.id.tv_seven)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to its
        // activity.
        viewModel = ViewModelProviders.of(this).get(InventoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pending_inventory_requests, container, false)

    override fun loadEmptyPlaceholder() {
    }

    /**
     * Runs the base class step first, then asks for page mPageNumber with the current criteria, or
     * empty ones when none were chosen, and hands the result to the observer from getObserver.
     */
    override fun loadPage() {
        super.loadPage()
        viewModel.listInventoryRequests(mContext, mPageNumber, false,
            criteria ?: InventoryFilterCriteria())
            .subscribe(getObserver())
    }

    override fun noData() {
        // When no data comes back there is nothing to confirm or save, so the bar is hidden after
        // the base class handles the case.
        super.noData()
        pending_inventory_layout_confirm_all_save.visibility = View.GONE
    }

    override fun onRequestSucceeded(item: List<InventoryRequest>) {
        // Checked before super is called, so arrayList is still as it was before this result. An
        // empty list with a non-empty result shows the bar: for example, zero held and ten
        // received shows it, while results arriving once items are held leave it alone.
        if (arrayList.isEmpty() && item.isNotEmpty())
            pending_inventory_layout_confirm_all_save.visibility = View.VISIBLE
        super.onRequestSucceeded(item)
    }

    override fun onRequestFailed(t: Throwable) {
        // Hides the bar only when nothing is loaded, so a failure while items are already shown
        // keeps it for them.
        super.onRequestFailed(t)
        if (arrayList.isEmpty())
            pending_inventory_layout_confirm_all_save.visibility = View.GONE
    }

    /**
     * Adapts the shared filter card to this screen: slot one is the request type, five the
     * requesting admin and seven the stock. Slots two and six are hidden here, and
     * onActivityResult never shows them again.
     */
    private fun initFilterView() {
        label_one.text = getString(R.string.label_request_type_dotted)
        label_two.visibility = View.GONE
        tv_two.visibility = View.GONE

        label_five.text = getString(R.string.label_requesting_admin_dotted)
        label_six.visibility = View.GONE
        tv_six.visibility = View.GONE

        label_seven.text = getString(R.string.label_stock_dotted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFilterView()

        val rv = pending_inventory_requests_rv
        val linearLayoutManager = LinearLayoutManager(mContext)
        val adapter = InventoryRequestsAdapter(bag)
        // Each row touch is delivered on the main thread and opens the details screen with the
        // touched item's data serialized as JSON.
        adapter.compositeBag?.add(
            adapter.onItemTouchObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // This request code must match the branch in onActivityResult that reads
                    // "item_details" back.
                    startActivityForResult(
                        Intent(
                            mContext,
                            RequestDetailsActivity::class.java
                        ).putExtra("item_details", GsonManager.instance.toJson(it.data)),
                        Constants.REQUEST_CODE_REQUEST_DETAILS
                    )
                }
        )

        // The list request waits for the status types. doRequest runs only in the success branch,
        // after the types are cached under the preference key and given to the adapter; a failure
        // goes to onRequestFailed without starting the list from here.
        bag.add(
            viewModel.getRequestStatusTypes(mContext)
                .subscribe(
                    {
                        SharedPreferencesManager.setCachedData(
                            mContext, CachedStatusTypes(it),
                            "cached_inventory_status_types_pref"
                        )
                        adapter.types = it
                        doRequest()
                    },
                    { onRequestFailed(it) }
                )
        )

        initPagination(
            rv, linearLayoutManager, adapter
        )

        setPlaceholder(rv, R.layout.placeholder_general, 10)

        val swipeRefreshLayout = pending_inventory_requests_layout_refresh
        setSwipeToRefresh(swipeRefreshLayout)

        // Shows the loading view and then sends the whole loaded list. The loading view is hidden
        // in doFinally on both success and failure, and success restarts paging.
        btn_confirm_all.setOnClickListener {
            pending_inventory_requests_layout_loading.visibility = View.VISIBLE
            // Sets isApproved to true on every loaded request in place, overwriting any answer the
            // user gave. map is used only for apply's side effect, and its returned list is not
            // kept.
            arrayList.map { r -> r.apply { isApproved = true } }
            bag.add(viewModel.respondToPending(mContext, arrayList)
                .doFinally { pending_inventory_requests_layout_loading.visibility = View.GONE }
                .subscribe({ restartPaging() }, { onRequestFailed(it) }))
        }

        btn_save.setOnClickListener {
            // Only requests the user has answered (isApproved not null) are sent. If there are none,
            // no call is made and no loading view is shown.
            val list = arrayList.filter { r -> r.isApproved != null }
            if (list.isNotEmpty()) {
                pending_inventory_requests_layout_loading.visibility = View.VISIBLE
                bag.add(viewModel.respondToPending(mContext, list)
                    .doFinally { pending_inventory_requests_layout_loading.visibility = View.GONE }
                    .subscribe({ restartPaging() }, { onRequestFailed(it) }))
            }
        }

        // Sets empty criteria rather than null and clears the card's values before reloading the
        // unfiltered list.
        btn_cancel_filter.setOnClickListener {
            cv_filter.visibility = View.GONE
            criteria = InventoryFilterCriteria()
            clearFilterCriteria()
            restartPaging()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the filter action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_button_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_filter -> {
            // This request code pairs with the filter branch in onActivityResult. The current
            // criteria, or empty ones, are passed so the filter screen opens with them.
            startActivityForResult(
                Intent(mContext, InventoryFilterActivity::class.java)
                    .putExtra(
                        "inventory_filter_criteria",
                        GsonManager.instance.toJson(criteria ?: InventoryFilterCriteria())
                    ), Constants.REQUEST_CODE_FILTER_INVENTORY
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun clearFilterCriteria() {
        // Only the values are cleared; label and value visibility is left to onActivityResult.
        tv_one.text = null
        tv_two.text = null
        tv_three.text = null
        tv_four.text = null
        tv_five.text = null
        tv_six.text = null
        tv_seven.text = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for both request codes, so the criteria and
        // any answers stay as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Constants.REQUEST_CODE_FILTER_INVENTORY -> {
                // A null parse result falls back to empty criteria, so the non-null assertions
                // below never see null.
                this.criteria = GsonManager.instance.fromJson(
                    data?.getStringExtra("inventory_filter_criteria"),
                    InventoryFilterCriteria::class.java
                ) ?: InventoryFilterCriteria()
                // Old values are cleared first, so a slot hidden below never keeps text from an
                // earlier filter.
                clearFilterCriteria()

                // Empty criteria hide the card and reload the unfiltered list, as its X does.
                if (criteria!!.isEmpty) {
                    cv_filter.visibility = View.GONE
                    restartPaging()
                } else {
                    cv_filter.visibility = View.VISIBLE
                    // A null type hides slot one. A type of 2 is shown as accepted, and any other
                    // non-null type as custody return.
                    if (criteria!!.type == null) {
                        label_one.visibility = View.GONE
                        tv_one.visibility = View.GONE
                    } else {
                        label_one.visibility = View.VISIBLE
                        tv_one.visibility = View.VISIBLE
                        tv_one.text = if (criteria!!.type == 2) {
                            getString(R.string.label_accepted)
                        } else {
                            getString(R.string.label_custody_return)
                        }
                    }

                    // orEmpty maps null to an empty string, so both a null and an empty from date
                    // hide slot three; otherwise the date is shown through
                    // dateToArabicUsingServersPattern.
                    if (criteria!!.from.orEmpty() == "") {
                        label_three.visibility = View.GONE
                        tv_three.visibility = View.GONE
                    } else {
                        label_three.visibility = View.VISIBLE
                        tv_three.visibility = View.VISIBLE
                        tv_three.text =
                            TextUtils.dateToArabicUsingServersPattern(criteria!!.from.orEmpty())
                    }

                    // The to date follows the same rule in slot four: null or empty hides it.
                    if (criteria!!.to.orEmpty() == "") {
                        label_four.visibility = View.GONE
                        tv_four.visibility = View.GONE
                    } else {
                        label_four.visibility = View.VISIBLE
                        tv_four.visibility = View.VISIBLE
                        tv_four.text =
                            TextUtils.dateToArabicUsingServersPattern(criteria!!.to.orEmpty())
                    }
                    // A null department becomes a mapping with an empty label, so a null
                    // department, a null label and an empty label all hide slot five.
                    val dept = criteria!!.dept ?: ConstantsMapping(null, "")
                    if (dept.label.isNullOrEmpty()) {
                        label_five.visibility = View.GONE
                        tv_five.visibility = View.GONE
                    } else {
                        label_five.visibility = View.VISIBLE
                        tv_five.visibility = View.VISIBLE
                        tv_five.text = dept.label
                    }

                    // Stock follows the same rule in slot seven.
                    val stock = criteria!!.stock ?: ConstantsMapping(null, "")
                    if (stock.label.isNullOrEmpty()) {
                        label_seven.visibility = View.GONE
                        tv_seven.visibility = View.GONE
                    } else {
                        label_seven.visibility = View.VISIBLE
                        tv_seven.visibility = View.VISIBLE
                        tv_seven.text = stock.label
                    }

                    // Reloads from the start only after the card reflects the new criteria.
                    restartPaging()
                }
            }
            Constants.REQUEST_CODE_REQUEST_DETAILS -> {
                // The details screen returns a JSON list, and its first element's id picks the
                // loaded request to update; if no loaded request has that id, nothing changes.
                val itemDetails = GsonManager.instance.fromJson<List<InventoryDetails>>(
                    data?.getStringExtra("item_details"),
                    object : TypeToken<List<InventoryDetails>>() {}.type
                )
                arrayList.firstOrNull { r -> r.id == itemDetails[0].id }?.apply {
                    // A first element whose newlyRequired is -1f clears changedItems. Any other
                    // value stores the whole returned list on the request; for example, a first
                    // element of 3f keeps every returned item.
                    changedItems =
                        if (itemDetails[0].newlyRequired == -1f) null else itemDetails
                }
            }
        }
    }

    override fun restartPaging(loadData: Boolean) {
        // Every restart hides the bar. It comes back through onRequestSucceeded once an empty
        // arrayList receives a non-empty result.
        super.restartPaging(loadData)
        pending_inventory_layout_confirm_all_save.visibility = View.GONE
    }

}
