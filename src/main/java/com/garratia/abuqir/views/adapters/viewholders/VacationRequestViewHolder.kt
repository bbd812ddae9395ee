/*
 * Shows one vacation request in an expandable list cell and lets the reviewer approve or decline
 * it and pick an alternative vacation type. The constructor wires listeners once per holder, while
 * bind copies the current Vacation into the views each time the holder is shown. The toggle
 * subscriptions, the menu callback and bind all read or write the same Vacation through data, so a
 * choice made on screen is stored in the item itself. The subscriptions go into the caller's
 * CompositeDisposable, which owns their lifetime.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.ExpandableViewHolder
import com.garratia.abuqir.custom.views.CustomToggleButton
import com.garratia.abuqir.models.entities.Vacation
import com.garratia.abuqir.models.entities.VacationType
import com.garratia.abuqir.utils.Constants
import com.garratia.abuqir.utils.TextUtils

import io.reactivex.disposables.CompositeDisposable

class VacationRequestViewHolder(
    fragBag: CompositeDisposable,
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val privilege: Int,
    private val list: List<VacationType>
) : ExpandableViewHolder<Vacation>(inflater, parent, R.layout.cell_vacation_request), PopupMenu.OnMenuItemClickListener {


    init {
        itemView.findViewById<ImageView>(R.id.vacation_approval_btn_edit).setOnClickListener {
            // The menu offers the names of every type in list whose id equals the bound vacation's
            // id. The filter runs at click time, so it follows whichever item is currently bound.
            showMenu(it, list.filter { it.id == data?.id }.map { it.name!! })
        }
        // Supervisors do not see the date row and get the final-confirm label. This is set once
        // here because privilege is fixed for the life of the holder.
        if(privilege == Constants.PRIVILEGE_SUPERVISOR) {
            itemView.findViewById<TextView>(R.id.vacation_approval_label_date).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.vacation_approval_tv_date).visibility = View.GONE
            itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).text = context.getString(R.string.label_final_confirm)
        }
        // Confirm and decline exclude each other; with both unchecked the decision is cleared
        fragBag.add(itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).onCheckedChangedObserver.subscribe { isChecked ->
            data?.also { vacation ->
                vacation.isApproved = isChecked
                // Confirm stores its own state in isApproved. For example, checking it while
                // decline is on stores true and unchecks decline. Unchecking it while decline is
                // off leaves neither toggle on, so the decision becomes null rather than false.
                if (itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).isChecked and isChecked)
                    itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).isChecked = false
                else if (!itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).isChecked && !isChecked)
                    vacation.isApproved = null
            }
        })
        // Decline stores the inverse of its state, so checking it gives false. Unchecking it while
        // confirm is also off falls through to null below.
        fragBag.add(itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).onCheckedChangedObserver.subscribe { isChecked ->
            data?.also { vacation ->
                vacation.isApproved = !isChecked
                if (itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).isChecked and isChecked)
                    itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).isChecked = false
                else if (!itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).isChecked && !isChecked)
                    vacation.isApproved = null
            }
        })
    }

    override fun bind(item: Vacation) {
        super.bind(item)
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_id).text = TextUtils.numberToString(item.employeeId.toString())
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_name).text = item.name
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_type).text = item.type
        // The date field is filled with the department name.
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_date).text = item.deptName
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_days).text =
                TextUtils.numberToString(item.days)
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_from).text =
                TextUtils.dateToArabicUsingServersPattern(item.from)
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_to).text =
                TextUtils.dateToArabicUsingServersPattern(item.to)
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_option).text = item.status
        // The tri-state isApproved maps onto the two toggles: true checks only confirm, false
        // checks only decline, and null checks neither.
        itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).isChecked = item.isApproved ?: false
        itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).isChecked = item.isApproved?.not() ?: false
        // Both privilege branches apply the same rule. Actions are hidden only when
        // shouldHideActions is exactly true, so null shows them. VISIBLE is set explicitly because
        // a reused holder would otherwise keep the GONE state left by an earlier item.
        if(privilege == Constants.PRIVILEGE_SUPERVISOR){
            if (item.shouldHideActions == true) {
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).visibility = View.GONE
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).visibility = View.GONE
            } else {
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).visibility = View.VISIBLE
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).visibility = View.VISIBLE
            }
        }else{
            if (item.shouldHideActions == true) {
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).visibility = View.GONE
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).visibility = View.GONE
            } else {
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_confirm).visibility = View.VISIBLE
                itemView.findViewById<CustomToggleButton>(R.id.vacation_approval_btn_decline).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the chosen type name and stores the subId of the first type in list whose name matches
     * the title. If no name matches, alternativeSubId becomes null. Returning true marks the click
     * as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        itemView.findViewById<TextView>(R.id.vacation_approval_tv_type).text = item?.title
        data?.alternativeSubId = list.find{ item?.title == it.name }?.subId
        return true
    }

    /**
     * Builds a fresh popup on each click. Items are added as plain titles with no ids, which is
     * why onMenuItemClick matches by title. A null list shows an empty menu.
     */
    private fun showMenu(anchorView: View, items: List<String>?) {
        val popup = androidx.appcompat.widget.PopupMenu(context, anchorView)
        items?.forEach {
            popup.menu.add(it)
        }
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }
}
