/*
 * Shows one ApprovingDepartment as a list cell. BaseViewHolder inflates cell_approving_department,
 * and bind passes the item to the base class before writing its name into the cell's only text
 * view.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ApprovingDepartment

class ApprovingDepartmentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<ApprovingDepartment>(inflater, parent, R.layout.cell_approving_department) {

    override fun bind(item: ApprovingDepartment) {

        super.bind(item)

        with(itemView) {

            findViewById<TextView>(R.id.approving_department_name).text = item.name
        }
    }
}
