/*
 * Stock picker cell that loads its menu choices through the view model, caches them as
 * CachedStocks under the given key and forwards the selected stock to stockChangedObserver.
 * Touching the inactive input opens the popup with the menu item labels, where a missing label
 * shows as an empty entry.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garratia.abuqir.R
import com.garratia.abuqir.custom.views.TextObserver
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.models.entities.cached.inventory.CachedStocks
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class StockViewHolder(
	inflater: LayoutInflater, parent: ViewGroup,
    private val preferencesKey: String,
    private val isFilter:Boolean,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) : ProgressiveMenuViewHolder<CachedStocks,ConstantsMapping>(inflater, parent, CachedStocks::class.java,preferencesKey,bag) {
   /**
    * Subscribed to the input's selection stream after layout, so listeners can use this subject
    * without holding the input.
    */
   var stockChangedObserver : PublishSubject<ConstantsMapping>
	init {
        stockChangedObserver = PublishSubject.create()
        // Posted so it runs after construction, once bind may have set input; the comparison
        // value's label is also shown in the inactive text observer.
        itemView.post {
			input?.selectedItemObserver?.subscribe(stockChangedObserver)
			(input?.dataToCompare as? ConstantsMapping)?.let { itemView.findViewById<TextObserver>(R.id.inactive_text_observer).setData(it.label) }
		}
	}

	override fun onInputTouch(): View.OnClickListener {
		 return  View.OnClickListener {
            showMenu(itemView.findViewById<TextInputEditText>(R.id.inactive_input_text) as View,
                input?.menuItems?.map { it.label?:"" } )
        }
	}

	override fun requestMenuData() {
        super.requestMenuData()
        // Kept in the shared bag so it is disposed along with the rest. On success the list is
        // cached and added to the elements that super cleared. On either success or error the flag
        // goes back to false, so the holder is not left marked busy.
        bag.add(viewModel.getStocks(context,isFilter)
            .subscribe({
                SharedPreferencesManager.setCachedData(context, CachedStocks(it),preferencesKey)
                input?.menuElements?.addAll(it)
                menuUpdateInProgress.onNext(false)
            },{
                menuUpdateInProgress.onNext(false)
            }))

    }
}
