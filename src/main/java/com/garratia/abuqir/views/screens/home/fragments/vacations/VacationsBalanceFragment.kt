/*
 * Shows a grid of vacation balance summaries, loaded through the paging and refresh behaviour of
 * the base fragment. The view model is fetched in onAttach, so it exists before onViewCreated
 * wires the grid and doRequest starts loading through loadPage. A separate button fetches the
 * employee's vaccine status and opens a dialog with it. While that request runs, a loading overlay
 * is shown, and onRequestComplete hides it again.
 */
package com.garratia.abuqir.views.screens.home.fragments.vacations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.VacationSummary
import com.garratia.abuqir.utils.addToBag
import com.garratia.abuqir.utils.bind
import com.garratia.abuqir.views.adapters.VacationsBalanceAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.VacationsViewModel

class VacationsBalanceFragment: PaginationRefreshFragment<VacationSummary>() {

    private lateinit var viewModel: VacationsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is created here so that it is ready before doRequest in onViewCreated
        // leads to loadPage.
        viewModel = ViewModelProviders.of(this).get(VacationsViewModel::class.java)
    }

    override fun loadPage() {
        super.loadPage()
        // No page number is passed, unlike the history list, so each load asks for the whole
        // summary set; results go to the base class observer.
        viewModel.listVacationsSummary(mContext)
            .subscribe(getObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vacations_balance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vacationCategoriesRv = requireView().findViewById<RecyclerView>(R.id.vacations_balance_rv)
        // Two-column grid; the adapter is handed the fragment's disposable bag.
        initPagination(
            vacationCategoriesRv,
            GridLayoutManager(mContext, 2),
            VacationsBalanceAdapter(bag),
            false
        )
        // Placeholder count is 4 here, against 10 in the history list.
        setPlaceholder(vacationCategoriesRv, R.layout.placeholder_vacation_balance, 4)
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.vacations_balance_layout_refresh)
        setSwipeToRefresh(swipeRefreshLayout)
        val btnCovidVaccineStatus = requireView().findViewById<TextView>(R.id.btn_covid_vaccine_status)
        btnCovidVaccineStatus.setOnClickListener {
            // Each click starts a new request; its disposable joins the bag at the end of this
            // listener.
            val disposable = viewModel.getEmployeeCovidVaccineStatus(context)
                .bind()
                .doOnSubscribe {
                    // isAdded guards requireView, which throws once the fragment has no view.
                    if (isAdded)
                        requireView().findViewById<View>(R.id.vacations_balance_layout_loading).visibility = View.VISIBLE
                }
                .doFinally {
                    // doFinally runs after both success and error, so the overlay is hidden either
                    // way.
                    onRequestComplete()
                }
                .subscribe({ vaccineStatus ->
                    CovidVaccineStatusDialogFragment.newInstance(vaccineStatus)
                        .show(parentFragmentManager, "")
                }, { throwable: Throwable ->
                    onRequestFailed(throwable)
                })
            disposable.addToBag(bag)
        }
        // The first load starts only after the grid, placeholder and refresh are in place.
        doRequest()
    }

    override fun onRequestComplete() {
        super.onRequestComplete()
        // The request can end after the fragment is detached; without this check requireView would
        // throw.
        if(isAdded) {
            requireView().findViewById<View>(R.id.vacations_balance_layout_loading).visibility = View.GONE
        }
    }

    /**
     * Empty body, so nothing is done here for an empty list.
     */
    override fun loadEmptyPlaceholder() {}
}
