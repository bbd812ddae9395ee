/*
 * Wraps the cell_item_details layout, exposing its 19 child views as typed final fields beside the
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind looks up each child by ID
 * in field order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. The instance is created only through the private constructor, after all lookups
 * succeed, so no field is ever null.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class CellItemDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's top
     * element must be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both Btn fields are typed TextView, so the lookup accepts a TextView or any subclass of it,
     * including Button, under these IDs.
     */
    @NonNull
    public final TextView itemDetailsBtnReservedDetails;

    @NonNull
    public final TextView itemDetailsBtnStatusDetails;

    /**
     * The only EditText in the binding. The view carrying item_details_et_quantity must be an
     * EditText or a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final EditText itemDetailsEtQuantity;

    @NonNull
    public final TextView itemDetailsLabelActual;

    @NonNull
    public final TextView itemDetailsLabelAvailable;

    @NonNull
    public final TextView itemDetailsLabelCurrentBalance;

    @NonNull
    public final TextView itemDetailsLabelId;

    @NonNull
    public final TextView itemDetailsLabelQuantity;

    @NonNull
    public final TextView itemDetailsLabelReserved;

    @NonNull
    public final TextView itemDetailsLabelStatus;

    @NonNull
    public final TextView itemDetailsLabelUnit;

    @NonNull
    public final TextView itemDetailsTvActual;

    @NonNull
    public final TextView itemDetailsTvAvailable;

    @NonNull
    public final TextView itemDetailsTvCurrentBalance;

    @NonNull
    public final TextView itemDetailsTvId;

    @NonNull
    public final TextView itemDetailsTvName;

    @NonNull
    public final TextView itemDetailsTvReserved;

    @NonNull
    public final TextView itemDetailsTvStatus;

    @NonNull
    public final TextView itemDetailsTvUnit;

    /**
     * Private, so bind is the only path to an instance. Eighteen of the parameters are TextView,
     * so a reordered argument in bind's call would compile and silently wire the wrong view to a
     * field.
     */
    private CellItemDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemDetailsBtnReservedDetails,
            @NonNull TextView itemDetailsBtnStatusDetails,
            @NonNull EditText itemDetailsEtQuantity, @NonNull TextView itemDetailsLabelActual,
            @NonNull TextView itemDetailsLabelAvailable,
            @NonNull TextView itemDetailsLabelCurrentBalance,
            @NonNull TextView itemDetailsLabelId, @NonNull TextView itemDetailsLabelQuantity,
            @NonNull TextView itemDetailsLabelReserved,
            @NonNull TextView itemDetailsLabelStatus, @NonNull TextView itemDetailsLabelUnit,
            @NonNull TextView itemDetailsTvActual, @NonNull TextView itemDetailsTvAvailable,
            @NonNull TextView itemDetailsTvCurrentBalance, @NonNull TextView itemDetailsTvId,
            @NonNull TextView itemDetailsTvName, @NonNull TextView itemDetailsTvReserved,
            @NonNull TextView itemDetailsTvStatus, @NonNull TextView itemDetailsTvUnit) {
        this.rootView = rootView;
        this.itemDetailsBtnReservedDetails = itemDetailsBtnReservedDetails;
        this.itemDetailsBtnStatusDetails = itemDetailsBtnStatusDetails;
        this.itemDetailsEtQuantity = itemDetailsEtQuantity;
        this.itemDetailsLabelActual = itemDetailsLabelActual;
        this.itemDetailsLabelAvailable = itemDetailsLabelAvailable;
        this.itemDetailsLabelCurrentBalance = itemDetailsLabelCurrentBalance;
        this.itemDetailsLabelId = itemDetailsLabelId;
        this.itemDetailsLabelQuantity = itemDetailsLabelQuantity;
        this.itemDetailsLabelReserved = itemDetailsLabelReserved;
        this.itemDetailsLabelStatus = itemDetailsLabelStatus;
        this.itemDetailsLabelUnit = itemDetailsLabelUnit;
        this.itemDetailsTvActual = itemDetailsTvActual;
        this.itemDetailsTvAvailable = itemDetailsTvAvailable;
        this.itemDetailsTvCurrentBalance = itemDetailsTvCurrentBalance;
        this.itemDetailsTvId = itemDetailsTvId;
        this.itemDetailsTvName = itemDetailsTvName;
        this.itemDetailsTvReserved = itemDetailsTvReserved;
        this.itemDetailsTvStatus = itemDetailsTvStatus;
        this.itemDetailsTvUnit = itemDetailsTvUnit;
    }

    /**
     * Returns the same ConstraintLayout given to bind. When inflate did not attach it, this is the
     * view the caller must add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes are not converted
     * into LayoutParams.
     */
    @NonNull
    public static CellItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns this layout's root rather
        // than the parent, and that root is what bind needs. Passing parent still lets the root
        // receive LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.cell_item_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root whose children carry all 19 IDs below. The lookup order
     * decides which ID is reported first when several are missing.
     */
    @NonNull
    public static CellItemDetailsBinding bind(@NonNull View rootView) {
        // The ID of each lookup is kept so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the code after this block with id still holding the ID that
        // was not found. A full success returns from inside the block. For example, if the two Btn
        // views resolve but item_details_et_quantity does not, the exception names that quantity
        // ID.
        missingId: {
            id = R.id.item_details_btn_reserved_details;
            // findChildViewById searches rootView's children and their subtrees and returns null
            // when the ID is absent.
            TextView itemDetailsBtnReservedDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsBtnReservedDetails == null) {
                break missingId;
            }

            id = R.id.item_details_btn_status_details;
            TextView itemDetailsBtnStatusDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsBtnStatusDetails == null) {
                break missingId;
            }

            id = R.id.item_details_et_quantity;
            EditText itemDetailsEtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsEtQuantity == null) {
                break missingId;
            }

            id = R.id.item_details_label_actual;
            TextView itemDetailsLabelActual = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelActual == null) {
                break missingId;
            }

            id = R.id.item_details_label_available;
            TextView itemDetailsLabelAvailable = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelAvailable == null) {
                break missingId;
            }

            id = R.id.item_details_label_current_balance;
            TextView itemDetailsLabelCurrentBalance = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelCurrentBalance == null) {
                break missingId;
            }

            id = R.id.item_details_label_id;
            TextView itemDetailsLabelId = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelId == null) {
                break missingId;
            }

            id = R.id.item_details_label_quantity;
            TextView itemDetailsLabelQuantity = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelQuantity == null) {
                break missingId;
            }

            id = R.id.item_details_label_reserved;
            TextView itemDetailsLabelReserved = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelReserved == null) {
                break missingId;
            }

            id = R.id.item_details_label_status;
            TextView itemDetailsLabelStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelStatus == null) {
                break missingId;
            }

            id = R.id.item_details_label_unit;
            TextView itemDetailsLabelUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsLabelUnit == null) {
                break missingId;
            }

            id = R.id.item_details_tv_actual;
            TextView itemDetailsTvActual = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvActual == null) {
                break missingId;
            }

            id = R.id.item_details_tv_available;
            TextView itemDetailsTvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvAvailable == null) {
                break missingId;
            }

            id = R.id.item_details_tv_current_balance;
            TextView itemDetailsTvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvCurrentBalance == null) {
                break missingId;
            }

            id = R.id.item_details_tv_id;
            TextView itemDetailsTvId = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvId == null) {
                break missingId;
            }

            id = R.id.item_details_tv_name;
            TextView itemDetailsTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvName == null) {
                break missingId;
            }

            id = R.id.item_details_tv_reserved;
            TextView itemDetailsTvReserved = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvReserved == null) {
                break missingId;
            }

            id = R.id.item_details_tv_status;
            TextView itemDetailsTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvStatus == null) {
                break missingId;
            }

            id = R.id.item_details_tv_unit;
            TextView itemDetailsTvUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailsTvUnit == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. A root that is not a ConstraintLayout
            // still fails here with a ClassCastException instead of the missing-view exception.
            return new CellItemDetailsBinding((ConstraintLayout) rootView,
                    itemDetailsBtnReservedDetails, itemDetailsBtnStatusDetails,
                    itemDetailsEtQuantity, itemDetailsLabelActual, itemDetailsLabelAvailable,
                    itemDetailsLabelCurrentBalance, itemDetailsLabelId, itemDetailsLabelQuantity,
                    itemDetailsLabelReserved, itemDetailsLabelStatus, itemDetailsLabelUnit,
                    itemDetailsTvActual, itemDetailsTvAvailable, itemDetailsTvCurrentBalance,
                    itemDetailsTvId, itemDetailsTvName, itemDetailsTvReserved, itemDetailsTvStatus,
                    itemDetailsTvUnit);
        }
        // Converts the integer ID into its full resource name, ending in id/ plus the entry, so
        // the message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID reaches this message, because lookups stop at the first
        // failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
