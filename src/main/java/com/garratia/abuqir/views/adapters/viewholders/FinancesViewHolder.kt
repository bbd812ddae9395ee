package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.Finances
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_DETAILS_BUTTON
import com.garratia.abuqir.models.rx.TouchEvent

class FinancesViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<Finances>(inflater, parent, R.layout.cell_finances_data) {

    init {
        with(itemView) {

            // The listener is set once in init rather than on every bind. data is read at
            // click time, so it returns whichever item is currently bound.
            findViewById<TextView>(R.id.finances_btn_details).setOnClickListener {
                // Code 1 comes from the details button. data!! throws if the button is tapped
                // before any bind.
                onItemTouch.onNext(TouchEvent(TOUCH_EVENT_ON_DETAILS_BUTTON, data!!))
            }
        }
    }

    override fun bind(item: Finances) {

        super.bind(item)

        with(itemView) {

            findViewById<TextView>(R.id.finances_tv_type).text = item.title

            findViewById<TextView>(R.id.finances_tv_date).text = item.date
        }
    }
}
