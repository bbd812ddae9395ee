/*
 * Shows a dropdown of inventory secondary groups, fetched through the view model and filtered by
 * the stock id and main group id held on the SecondaryGroupInput. Once subscribed, each change to
 * either id calls requestMenuData, which cancels any request in flight, fetches again and replaces
 * the input's menu elements. Touching the field shows the group names.
 */
package com.garratia.abuqir.views.adapters.viewholders.form.inventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.abstracts.views.form.ProgressiveMenuViewHolder
import com.garratia.abuqir.models.entities.InventoryCategory
import com.garratia.abuqir.models.entities.cached.inventory.CachedSecondaryGroups
import com.garratia.abuqir.models.form.menu.inventory.SecondaryGroupInput
import com.garratia.abuqir.utils.SharedPreferencesManager
import com.garratia.abuqir.views.screens.general.viewmodels.FormAdapterViewModel

import io.reactivex.disposables.CompositeDisposable

class SecondaryGroupViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val bag: CompositeDisposable,
    private val viewModel: FormAdapterViewModel
) :
    ProgressiveMenuViewHolder<CachedSecondaryGroups, InventoryCategory>(
        inflater,
        parent,
        CachedSecondaryGroups::class.java,
        "cached_inventory_secondary_groups_pref",
        bag
    ) {

    private val requestsBag = CompositeDisposable()

    /**
     * Stays false until both id subscriptions exist, so the filters drop anything emitted while
     * subscribing. Only later id changes trigger a fetch.
     */
    private var isInitialized = false

    init {
        bag.add(requestsBag)
        // The subscriptions are made 200 ms after construction, and input is cast without a check,
        // so it must be a SecondaryGroupInput by then.
        itemView.postDelayed({
            bag.add((input as SecondaryGroupInput).stockIdObserver.filter { isInitialized }.subscribe {
                requestMenuData()
            })
            bag.add((input as SecondaryGroupInput).mainGroupIdObserver.filter { isInitialized }.subscribe {
                requestMenuData()
            })
            isInitialized = true
        }, 200)
    }

    override fun onInputTouch(): View.OnClickListener {
        return View.OnClickListener {
            showMenu(
                itemView.findViewById(R.id.inactive_input_text),
                (input as MenuInput<InventoryCategory>).menuItems.map {
                    it.groupName ?: ""
                }
            )
        }
    }

    override fun requestMenuData() {
        super.requestMenuData()
        // Clear On going requests
        requestsBag.clear()
        // An id of -1 means no filter and is sent as null. For example, stock 4 with main group -1
        // requests the groups of stock 4 across all main groups.
        val criteriaInput = (input as SecondaryGroupInput)
        requestsBag.add(
            viewModel.getInventorySecondaryGroups(
                context,
                if (criteriaInput.stockIdObserver.value == -1) null else criteriaInput.stockIdObserver.value,
                if (criteriaInput.mainGroupIdObserver.value == -1) null else criteriaInput.mainGroupIdObserver.value
            )
                .doFinally {
                    // doFinally also runs when requestsBag.clear disposes this request, so a
                    // superseded call still resets the progress flag.
                    menuUpdateInProgress.onNext(false)
                }
                .subscribe({ response ->
                    if (criteriaInput.stockIdObserver.value == -1 && criteriaInput.mainGroupIdObserver.value == -1)
                        // Only the unfiltered list is cached, under the same key given to the
                        // superclass.
                        SharedPreferencesManager.setCachedData(
                            context,
                            CachedSecondaryGroups(response),
                            "cached_inventory_secondary_groups_pref"
                        )
                    // Replaces rather than appends, so results from an earlier filter do not
                    // remain.
                    criteriaInput.menuElements.clear()
                    criteriaInput.menuElements.addAll(response)
                }) {

                })
    }
}
