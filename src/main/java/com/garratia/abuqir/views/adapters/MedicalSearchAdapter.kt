/*
 * Lists MedicalRecord search results on BaseAdapter, leaving the loading footer to it. Every other
 * view type gets a MedicalRecordViewHolder.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.abstracts.models.TYPE_LOADING_FOOTER
import com.garratia.abuqir.abstracts.views.BaseAdapter
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.MedicalArea
import com.garratia.abuqir.models.entities.MedicalRecord
import com.garratia.abuqir.models.entities.MedicalSpecialization
import com.garratia.abuqir.views.adapters.viewholders.MedicalRecordViewHolder
import io.reactivex.disposables.CompositeDisposable

class MedicalSearchAdapter(fragBag: CompositeDisposable,
                           private val specializations: List<MedicalSpecialization>,
                           private val areas: List<MedicalArea>
)
    : BaseAdapter<MedicalRecord>(fragBag) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MedicalRecord> {
        // view type 1 is created by BaseAdapter
        return if (viewType == TYPE_LOADING_FOOTER) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // Every holder receives the same specializations and areas lists given to the
            // constructor. No touch subscription is made, so row touches are not passed to
            // onItemTouchObserver here.
            MedicalRecordViewHolder(inflater, parent, specializations, areas)
        }
    }
}
