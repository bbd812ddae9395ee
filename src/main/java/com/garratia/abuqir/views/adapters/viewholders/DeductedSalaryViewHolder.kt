/*
 * Shows one DeductedSalary row in cell_salary_details_deducted. bind hands the item to the base
 * class first, then fills a title label and two amounts: the deducted value and the remaining
 * balance.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.DeductedSalary
import com.garratia.abuqir.utils.TextUtils

class DeductedSalaryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<DeductedSalary>(inflater, parent, R.layout.cell_salary_details_deducted) {

    override fun bind(item: DeductedSalary) {

        super.bind(item)

        with(itemView) {

            findViewById<TextView>(R.id.salary_details_deducted_label).text = item.title

            // Both amounts go through TextUtils.numberToString, so the value and the balance are
            // shown in the same number format.
            findViewById<TextView>(R.id.salary_details_deducted_tv).text = TextUtils.numberToString(item.value)

            findViewById<TextView>(R.id.salary_details_deducted_tv_balance).text = TextUtils.numberToString(item.balance)
        }
    }
}
