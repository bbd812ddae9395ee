/*
 * Shows one DeservedSalary row in cell_salary_details_deserved. bind passes the item to the base
 * class, then writes its title and its value, with the value formatted by
 * TextUtils.numberToString.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.DeservedSalary
import com.garratia.abuqir.utils.TextUtils

class DeservedSalaryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<DeservedSalary>(inflater, parent, R.layout.cell_salary_details_deserved) {

    override fun bind(item: DeservedSalary) {

        super.bind(item)

        with(itemView) {

            findViewById<TextView>(R.id.salary_details_deserved_label).text = item.title

            // Unlike the deducted row, a deserved row has no balance column, so only the value is
            // shown here.
            findViewById<TextView>(R.id.salary_details_deserved_tv).text = TextUtils.numberToString(item.value)
        }
    }
}
