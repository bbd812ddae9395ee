/*
 * Toggle form cell from the toggle layout that, after layout, pushes its input's comparison value
 * into the status observer, so listeners start from the stored state.
 */
package com.garratia.abuqir.abstracts.views.form

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.ToggleInput

abstract class ToggleViewHolder<T>(
         inflater: LayoutInflater, parent: ViewGroup
) : FormViewHolder<ToggleInput<T>>(inflater.inflate(R.layout.cell_form_toggle, parent, false))  {

    init {
        itemView.post {
            input?.dataToCompare?.let {
                @Suppress("UNCHECKED_CAST")
                input?.statusObserver?.onNext(it as T)
            }
        }
    }
}
