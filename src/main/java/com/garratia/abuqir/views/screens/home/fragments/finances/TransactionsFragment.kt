/*
 * Bottom sheet that lists salary transactions already held by FinancesViewModel, without making
 * any request of its own. The view model comes from the activity's scope, so it sees whatever
 * transactions another screen in the same activity stored there. Each transaction is wrapped in an
 * AdapterItem and handed to SalaryTransactionsAdapter once, when the view is created.
 */
package com.garratia.abuqir.views.screens.home.fragments.finances

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.AdapterItem
import com.garratia.abuqir.views.adapters.SalaryTransactionsAdapter
import com.garratia.abuqir.views.screens.home.viewmodels.FinancesViewModel
import io.reactivex.disposables.CompositeDisposable

class TransactionsFragment : BottomSheetDialogFragment() {

	private lateinit var viewModel: FinancesViewModel

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Activity scope is what lets this sheet read data set by other fragments of the same
		// activity.
		viewModel =
			ViewModelProviders.of(requireActivity()).get(FinancesViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_transactions, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val rv = requireView().findViewById<RecyclerView>(R.id.salary_transactions_rv)

		rv.apply {
			layoutManager = LinearLayoutManager(context)
			// Gets its own new disposable container, not one shared with any fragment.
			val adapter = SalaryTransactionsAdapter(CompositeDisposable())
			// Null when the view model holds no transactions; that null is passed to submitList as
			// it is.
			val list = viewModel.transactions?.map {
				AdapterItem(it)
			}
			adapter.submitList(list)
			this.adapter = adapter
		}
	}
}
