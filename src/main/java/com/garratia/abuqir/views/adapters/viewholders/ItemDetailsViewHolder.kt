/*
 * Shows one inventory item in a list row and lets the user edit its requested quantity in place.
 * The two detail buttons push a TouchEvent carrying the bound item into onItemTouch, so bind must
 * have run before a click. Typing stores the raw text in newlyRequiredString. When the field loses
 * focus, that text is parsed, checked and copied into newlyRequired; if it fails, the field is
 * reset to required with a warning. bind prefers newlyRequired over required, so an accepted edit
 * reappears when the row is rebound.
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
import com.garratia.abuqir.abstracts.views.BaseViewHolder
import com.garratia.abuqir.models.entities.InventoryDetails
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_APPROVING_DEPT_DETAILS_BUTTON
import com.garratia.abuqir.models.rx.TOUCH_EVENT_ON_RESERVED_DETAILS_BUTTON
import com.garratia.abuqir.models.rx.TouchEvent
import com.garratia.abuqir.utils.KeyboardManager
import com.garratia.abuqir.utils.TextUtils

/**
 * isReturningItem lifts the upper limit that available puts on the quantity check.
 */
class ItemDetailsViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    isReturningItem: Boolean
): BaseViewHolder<InventoryDetails>(inflater, parent, R.layout.cell_item_details) {
    init {
        itemView.findViewById<TextView>(R.id.item_details_btn_reserved_details).setOnClickListener {
            onItemTouch.onNext(TouchEvent(TOUCH_EVENT_ON_RESERVED_DETAILS_BUTTON, data!!))
        }

        itemView.findViewById<TextView>(R.id.item_details_btn_status_details).setOnClickListener {
            onItemTouch.onNext(TouchEvent(TOUCH_EVENT_ON_APPROVING_DEPT_DETAILS_BUTTON, data!!))
        }

        itemView.findViewById<EditText>(R.id.item_details_et_quantity).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardManager.closeKeyboard(context, v)

                // A null string means nothing was typed since the field was last cleared, so the
                // stored quantity stays as it is.
                val input = data?.newlyRequiredString ?: return@setOnFocusChangeListener
                val quantity = input.toFloatOrNull() ?: return@setOnFocusChangeListener promptInvalidInput()

                // A null available counts as 0, which rejects every quantity unless
                // isReturningItem is set. For example, with available 5 and not returning, "3" is
                // stored while "7" or "0" brings the warning.
                if (quantity > 0 && (isReturningItem || quantity <= (data?.available ?: 0f)))
                    data?.newlyRequired = quantity
                else
                    promptInvalidInput()
            }
        }

        itemView.findViewById<EditText>(R.id.item_details_et_quantity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The focus check keeps the setText calls made by bind and promptInvalidInput,
                // which run while the field is unfocused, from writing into the item.
                if (itemView.findViewById<EditText>(R.id.item_details_et_quantity).hasFocus()) {
                    if (editable != null && editable.isNotEmpty()) {
                        // A leading dot gets a 0 in front, so ".5" becomes "0.5", and the cursor
                        // moves to the end. That setText fires this watcher again, and the nested
                        // call sees the prefixed text.
                        if (editable.matches(Regex("^\\.[0-9]*"))) {
                            itemView.findViewById<EditText>(R.id.item_details_et_quantity).setText("0$editable")
                            itemView.findViewById<EditText>(R.id.item_details_et_quantity).setSelection(editable.length + 1)
                        }
                        data?.newlyRequiredString = editable.toString()

                    } else {
                        // Clearing the field drops the pending edit, so the next focus loss finds
                        // no string and leaves required in place.
                        data?.newlyRequired = data?.required
                        data?.newlyRequiredString = null
                    }
                }
            }

            override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Shows the warning and puts both the field text and newlyRequired back to the item's required
     * value.
     */
    private fun promptInvalidInput() {
        Toast.makeText(context, R.string.warning_invalid_quantity, Toast.LENGTH_LONG).show()

        itemView.findViewById<EditText>(R.id.item_details_et_quantity).setText(data?.required.toString())
        data?.newlyRequired = data?.required
    }

    override fun bind(item: InventoryDetails) {
        super.bind(item)

        itemView.findViewById<TextView>(R.id.item_details_tv_name).text = item.name
        itemView.findViewById<TextView>(R.id.item_details_tv_id).text = TextUtils.digitsToArabic(item.itemCode)
        itemView.findViewById<TextView>(R.id.item_details_tv_status).text = item.status
        itemView.findViewById<TextView>(R.id.item_details_tv_unit).text = item.unit
        itemView.findViewById<TextView>(R.id.item_details_tv_current_balance).setText(TextUtils.numberToString((item.current ?: 0f).toString()))
        itemView.findViewById<TextView>(R.id.item_details_tv_available).setText(TextUtils.numberToString((item.available ?: 0f).toString()))
        itemView.findViewById<TextView>(R.id.item_details_tv_reserved).setText(TextUtils.numberToString((item.reserved ?: 0f).toString()))
        itemView.findViewById<TextView>(R.id.item_details_tv_actual).setText(TextUtils.numberToString((item.actual ?: 0f).toString()))
        // The field is editable only when isEditable is true; null counts as false.
        itemView.findViewById<EditText>(R.id.item_details_et_quantity).isEnabled = item.isEditable ?: false
        itemView.findViewById<EditText>(R.id.item_details_et_quantity).setText((item.newlyRequired ?: item.required).toString())

        // set reservation details label visibility; a null reservation shows as 0 above
        if ((item.reserved ?: 0f) == 0f) //if no reservation
            itemView.findViewById<TextView>(R.id.item_details_btn_reserved_details).visibility = View.GONE
            else itemView.findViewById<TextView>(R.id.item_details_btn_reserved_details).visibility = View.VISIBLE

        // set status details label visibility
        val allApproved = item.itemApprovalFlag == null || item.itemApprovalFlag != 0
        if (allApproved) itemView.findViewById<TextView>(R.id.item_details_btn_status_details).visibility = View.VISIBLE
        else itemView.findViewById<TextView>(R.id.item_details_btn_status_details).visibility = View.GONE
    }
}
