/*
 * Shows a paged list of the user's vacation requests. The first page is loaded only after the
 * vacation types and status types have been fetched, cached in shared preferences and handed to
 * the adapter. An app-wide vacationCreated stream restarts paging whenever it emits. Touch events
 * from the adapter with type 0 cancel that vacation, and on success the row is removed and a toast
 * is shown.
 */
package com.garratia.abuqir.views.screens.home.fragments.vacations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.ApplicationContext
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.SupplementaryData
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.cached.vacations.CachedStatusTypes
import com.garratia.abuqir.models.entities.cached.vacations.CachedTypes
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.adapters.VacationsHistoryAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.garratia.abuqir.views.screens.home.viewmodels.VacationsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VacationsHistoryFragment : PaginationRefreshFragment<Vacation>() {

    private lateinit var viewModel: VacationsViewModel
    private lateinit var adapterViewModel: FormAdapterViewModel

    override fun loadPage() {
        super.loadPage()
        // mPageNumber, kept by the base class, selects which page is fetched.
        viewModel.listVacationsHistory(mContext, mPageNumber)
            .subscribe(getObserver())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this).get(VacationsViewModel::class.java)
        // Both view models are scoped to this fragment.
        adapterViewModel = ViewModelProviders.of(this).get(FormAdapterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vacations_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the application to ApplicationContext; each emission of vacationCreated calls
        // restartPaging on the main thread, and the subscription is held in bag.
        bag.add((activity?.applicationContext as ApplicationContext)
            .vacationCreated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                restartPaging()
            })
        val vacationsHistoryRv = requireView().findViewById<RecyclerView>(R.id.vacations_history_rv)
        val vacationsHistoryAdapter = VacationsHistoryAdapter(bag)
        vacationsHistoryAdapter.onItemTouchObserver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                // Only type 0 starts a cancellation; all other event types are ignored.
                when (it.type) {
                    0 -> {
                        // The overlay is shown before the request and hidden in doFinally after
                        // either success or failure.
                        requireView().findViewById<View>(R.id.vacations_history_layout_loading).visibility = View.VISIBLE
                        // Inside the success lambda the result is named _, so it.data still refers
                        // to the touched item, and that item is the row removed.
                        bag.add(viewModel.cancelVacation(mContext, it.data)
                            .doFinally {
                                requireView().findViewById<View>(R.id.vacations_history_layout_loading).visibility = View.GONE
                            }
                            .subscribe({ _ ->
                                removeItem(it.data)
                                Toast.makeText(mContext, R.string.success_canceled, Toast.LENGTH_LONG).show()
                            }, this::onRequestFailed))
                    }
                    else -> {
                        // No Op
                    }
                }
            }
        initPagination(
            vacationsHistoryRv,
            LinearLayoutManager(mContext),
            vacationsHistoryAdapter
        )
        // Placeholder count is 10, against 4 in the balance grid.
        setPlaceholder(vacationsHistoryRv, R.layout.placeholder_general, 10)
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.vacations_history_layout_refresh)
        setSwipeToRefresh(swipeRefreshLayout)
        // The cache writes run on the io scheduler, and the preference keys identify each cached
        // list.
        bag.add(adapterViewModel.getVacationTypes(mContext)
            .observeOn(Schedulers.io())
            .flatMap {
                SharedPreferencesManager.setCachedData(
                    mContext,
                    CachedTypes(it),
                    "cached_vacation_types_pref"
                )
                // The status types are requested only after the vacation types arrive, so the two
                // calls run one after the other.
                adapterViewModel.getVacationStatusTypes(mContext)
                    .observeOn(Schedulers.io())
                    .map { statusTypes ->
                        SharedPreferencesManager.setCachedData(
                            mContext,
                            CachedStatusTypes(statusTypes),
                            "cached_vacation_status_types_pref"
                        )
                        // Carries both lists to the main thread together.
                        SupplementaryData(it, statusTypes)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both lists are set on the adapter before doRequest; if either fetch fails,
                // onRequestFailed is called and this chain does not start loading.
                vacationsHistoryAdapter.apply {
                    vacationTypes = it.vacationTypes
                    vacationStatusTypes = it.statusTypes
                }
                doRequest()
            }, this::onRequestFailed))
    }

    /**
     * Empty body, so nothing is done here for an empty list.
     */
    override fun loadEmptyPlaceholder() {}
}
