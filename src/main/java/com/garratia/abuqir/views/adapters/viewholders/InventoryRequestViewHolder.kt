/*
 * Shows one InventoryRequest in an expandable cell and, in pending mode, lets the user approve or
 * decline it in place. The constructor mode is checked once in init. Pending mode wires two
 * mutually exclusive toggles whose observers write isApproved on the bound item, while any other
 * mode swaps the approval row for the approved layout. bind pushes isApproved back into the
 * toggles and fills the text fields, falling back to a not-available string where formatting
 * yields null. Toggle subscriptions live in the caller's fragBag, so disposing that bag stops
 * them.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.ExpandableViewHolder
import com.garratia.abuqir.custom.views.CustomToggleButton
import com.garratia.abuqir.models.entities.InventoryRequest
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_DETAILS_BUTTON
import com.garratia.abuqir.models.rx.TouchEvent
import com.garratia.abuqir.utils.TextUtils

import com.garratia.abuqir.views.adapters.MODE_PENDING
import io.reactivex.disposables.CompositeDisposable

// mode 1 shows the confirm/decline toggles; any other mode shows the approved layout instead
class InventoryRequestViewHolder(
    fragBag: CompositeDisposable, inflater: LayoutInflater, parent: ViewGroup,
    mode: Int = 1
) :
    ExpandableViewHolder<InventoryRequest>(inflater, parent, R.layout.cell_inventory_requests) {

    init {
        with(itemView) {

            // Emits a details TouchEvent for whichever item is bound at click time; data!! throws
            // if the button is tapped before the first bind.
            findViewById<Button>(R.id.inventory_requests_btn_details).setOnClickListener {
                onItemTouch.onNext(TouchEvent(TOUCH_EVENT_ON_DETAILS_BUTTON, data!!))
            }

            // The mode is fixed at construction, so a holder built for one mode cannot be reused
            // for the other.
            if (mode == MODE_PENDING) {

                // Confirm and decline exclude each other; with both unchecked the approval is cleared
                fragBag.add(findViewById<CustomToggleButton>(R.id.inventory_requests_btn_confirm).onCheckedChangedObserver.subscribe { isChecked ->

                    data?.apply {

                        // For example, with decline on, checking confirm sets isApproved to true
                        // and turns decline off. Unchecking confirm while decline is off resets
                        // isApproved to null.
                        isApproved = isChecked
                        if (findViewById<CustomToggleButton>(R.id.inventory_requests_btn_decline).isChecked) {

                            if (isChecked) {

                                findViewById<CustomToggleButton>(R.id.inventory_requests_btn_decline).isChecked = false
                            }
                        }

                        if (!findViewById<CustomToggleButton>(R.id.inventory_requests_btn_decline).isChecked) {

                            if (!isChecked) {
                                isApproved = null
                            }
                        }
                    }
                })

                fragBag.add(findViewById<CustomToggleButton>(R.id.inventory_requests_btn_decline).onCheckedChangedObserver.subscribe { isChecked ->

                    data?.apply {

                        // This mirrors the confirm observer: checking decline sets isApproved to
                        // false and clears confirm, and unchecking it while confirm is off leaves
                        // isApproved null.
                        isApproved = !isChecked
                        if (findViewById<CustomToggleButton>(R.id.inventory_requests_btn_confirm).isChecked) {

                            if (isChecked) {

                                findViewById<CustomToggleButton>(R.id.inventory_requests_btn_confirm).isChecked = false
                            }
                        }

                        if (!findViewById<CustomToggleButton>(R.id.inventory_requests_btn_confirm).isChecked) {

                            if (!isChecked) {
                                isApproved = null
                            }
                        }
                    }
                })
            } else {
                findViewById<ConstraintLayout>(R.id.inventory_requests_layout_approved).visibility = View.VISIBLE
                // INVISIBLE hides the approval row but keeps its space in the layout, unlike GONE.
                findViewById<LinearLayout>(R.id.inventory_requests_layout_approval).visibility = View.INVISIBLE
            }
        }
    }

    override fun bind(item: InventoryRequest) {

        super.bind(item)

        with(itemView) {

            // isApproved maps onto the toggles as follows: true checks only confirm, false checks
            // only decline, and null checks neither.
            findViewById<CustomToggleButton>(R.id.inventory_requests_btn_confirm).isChecked = item.isApproved ?: false

            findViewById<CustomToggleButton>(R.id.inventory_requests_btn_decline).isChecked = item.isApproved?.not() ?: false

            findViewById<TextView>(R.id.inventory_requests_tv_id).text = TextUtils.digitsToArabic(item.id)

            findViewById<TextView>(R.id.inventory_requests_tv_date).text = TextUtils.dateToArabicUsingServersPattern(item.date)

            findViewById<TextView>(R.id.inventory_requests_tv_type).text = item.type

            findViewById<TextView>(R.id.inventory_requests_tv_status).text = item.approvalStatus

            // If numberToString yields null, the not-available string is shown instead; the
            // permission date and permission id below use the same fallback.
            findViewById<TextView>(R.id.inventory_requests_tv_request_owner_id).text = TextUtils.numberToString(item.employeeId?.toString())
                ?: context.getString(R.string.placeholder_not_available)

            findViewById<TextView>(R.id.inventory_requests_tv_request_owner_name).text = item.ownerName

            findViewById<TextView>(R.id.inventory_requests_tv_permission_date).text = TextUtils.dateToArabicUsingServersPattern(item.permissionDate)
                ?: context.getString(R.string.placeholder_not_available)

            findViewById<TextView>(R.id.inventory_requests_tv_permission_id).text = TextUtils.digitsToArabic(item.permissionId)
                ?: context.getString(R.string.placeholder_not_available)
        }
    }
}
