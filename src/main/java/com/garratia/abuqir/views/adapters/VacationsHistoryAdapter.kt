/*
 * Shows past vacations in a paged list. Loading-footer rows come from the base adapter. Data rows
 * get a PreviousVacationViewHolder wired to the shared touch observer. Before each bind, the
 * vacation's type and status text are filled in on the item itself.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.models.AdapterItem
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.views.adapters.viewholders.PreviousVacationViewHolder

import io.reactivex.disposables.CompositeDisposable

class VacationsHistoryAdapter(fragBag: CompositeDisposable) : BaseAdapter<Vacation>(fragBag) {

	lateinit var vacationTypes: List<VacationType>
	/**
	 * Must be assigned before the first row is bound, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var vacationStatusTypes: List<ConstantsMapping>

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Vacation> {
		return when (viewType) {
			// view type 1 is handled by the base adapter
			TYPE_LOADING_FOOTER -> super.onCreateViewHolder(parent, viewType)

			else -> PreviousVacationViewHolder(LayoutInflater.from(parent.context), parent).apply {
				onItemTouch.subscribe(onItemTouchObserver)
			}
		}
	}

	/**
	 * Rows whose AdapterItem carries null data are skipped and their holder is not bound.
	 */
	override fun onBindViewHolder(holder: BaseViewHolder<Vacation>, position: Int) {
		(getItem(position) as AdapterItem<Vacation>).data?.let { item ->
			item.type = item.subName

			// Takes the first mapping whose id equals acceptFlag. For example, acceptFlag 2 picks
			// the entry with id 2, and if there is none, status becomes null.
			item.status = vacationStatusTypes.find { vacationStatus ->
				vacationStatus.id == item.acceptFlag
			}?.label

			holder.bind(item)
		}
	}
}
