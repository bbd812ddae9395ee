/*
 * Gives a concrete FormAdapter over whatever FormInput list the caller supplies.
 */
package com.garratia.abuqir.views.adapters.form

import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.FormAdapter
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_FILLED
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * Adds no behaviour of its own: every argument goes straight to FormAdapter, with formPurpose
 * defaulting to PURPOSE_FORM_FILLED and viewModel to null.
 */
class GeneralFormAdapter(
    arrayList: ArrayList<FormInput>,
    bag: CompositeDisposable,
    formPurpose: Int = PURPOSE_FORM_FILLED,
    viewModel: FormAdapterViewModel? = null
) : FormAdapter(arrayList, bag, formPurpose, viewModel)
