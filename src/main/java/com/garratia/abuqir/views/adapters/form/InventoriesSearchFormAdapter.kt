/*
 * Builds an inventory search form as a FormAdapter over six fixed inputs: stock search, main
 * group, secondary group and three word fields, the last four optional. Clearing the form first
 * runs FormAdapter's own clearing, then pushes -1 into the id streams held by the two group
 * inputs.
 */
package com.garratia.abuqir.views.adapters.form

import com.garratia.abuqir.abstracts.models.FormInput
import com.garratia.abuqir.abstracts.views.FormAdapter
import com.garratia.abuqir.abstracts.views.PURPOSE_FORM_FILLED
import com.garratia.abuqir.models.form.menu.inventory.MainGroupInput
import com.garratia.abuqir.models.form.menu.inventory.SearchStockInput
import com.garratia.abuqir.models.form.menu.inventory.SecondaryGroupInput
import com.garratia.abuqir.models.form.raw.inventory.FirstWordInput
import com.garratia.abuqir.models.form.raw.inventory.SecondWordInput
import com.garratia.abuqir.models.form.raw.inventory.ThirdWordInput
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * The input list comes from buildInputs rather than the caller; the bag, purpose and view model
 * pass to FormAdapter unchanged.
 */
class InventoriesSearchFormAdapter(
    bag: CompositeDisposable,
    formPurpose: Int = PURPOSE_FORM_FILLED,
    viewModel: FormAdapterViewModel? = null
) : FormAdapter(buildInputs(), bag, formPurpose, viewModel) {

    /**
     * The casts rely on the order fixed in buildInputs; moving either group input would make them
     * throw ClassCastException.
     */
    override fun clearAll() {
        super.clearAll()
        // reset the selected stock and main group ids to -1
        (list[1] as MainGroupInput).stockIdObserver.onNext(-1)
        (list[2] as SecondaryGroupInput).let {
            it.stockIdObserver.onNext(-1)
            it.mainGroupIdObserver.onNext(-1)
        }
    }
}

/**
 * A fresh list is built for each adapter, so adapters never share input objects; index 1 must stay
 * MainGroupInput and index 2 SecondaryGroupInput for clearAll.
 */
private fun buildInputs(): ArrayList<FormInput> {
    return arrayListOf(
        SearchStockInput(),
        MainGroupInput(),
        SecondaryGroupInput().apply { isOptional = true },
        FirstWordInput().apply { isOptional = true },
        SecondWordInput().apply { isOptional = true },
        ThirdWordInput().apply { isOptional = true }
    )
}
