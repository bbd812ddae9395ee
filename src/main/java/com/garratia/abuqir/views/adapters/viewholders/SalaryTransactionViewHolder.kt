/*
 * Shows one salary transaction line: its title and its value, formatted through
 * TextUtils.numberToString.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.TransactionDetails
import com.garratia.abuqir.utils.TextUtils

class SalaryTransactionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<TransactionDetails>(inflater, parent, R.layout.cell_salary_transaction) {

    private val labelTitle: TextView
        get() = itemView.findViewById(R.id.salary_transaction_label_title)
    private val tvValue: TextView
        get() = itemView.findViewById(R.id.salary_transaction_tv_value)

    override fun bind(item: TransactionDetails) {
        super.bind(item)
        labelTitle.text = item.title
        // When value is null, a null string is passed to numberToString rather than a default such
        // as 0.
        tvValue.text = TextUtils.numberToString(item.value?.toString())
    }

}
