/*
 * Lists vacation requests in a paged list. Loading-footer rows come from the base adapter. Data
 * rows get a VacationRequestViewHolder built with the caller's privilege, the fragment's
 * disposable bag and the vacation type list. Before each bind, the item's type name and status
 * label are resolved from the two lookup lists.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garratia.abuqir.abstracts.models.AdapterItem
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.models.entities.ConstantsMapping
import com.garratia.abuqir.views.adapters.viewholders.VacationRequestViewHolder

import io.reactivex.disposables.CompositeDisposable

class VacationsRequestsAdapter(private val privilege: Int, private val fragBag: CompositeDisposable) : BaseAdapter<Vacation>(fragBag) {

    /**
     * Must be set before the first data holder is created, because it is passed into every
     * VacationRequestViewHolder; it is also read on every bind.
     */
    lateinit var vacationTypes: List<VacationType>
    /**
     * Must be set before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vacationStatusTypes: List<ConstantsMapping>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Vacation> {
        return when (viewType) {
            // view type 1 is handled by the base adapter
            TYPE_LOADING_FOOTER -> super.onCreateViewHolder(parent, viewType)
            else -> VacationRequestViewHolder(fragBag, LayoutInflater.from(parent.context), parent, privilege, vacationTypes)
        }
    }

    /**
     * Rows with null data are left unbound. Both lookups overwrite the item's fields on each bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Vacation>, position: Int) {
        (getItem(position) as AdapterItem<Vacation>).data?.let { item ->
            item.type = vacationTypes.find { vacationType ->
                vacationType.id == item.id && vacationType.subId == item.subId
            }?.name

            // The first mapping whose id equals acceptFlag supplies the label; if none matches,
            // status becomes null.
            item.status = vacationStatusTypes.find { vacationStatus ->
                vacationStatus.id == item.acceptFlag
            }?.label

            holder.bind(item)
        }
    }
}
