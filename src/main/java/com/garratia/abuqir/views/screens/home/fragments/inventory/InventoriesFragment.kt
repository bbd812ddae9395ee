/*
 * Inventory search form: a form adapter whose rows are read by position to build an
 * InventorySearchCriteria. The search chip, through both its body and its close icon, checks the
 * adapter's isPurposeFulfilled flag. If the flag is set, it serializes the criteria to JSON and
 * starts InventorySearchActivity for a result; if not, it shows a long toast. The clear chip
 * resets every field through the adapter.
 */
package com.garratia.abuqir.views.screens.home.fragments.inventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_FILLED
import com.garratia.abuqir.utils.Constants
import com.google.android.material.chip.Chip
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseFragment
import com.garratia.abuqir.abstracts.views.FormAdapter
import com.garratia.abuqir.models.entities.InventorySearchCriteria
import com.garratia.abuqir.models.form.menu.inventory.MainGroupInput
import com.garratia.abuqir.models.form.menu.inventory.SearchStockInput
import com.garratia.abuqir.models.form.menu.inventory.SecondaryGroupInput
import com.garratia.abuqir.utils.GsonManager
import com.garratia.abuqir.views.adapters.form.InventoriesSearchFormAdapter
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import com.garratia.abuqir.views.screens.home.activities.InventorySearchActivity

class InventoriesFragment : BaseFragment<Any>() {


	override fun onRequestSucceeded(item: Any) {
		TODO("not implemented")
	}

	override fun onRequestComplete() {
		TODO("not implemented")
	}

	private lateinit var viewModel: FormAdapterViewModel

	override fun onAttach(context: Context) {
		super.onAttach(context)
		viewModel = ViewModelProviders.of(this).get(FormAdapterViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_inventories, container, false)
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val rv = requireView().findViewById<RecyclerView>(R.id.inventories_rv)

		// The form adapter shares the bag and this fragment's FormAdapterViewModel and reports
		// through isPurposeFulfilled whether PURPOSE_FORM_FILLED is met.
		val adapter = InventoriesSearchFormAdapter(bag, PURPOSE_FORM_FILLED, viewModel)

		requireView().findViewById<Chip>(R.id.inventories_btn_search)
			.setOnClickListener { view ->
				if (adapter.isPurposeFulfilled.value == true)
					startSearchActivity(fillCriteriaValues(adapter))
				else Toast.makeText(mContext, "يجب ملئ أول خانتين في الصفحة لبدء البحث", Toast.LENGTH_LONG).show()
			}

		// Same check and action as the click listener, so tapping the close icon also starts a
		// search.
		requireView().findViewById<Chip>(R.id.inventories_btn_search)
			.setOnCloseIconClickListener { view ->
				if (adapter.isPurposeFulfilled.value == true)
					startSearchActivity(fillCriteriaValues(adapter))
				else Toast.makeText(mContext, "يجب ملئ أول خانتين في الصفحة لبدء البحث", Toast.LENGTH_LONG).show()
			}

		requireView().findViewById<Chip>(R.id.inventories_btn_clear_all)
			.setOnClickListener {
				adapter.clearAll()
			}

		rv.adapter = adapter
		rv.layoutManager = LinearLayoutManager(mContext)
	}


	/**
	 * Reads rows by fixed index: 0 is the stock, 1 the main group, 2 the secondary group and 3 to
	 * 5 the keyword fields. If the row order changes, the casts throw ClassCastException. For each
	 * keyword, only the first text observer is read. A row with no observers gives null, and an
	 * empty text also gives null through textOrNullIfEmpty.
	 */
	private fun fillCriteriaValues(formAdapter: FormAdapter): InventorySearchCriteria {
		return InventorySearchCriteria().apply {
			stock = (formAdapter.list[0] as SearchStockInput).selectedItemObserver.value
			mainGroup = (formAdapter.list[1] as MainGroupInput).selectedItemObserver.value
			secondaryGroup =
				(formAdapter.list[2] as SecondaryGroupInput).selectedItemObserver.value
			firstKeyword = formAdapter.list[3].textObservers?.get(0)?.textOrNullIfEmpty
			secondKeyword = formAdapter.list[4].textObservers?.get(0)?.textOrNullIfEmpty
			thirdKeyword = formAdapter.list[5].textObservers?.get(0)?.textOrNullIfEmpty
		}
	}

	private fun startSearchActivity(it: InventorySearchCriteria) {
		// Started for a result with REQUEST_CODE_INVENTORIES_SEARCH, so the returned result can be
		// matched to this search.
		startActivityForResult(
			Intent(mContext, InventorySearchActivity::class.java)
				.putExtra(
					"inventory_filter_criteria",
					GsonManager.instance.toJson(it)
				), Constants.REQUEST_CODE_INVENTORIES_SEARCH
		)
	}
}
