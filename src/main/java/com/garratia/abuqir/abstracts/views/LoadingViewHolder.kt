/*
 * Row that only shows the loading cell layout; binding does nothing.
 */
package com.garratia.abuqir.abstracts.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garratia.abuqir.R

class LoadingViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : BaseViewHolder<Void>(inflater, parent, R.layout.cell_loading) {

    override fun bind(item: Void) {

    }

}
