/*
 * Shows a paged list of vacation requests to approve, with a bar for accepting all loaded requests
 * or saving single decisions, plus a filter card. onAttach sets up the view models. onViewCreated
 * wires up paging and loads vacation types and then status types into the adapter before it asks
 * for the first page. loadPage sends the current criteria with each page request. The success,
 * failure and restart hooks decide whether the confirm/save bar is shown. The criteria is set from
 * the filter activity's result or reset by the cancel button, and every change to it restarts
 * paging.
 */
package com.garratia.abuqir.views.screens.home.fragments.vacations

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
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.utils.Constants
import com.google.android.material.card.MaterialCardView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.ApplicationContext
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.SupplementaryData
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.VacationsFilterCriteria
import com.garratia.abuqir.models.entities.cached.vacations.CachedTypes
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.adapters.VacationsRequestsAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.garratia.abuqir.views.screens.home.activities.VacationFilterActivity
import com.garratia.abuqir.views.screens.home.viewmodels.VacationsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VacationsApprovalFragment : PaginationRefreshFragment<Vacation>() {

    private lateinit var viewModel: VacationsViewModel
    private lateinit var adapterViewModel: FormAdapterViewModel
    /**
     * Read on first access, which is when onViewCreated builds the adapter, and kept after that.
     * It falls back to 0 when no user is stored, so a later change to the stored user does not
     * reach this fragment instance.
     */
    private val privilege: Int by lazy {
        SharedPreferencesManager.getUser(mContext)?.vacationPrivilege ?: 0
    }

    /**
     * Null until a filter result arrives or the cancel button is pressed. loadPage and the filter
     * menu both use an empty VacationsFilterCriteria in place of null.
     */
    private var criteria: VacationsFilterCriteria? = null

    override fun onRequestSucceeded(item: List<Vacation>) {
        // The check runs before super, so it sees the list as it was before this page. The bar
        // appears only when a non-empty page lands on an empty list, for example a first page of
        // 10 items after a restart.
        if (arrayList.isEmpty() && item.isNotEmpty()) {
            requireView().findViewById<View>(R.id.vacation_approval_layout_confirm_all_save).visibility =
                View.VISIBLE
        }

        super.onRequestSucceeded(item)
    }

    override fun onRequestFailed(t: Throwable) {
        super.onRequestFailed(t)
        // Runs after super. The bar is hidden only if no items were loaded, so a failed later page
        // leaves the bar over the items already shown.
        if (arrayList.isEmpty())
            requireView().findViewById<View>(R.id.vacation_approval_layout_confirm_all_save).visibility =
                View.GONE
    }

    /**
     * Overridden with an empty body, so nothing happens at this hook.
     */
    override fun loadEmptyPlaceholder() {
    }

    override fun noData() {
        super.noData()
        requireView().findViewById<View>(R.id.vacation_approval_layout_confirm_all_save).visibility =
            View.GONE
    }

    override fun loadPage() {
        super.loadPage()
        // Requests page mPageNumber with the active filter, and the observer from getObserver
        // handles the result.
        viewModel.listVacationRequests(mContext, mPageNumber, criteria ?: VacationsFilterCriteria())
            .subscribe(getObserver())
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(VacationsViewModel::class.java)
        adapterViewModel = ViewModelProviders.of(this).get(FormAdapterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vacations_approval, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the hosting activity's application to be an ApplicationContext, or the cast
        // throws. Each emission of vacationCreated restarts paging, and the subscription is kept
        // in bag with the others.
        bag.add(
            (activity?.applicationContext as ApplicationContext).vacationCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { restartPaging() }
        )

        val rvVacations = requireView().findViewById<RecyclerView>(R.id.vacation_approval_rv)
        val adapter = VacationsRequestsAdapter(privilege, bag)

        initPagination(rvVacations, LinearLayoutManager(mContext), adapter)
        setPlaceholder(rvVacations, R.layout.placeholder_general, 10)
        setSwipeToRefresh(requireView().findViewById(R.id.vacation_approval_layout_refresh))

        // Cache the vacation types, then load the status types before requesting the list
        bag.add(
            adapterViewModel.getVacationTypes(mContext)
                .observeOn(Schedulers.io())
                .flatMap {

                    // Written on the io scheduler before the status types are requested. The
                    // "cached_vacation_types_pref" key has to match whatever code reads these
                    // cached types.
                    SharedPreferencesManager.setCachedData(
                        mContext,
                        CachedTypes(it),
                        "cached_vacation_types_pref"
                    )
                    // Only called after the vacation types arrive, and both lists are then carried
                    // together in one SupplementaryData.
                    return@flatMap adapterViewModel.getVacationStatusTypes(mContext)
                        .observeOn(Schedulers.io())
                        .map { v -> SupplementaryData(it, v) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The adapter gets both lookup lists before doRequest, so the first page waits
                    // for both calls. If either call fails, onRequestFailed runs and this chain
                    // requests no page.
                    adapter.vacationTypes = it.vacationTypes
                    adapter.vacationStatusTypes = it.statusTypes
                    doRequest()
                },
                    {
                        onRequestFailed(it)
                    })
        )

        // Sends every loaded request as accepted, with its alternativeSubId set to its own subId.
        // map changes the objects in arrayList in place and returns those same objects. The
        // loading overlay stays up until the call ends either way, then paging restarts on success
        // or onRequestFailed runs on error.
        requireView().findViewById<Button>(R.id.btn_confirm_all).setOnClickListener {
            requireView().findViewById<View>(R.id.vacations_layout_loading).visibility =
                View.VISIBLE
            bag.add(viewModel.respondToVacationRequests(
                mContext,
                arrayList.map { v ->
                    // 1 = accepted
                    v.acceptFlag = 1
                    v.alternativeSubId = v.subId
                    return@map v
                }
            ).doFinally {
                requireView().findViewById<View>(R.id.vacations_layout_loading).visibility =
                    View.GONE
            }
                .subscribe({
                    restartPaging()
                },
                    { onRequestFailed(it) }))
        }

        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Only requests the user has decided are sent: isApproved true becomes acceptFlag 1
            // and false becomes 0. For example, three items marked true, null and false send two
            // entries, flagged 1 and 0. These items are also changed in place inside arrayList.
            val data = arrayList
                .filter { v -> v.isApproved != null }
                .map { v ->
                    // 1 = accepted, 0 = rejected
                    v.acceptFlag = if (v.isApproved == true)
                        1
                    else
                        0
                    return@map v
                }

            // With no decided items nothing is sent and the overlay is never shown.
            if (data.isNotEmpty()) {
                requireView().findViewById<View>(R.id.vacations_layout_loading).visibility =
                    View.VISIBLE
                bag.add(viewModel.respondToVacationRequests(
                    mContext,
                    data
                ).doFinally {
                    requireView().findViewById<View>(R.id.vacations_layout_loading).visibility =
                        View.GONE
                }
                    .subscribe({
                        restartPaging()
                    },
                        { onRequestFailed(it) }))

            }
        }

        // Sets the criteria to an empty object, not null, clears the value texts, hides the card
        // and reloads without a filter.
        requireView().findViewById<ImageButton>(R.id.btn_cancel_filter).setOnClickListener {
            requireView().findViewById<MaterialCardView>(R.id.cv_filter).visibility = View.GONE
            criteria = VacationsFilterCriteria()
            clearFilterCriteria()
            restartPaging()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the filter button that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_button_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_filter) {
            // The request code and the "vacation_filter_criteria" key must match the values read in
            // onActivityResult. The current criteria is sent as JSON, or empty criteria when none
            // is set.
            startActivityForResult(
                Intent(mContext, VacationFilterActivity::class.java)
                    .putExtra(
                        "vacation_filter_criteria",
                        GsonManager.instance
                            .toJson(criteria ?: VacationsFilterCriteria())
                    ),
                Constants.REQUEST_CODE_FILTER_VACATIONS
            )
            true
        } else {
            // Any other item is handled by the base implementation.
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the filter activity are handled. Other request codes and
        // cancelled results leave the criteria and the list as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE_FILTER_VACATIONS) {
            // If the extra is missing or parses to null, the criteria becomes empty instead, so it
            // is non-null from here on.
            criteria = GsonManager.instance.fromJson(
                data?.getStringExtra("vacation_filter_criteria"),
                VacationsFilterCriteria::class.java
            ) ?: VacationsFilterCriteria()
            // Only the texts are cleared here. Each row's visibility is set below, or the whole
            // card is hidden.
            clearFilterCriteria()
            // Each row below is a label and value pair, shown only when its field holds a value
            // and hidden otherwise. This way a row from an earlier filter never stays on screen.
            if (!criteria?.isEmpty!!) {
                requireView().findViewById<MaterialCardView>(R.id.cv_filter).visibility =
                    View.VISIBLE

                // A null name and an empty name are treated the same and both hide the row.
                val name = criteria?.name ?: ""
                if (name.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.label_one).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_one).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_one).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_one).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_one).text = name
                }

                val id = criteria?.id ?: 0
                // An id of 0 counts as unset, so 0 hides the row, while 25 shows "25".
                if (id == 0) {
                    requireView().findViewById<TextView>(R.id.label_two).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_two).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_two).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_two).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_two).text = id.toString()
                }

                val from = criteria?.from ?: ""

                if (from.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.label_three).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_three).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_three).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_three).visibility =
                        View.VISIBLE
                    // The stored date string is reformatted through TextUtils for display, not
                    // shown as it is.
                    requireView().findViewById<TextView>(R.id.tv_three).text =
                        TextUtils.dateToArabicUsingServersPattern(from)
                }

                val to = criteria?.to ?: ""
                if (to.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.label_four).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_four).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_four).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_four).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_four).text =
                        TextUtils.dateToArabicUsingServersPattern(to)
                }

                val type = criteria?.type ?: VacationType()

                if (type.id == null) {
                    requireView().findViewById<TextView>(R.id.label_five).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_five).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_five).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_five).visibility =
                        View.VISIBLE
                    // Only the two known type constants have a caption. Any other non-null id
                    // keeps the row visible with blank text.
                    requireView().findViewById<TextView>(R.id.tv_five).text = when (type.id) {
                        Constants.TYPE_VACATION -> getString(R.string.label_vacation)
                        Constants.TYPE_ERRAND -> getString(R.string.label_errand)
                        else -> ""
                    }
                }

                // The type name has its own row, independent of whether type.id is set.
                if (type.name == null) {
                    requireView().findViewById<TextView>(R.id.label_six).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_six).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_six).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_six).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_six).text = type.name

                }

                val status = criteria?.status ?: ConstantsMapping()
                // The row is hidden when the status label is null or empty.
                if (status.label == null || status.label?.isEmpty()!!) {
                    requireView().findViewById<TextView>(R.id.label_seven).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_seven).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.label_seven).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_seven).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_seven).text = status.label
                }

            } else {
                // When the criteria is empty the whole card is hidden, so no rows show.
                requireView().findViewById<MaterialCardView>(R.id.cv_filter).visibility =
                    View.GONE
            }
            // Reloads whether or not the new criteria is empty.
            restartPaging()
        }
    }

    /**
     * Empties the seven value TextViews but leaves their visibility to the caller.
     */
    private fun clearFilterCriteria() {
        requireView().findViewById<TextView>(R.id.tv_one).text = null
        requireView().findViewById<TextView>(R.id.tv_two).text = null
        requireView().findViewById<TextView>(R.id.tv_three).text = null
        requireView().findViewById<TextView>(R.id.tv_four).text = null
        requireView().findViewById<TextView>(R.id.tv_five).text = null
        requireView().findViewById<TextView>(R.id.tv_six).text = null
        requireView().findViewById<TextView>(R.id.tv_seven).text = null
    }

    override fun restartPaging(loadData: Boolean) {
        super.restartPaging(loadData)
        // Every restart hides the bar, and onRequestSucceeded shows it again when a non-empty page
        // arrives while arrayList is empty.
        requireView().findViewById<View>(R.id.vacation_approval_layout_confirm_all_save).visibility =
            View.GONE
    }
}
