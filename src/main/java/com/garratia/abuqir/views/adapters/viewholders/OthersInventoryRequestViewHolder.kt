/*
 * Shows one inventory request in an expandable list cell and writes the user's choices back into
 * the bound InventoryDetails. The confirm and decline toggles act as a pair over the three-state
 * isApproved: true, false, or null when neither is checked. The quantity field updates
 * newlyRequired as the user types. When the field loses focus, a value outside (0, available] is
 * reverted to required. bind refreshes every view from the item, and the subscriptions made in
 * init live in the caller's fragBag.
 */
package com.garratia.abuqir.views.adapters.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.views.ExpandableViewHolder
import com.garratia.abuqir.custom.views.CustomToggleButton
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.utils.TextUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * The toggle subscriptions go into fragBag, so they stay active until whoever owns that bag
 * disposes it.
 */
class OthersInventoryRequestViewHolder(fragBag: CompositeDisposable, inflater: LayoutInflater, parent: ViewGroup) :
    ExpandableViewHolder<InventoryDetails>(inflater, parent, R.layout.cell_others_inventory_requests) {

    /**
     * Each view property calls findViewById on every access rather than caching the view.
     */
    private val btnConfirm: CustomToggleButton
        get() = itemView.findViewById(R.id.others_inventory_requests_btn_confirm)
    private val btnDecline: CustomToggleButton
        get() = itemView.findViewById(R.id.others_inventory_requests_btn_decline)
    private val etQuantity: EditText
        get() = itemView.findViewById(R.id.others_inventory_requests_et_quantity)
    private val tvID: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_id)
    private val tvName: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_name)
    private val tvCode: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_code)
    private val tvInventoryID: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_inventory_id)
    private val tvAdministration: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_admin)
    private val tvQuantityCurrent: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_current)
    private val tvQuantityReserved: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_reserved)
    private val tvQuantityAvailable: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_available)
    private val tvQuantityActual: TextView
        get() = itemView.findViewById(R.id.others_inventory_requests_tv_actual)

    init {

        // Confirm sets isApproved to its own state. If turning it on while decline is checked,
        // decline is unchecked and the return skips the null reset. Turning confirm off while
        // decline is unchecked clears isApproved to null, meaning no decision.
        fragBag.add(btnConfirm.onCheckedChangedObserver.subscribe(Consumer {

            data?.let { item ->

                item.isApproved = it

                if(btnDecline.isChecked) {
                    if (it) {
                        btnDecline.isChecked = false
                        return@Consumer
                    }
                }

                if(!btnDecline.isChecked && !it)
                    item.isApproved = null

            }
        }))

        // Mirrors the confirm handler, except that a checked decline stores false.
        fragBag.add(btnDecline.onCheckedChangedObserver.subscribe(Consumer {

            data?.let { item ->

                item.isApproved = !it

                if(btnConfirm.isChecked){
                    if (it) {
                        btnConfirm.isChecked = false
                        return@Consumer
                    }
                }

                if(!btnConfirm.isChecked && !it)
                    item.isApproved = null

            }
        }))

        // On losing focus, a newlyRequired of 0, or one above available, is reverted to required
        // with a warning. For example, with available 5, typing 7 is reverted. A null available
        // counts as 0, so every value is rejected.
        etQuantity.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {

                KeyboardManager.closeKeyboard(context, v)

                data?.newlyRequired?.let {

                    if (it > 0f && it <= (data?.available ?: 0.0f))
                        return@OnFocusChangeListener

                    Toast.makeText(context, R.string.warning_invalid_quantity, Toast.LENGTH_LONG).show()
                    data?.newlyRequired = data?.required
                    etQuantity.setText(data?.required?.toString() ?: "0")
                }

            }
        }

        etQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Runs only while the field has focus, so text set from code, such as in bind,
                // leaves newlyRequired untouched.
                if (etQuantity.hasFocus()) {

                    if (s != null && s.isNotEmpty()) {

                        // A leading decimal point gets a zero in front of it
                        if (s matches ("^\\.[0-9]*".toRegex())) {

                            // For ".5" (length 2), the field becomes "0.5" and the cursor moves to
                            // 3, the end of the new text.
                            etQuantity.setText("0$s")
                            etQuantity.setSelection(s.length + 1)
                        }

                        // Text that is empty or not a number falls back to required.
                        data?.newlyRequired = s.toString().toFloatOrNull() ?: data?.required
                    } else
                        data?.newlyRequired = data?.required
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The expansion state is checked after super handles the click, so the keyboard closes when
     * the cell has just collapsed.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (!expandableLayout.isExpanded)
            KeyboardManager.closeKeyboard(context, etQuantity)
    }

    override fun bind(item: InventoryDetails) {

        super.bind(item)

        // A null isApproved leaves both toggles unchecked. Otherwise exactly one toggle is
        // checked.
        btnConfirm.isChecked = item.isApproved ?: false
        btnDecline.isChecked = item.isApproved?.not() ?: false

        tvID.text = TextUtils.digitsToArabic(item.id)
        tvName.text = item.name
        tvCode.text = TextUtils.digitsToArabic(item.itemCode)
        tvInventoryID.text = String.format("%d", item.inventoryId)
        tvAdministration.text = item.admin
        tvQuantityCurrent.text = TextUtils.numberToString((item.current ?: 0.0F).toString())
        tvQuantityReserved.text = TextUtils.numberToString((item.reserved ?: 0.0F).toString())
        tvQuantityAvailable.text = TextUtils.numberToString((item.available ?: 0.0F).toString())
        tvQuantityActual.text = TextUtils.numberToString((item.actual ?: 0.0F).toString())
        // A missing required shows "0". Editing is allowed only when isEditable is true.
        etQuantity.setText((item.required ?: 0).toString())
        etQuantity.isEnabled = item.isEditable ?: false
    }
}
