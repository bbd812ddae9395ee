/*
 * Configures the shared department row for the inventory search form, passing its own preferences
 * cache key, the flag value false, the dispose bag and the view model.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.views.form.DepartmentViewHolder
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

class SearchDepartmentViewHolder(inflater: LayoutInflater, parent: ViewGroup, bag: CompositeDisposable, viewModel: FormAdapterViewModel) : DepartmentViewHolder(inflater, parent, "cached_inventory_search_departments_pref", false, bag, viewModel)
