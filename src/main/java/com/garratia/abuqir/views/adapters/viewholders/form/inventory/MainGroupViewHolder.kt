/*
 * Runs a progressive menu of inventory main groups that reloads when the selected stock changes.
 * After a 200 ms delay, it forwards menu selections to mainGroupChangeObserver and listens to
 * stockIdObserver. Each request cancels the previous one through requestsBag, loads groups from
 * the view model for the chosen stock, replaces menuElements and clears the in-progress flag when
 * it finishes.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.cached.inventory.CachedMainGroups
import com.garratia.abuqir.models.form.menu.inventory.MainGroupInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class MainGroupViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
        private val bag: CompositeDisposable,
        private val viewModel: FormAdapterViewModel
) : ProgressiveMenuViewHolder<CachedMainGroups, InventoryCategory>(
        inflater, parent, CachedMainGroups::class.java, "cached_inventory_main_groups_pref",
        bag
) {

    /**
     * Re-emits each item chosen in the menu. It is created in the constructor, so listeners can
     * attach before the delayed wiring subscribes it to selectedItemObserver.
     */
    var mainGroupChangeObserver: PublishSubject<InventoryCategory>
    /**
     * Stays false until the delayed wiring finishes, so any stock value emitted while subscribing
     * is dropped instead of starting a request.
     */
    private var isInitialized: Boolean = false
    private val requestsBag: CompositeDisposable

    init {
        mainGroupChangeObserver = PublishSubject.create()
        requestsBag = CompositeDisposable()
        bag.add(requestsBag)
        itemView.postDelayed({
            (input as MainGroupInput).run {
                selectedItemObserver.subscribe(mainGroupChangeObserver)
                bag.add(stockIdObserver.filter { isInitialized }
                        .subscribe {
                            requestMenuData()
                        })
                isInitialized = true
            }
        }, 200)
    }

    override fun onInputTouch(): View.OnClickListener = View.OnClickListener {
        (input as MainGroupInput).run {
            showMenu(itemView.findViewById(R.id.inactive_input_text), menuItems.map {
                it.groupName ?: ""
            })
        }
    }

    override fun requestMenuData() {
        super.requestMenuData()
        // Disposes the previous in-flight request, so an older response cannot overwrite the list
        // from a newer stock selection.
        requestsBag.clear()
        (input as MainGroupInput).run {
            requestsBag.add(
                    viewModel.getInventoryMainGroups(context,
                            if (stockIdObserver.value != -1) stockIdObserver.value else null)
                            .doFinally {
                                menuUpdateInProgress.onNext(false)
                            }
                            .subscribe({
                                // Only the list fetched with no stock filter (-1) is written to
                                // the preferences cache.
                                if (stockIdObserver.value == -1) {
                                    SharedPreferencesManager.setCachedData(context,
                                            CachedMainGroups(it), "cached_inventory_main_groups_pref")
                                }
                                menuElements.run {
                                    clear()
                                    addAll(it)
                                }
                            }, {}))
        }
    }
}
