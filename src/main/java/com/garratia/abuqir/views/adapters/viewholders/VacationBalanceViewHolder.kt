/*
 * Shows one vacation type's balance, used days and remaining days, each rounded to one decimal
 * place.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.VacationSummary

class VacationBalanceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<VacationSummary>(inflater, parent, R.layout.cell_vacation_balance) {

    private val labelType: TextView
        get() = itemView.findViewById(R.id.vacations_balance_label_type)
    private val tvBalance: TextView
        get() = itemView.findViewById(R.id.vacations_balance_tv_balance)
    private val tvUsed: TextView
        get() = itemView.findViewById(R.id.vacations_balance_tv_used)
    private val tvRemaining: TextView
        get() = itemView.findViewById(R.id.vacations_balance_tv_remaining)

    override fun bind(item: VacationSummary) {

        super.bind(item)

        labelType.text = item.type
        // "%.1f" uses the device's default locale, so the decimal separator can be a comma.
        // Rounding keeps one digit, for example 2.46 becomes "2.5".
        tvBalance.text = String.format("%.1f", item.balance)
        tvUsed.text = String.format("%.1f", item.consumed)
        tvRemaining.text = String.format("%.1f", item.remaining)
    }
}
