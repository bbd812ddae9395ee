/*
 * Configures the shared stock row for the inventory filter form, passing its own preferences cache
 * key, the flag value true, the dispose bag and the view model.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.views.form.StockViewHolder
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

class FilterStockViewHolder(inflater: LayoutInflater, parent: ViewGroup, bag: CompositeDisposable, viewModel: FormAdapterViewModel) : StockViewHolder(inflater, parent, "cached_inventory_filter_stocks_pref", true, bag, viewModel)
