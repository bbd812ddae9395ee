/*
 * Shows a fixed list of ApprovingDepartment rows in a RecyclerView with one view type. Each row
 * gets a new ApprovingDepartmentViewHolder, and bind fills it from the list entry at that
 * position. The list is kept as given, and the adapter offers no way to change it.
 */
package com.garratia.abuqir.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.ApprovingDepartment
import com.garratia.abuqir.views.adapters.viewholders.ApprovingDepartmentViewHolder

class ApprovingDepartmentsAdapter(private val list: List<ApprovingDepartment>)
    : RecyclerView.Adapter<BaseViewHolder<ApprovingDepartment>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ApprovingDepartment> {
        val inflater = LayoutInflater.from(parent.context)
        return ApprovingDepartmentViewHolder(inflater, parent)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<ApprovingDepartment>, position: Int) {
        holder.bind(list[position])
    }
}
