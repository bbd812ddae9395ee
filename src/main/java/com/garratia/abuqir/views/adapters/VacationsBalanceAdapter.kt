/*
 * Binds vacation summaries through VacationBalanceViewHolder for every view type. The
 * loading-footer type is not sent back to the base adapter here, and its holders are not
 * subscribed to touch events.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.VacationSummary
import com.garratia.abuqir.views.adapters.viewholders.VacationBalanceViewHolder

import io.reactivex.disposables.CompositeDisposable

class VacationsBalanceAdapter(fragBag: CompositeDisposable): BaseAdapter<VacationSummary>(fragBag) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VacationSummary> = VacationBalanceViewHolder(LayoutInflater.from(parent.context), parent)
}
