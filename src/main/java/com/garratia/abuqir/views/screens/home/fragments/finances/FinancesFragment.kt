/*
 * Shows a paged list of the stored user's payments for one chosen month and opens a detail screen
 * when a row is tapped. The month starts as the current one and is kept twice: as an Arabic "MMMM
 * yyyy" label for display and as an English "yyyy/MM" value for requests. A month picked in the
 * calendar dialog arrives through CalendarManager.calendarEmitter, which rewrites both strings,
 * updates the label and restarts paging. Each loadPage then asks FinancesViewModel for that month
 * and passes the results to the base class observer.
 */
package com.garratia.abuqir.views.screens.home.fragments.finances

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.ListItem
import com.garratia.abuqir.abstracts.views.PaginationRefreshFragment
import com.garratia.abuqir.models.entities.Finances
import com.garratia.abuqir.utils.CalendarManager
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.utils.TextUtils
import com.garratia.abuqir.views.adapters.FinancesAdapter
import com.garratia.abuqir.views.screens.home.activities.SalaryDetailsActivity
import com.garratia.abuqir.views.screens.home.viewmodels.FinancesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class FinancesFragment : PaginationRefreshFragment<ListItem>() {

	private lateinit var viewModel: FinancesViewModel
	/**
	 * Lazy, so the stored user is read on first use (the first loadPage) and that id is kept for
	 * the fragment's lifetime.
	 */
	private val id by lazy { SharedPreferencesManager.getUser(mContext)?.id }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Scoped to this fragment, unlike TransactionsFragment, which shares an activity-scoped
		// instance.
		viewModel = ViewModelProviders.of(this).get(FinancesViewModel::class.java)
	}

	/**
	 * Falls back to an empty string when the formatter returns null, so the label never shows
	 * "null".
	 */
	private var stringDate = TextUtils.dateToCustomPattern(Date(), "MMMM yyyy", "ar")?:""
	/**
	 * Same month as stringDate in request form, e.g. month three gives "yyyy/03"; the two must
	 * always change together.
	 */
	private var requestDate = TextUtils.dateToCustomPattern(Date(), "yyyy/MM", "en")?:""

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_finances, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<TextView>(R.id.finances_main_label_date).text = stringDate

		requireView().findViewById<View>(R.id.finances_title).setOnClickListener {
			// The picked month is not returned here; it comes back through calendarEmitter,
			// subscribed below.
			CalendarManager.showDatePickerDialogWithoutDayField(mContext)
		}

		val rv = requireView().findViewById<RecyclerView>(R.id.finances_rv)
		val lm = LinearLayoutManager(mContext)
		val adapter = FinancesAdapter(bag)

		// Each tap event carries the tapped row, whose data is cast to Finances before it is sent
		// on.
		bag.add(adapter.onItemTouchObserver.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread()).subscribe {
				startActivity(
					Intent(mContext, SalaryDetailsActivity::class.java)
						.putExtra("finances_title_name", stringDate)
						.putExtra(
							"finances_item",
							GsonManager.instance.toJson((it.data as Finances).apply {
								// The qualified this is needed because inside apply a bare
								// requestDate would name the Finances property, not the
								// fragment's. This stamps the current month onto the item before
								// it is serialized.
								requestDate = this@FinancesFragment.requestDate
							})
						)
				)
			})

		initPagination(rv, lm, adapter, false)
		setPlaceholder(rv, R.layout.placeholder_general, 10)

		bag.add(
			CalendarManager.calendarEmitter.observeOn(AndroidSchedulers.mainThread())
				.subscribe {

					// Both formats come from the same emitted calendar, so the label and the
					// request month cannot drift apart.
					stringDate =
						TextUtils.dateToCustomPattern(it.calendar.time, "MMMM yyyy", "ar") ?: ""

					requestDate =
						TextUtils.dateToCustomPattern(it.calendar.time, "yyyy/MM", "en") ?: ""

					requireView().findViewById<TextView>(R.id.finances_main_label_date).text =
						stringDate
					// Must run after requestDate is updated, because the loadPage calls it
					// triggers read requestDate.
					restartPaging()
				}
		)

	}

	override fun loadPage() {
		super.loadPage()
		// Each page asks for the month held in requestDate at the moment of the call.
		viewModel.getPayments(mContext, requestDate, id!!).subscribe(getObserver())
	}

	/**
	 * Overridden with an empty body, so this fragment adds nothing when a month returns no rows.
	 */
	override fun loadEmptyPlaceholder() {
	}

}
