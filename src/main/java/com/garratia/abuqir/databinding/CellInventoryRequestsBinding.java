/*
 * Wraps the cell_inventory_requests layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves each child
 * by its R.id in a fixed order and stops at the first one that is absent, reporting that ID in a
 * NullPointerException. Only when all 23 are found does it build an instance through the private
 * constructor. The binding holds no state beyond these references, and every field is checked
 * before construction, so callers can use any field without a null check.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.CustomToggleButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CellInventoryRequestsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * view it is given to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Confirm and decline use the project's CustomToggleButton type. The lookups for these IDs
     * must find views of that class, or the assignment from the generic lookup in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final CustomToggleButton inventoryRequestsBtnConfirm;

    @NonNull
    public final CustomToggleButton inventoryRequestsBtnDecline;

    @NonNull
    public final Button inventoryRequestsBtnDetails;

    @NonNull
    public final TextView inventoryRequestsLabelDate;

    @NonNull
    public final TextView inventoryRequestsLabelId;

    @NonNull
    public final TextView inventoryRequestsLabelPermissionDate;

    @NonNull
    public final TextView inventoryRequestsLabelPermissionId;

    @NonNull
    public final TextView inventoryRequestsLabelRequestOwner;

    @NonNull
    public final TextView inventoryRequestsLabelRequestOwnerName;

    @NonNull
    public final TextView inventoryRequestsLabelStatus;

    @NonNull
    public final TextView inventoryRequestsLabelType;

    /**
     * The approval section is a LinearLayout and the approved section a ConstraintLayout. Each
     * field type must match the class of the view carrying that ID, for the same cast reason as
     * the toggle buttons.
     */
    @NonNull
    public final LinearLayout inventoryRequestsLayoutApproval;

    @NonNull
    public final ConstraintLayout inventoryRequestsLayoutApproved;

    @NonNull
    public final TextView inventoryRequestsTvDate;

    @NonNull
    public final TextView inventoryRequestsTvId;

    @NonNull
    public final TextView inventoryRequestsTvPermissionDate;

    @NonNull
    public final TextView inventoryRequestsTvPermissionId;

    @NonNull
    public final TextView inventoryRequestsTvRequestOwnerId;

    @NonNull
    public final TextView inventoryRequestsTvRequestOwnerName;

    @NonNull
    public final TextView inventoryRequestsTvStatus;

    @NonNull
    public final TextView inventoryRequestsTvType;

    /**
     * Comes from the net.cachapa.expandablelayout library. Any expanded or collapsed state lives
     * in that view itself, since this binding stores nothing but references.
     */
    @NonNull
    public final ExpandableLayout layoutCollapsing;

    /**
     * Typed only as View, so bind accepts whatever class carries R.id.view. Callers that need more
     * than View methods must cast it themselves.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found first.
     * Many parameters share the TextView type, so a swapped pair in bind's call would still
     * compile; keep the argument order matched to the parameter order.
     */
    private CellInventoryRequestsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToggleButton inventoryRequestsBtnConfirm,
            @NonNull CustomToggleButton inventoryRequestsBtnDecline,
            @NonNull Button inventoryRequestsBtnDetails,
            @NonNull TextView inventoryRequestsLabelDate, @NonNull TextView inventoryRequestsLabelId,
            @NonNull TextView inventoryRequestsLabelPermissionDate,
            @NonNull TextView inventoryRequestsLabelPermissionId,
            @NonNull TextView inventoryRequestsLabelRequestOwner,
            @NonNull TextView inventoryRequestsLabelRequestOwnerName,
            @NonNull TextView inventoryRequestsLabelStatus,
            @NonNull TextView inventoryRequestsLabelType,
            @NonNull LinearLayout inventoryRequestsLayoutApproval,
            @NonNull ConstraintLayout inventoryRequestsLayoutApproved,
            @NonNull TextView inventoryRequestsTvDate, @NonNull TextView inventoryRequestsTvId,
            @NonNull TextView inventoryRequestsTvPermissionDate,
            @NonNull TextView inventoryRequestsTvPermissionId,
            @NonNull TextView inventoryRequestsTvRequestOwnerId,
            @NonNull TextView inventoryRequestsTvRequestOwnerName,
            @NonNull TextView inventoryRequestsTvStatus, @NonNull TextView inventoryRequestsTvType,
            @NonNull ExpandableLayout layoutCollapsing, @NonNull View view) {
        this.rootView = rootView;
        this.inventoryRequestsBtnConfirm = inventoryRequestsBtnConfirm;
        this.inventoryRequestsBtnDecline = inventoryRequestsBtnDecline;
        this.inventoryRequestsBtnDetails = inventoryRequestsBtnDetails;
        this.inventoryRequestsLabelDate = inventoryRequestsLabelDate;
        this.inventoryRequestsLabelId = inventoryRequestsLabelId;
        this.inventoryRequestsLabelPermissionDate = inventoryRequestsLabelPermissionDate;
        this.inventoryRequestsLabelPermissionId = inventoryRequestsLabelPermissionId;
        this.inventoryRequestsLabelRequestOwner = inventoryRequestsLabelRequestOwner;
        this.inventoryRequestsLabelRequestOwnerName = inventoryRequestsLabelRequestOwnerName;
        this.inventoryRequestsLabelStatus = inventoryRequestsLabelStatus;
        this.inventoryRequestsLabelType = inventoryRequestsLabelType;
        this.inventoryRequestsLayoutApproval = inventoryRequestsLayoutApproval;
        this.inventoryRequestsLayoutApproved = inventoryRequestsLayoutApproved;
        this.inventoryRequestsTvDate = inventoryRequestsTvDate;
        this.inventoryRequestsTvId = inventoryRequestsTvId;
        this.inventoryRequestsTvPermissionDate = inventoryRequestsTvPermissionDate;
        this.inventoryRequestsTvPermissionId = inventoryRequestsTvPermissionId;
        this.inventoryRequestsTvRequestOwnerId = inventoryRequestsTvRequestOwnerId;
        this.inventoryRequestsTvRequestOwnerName = inventoryRequestsTvRequestOwnerName;
        this.inventoryRequestsTvStatus = inventoryRequestsTvStatus;
        this.inventoryRequestsTvType = inventoryRequestsTvType;
        this.layoutCollapsing = layoutCollapsing;
        this.view = view;
    }

    /**
     * Returns the same ConstraintLayout that bind received. When inflate was called without
     * attaching, this is the view to add to a parent or hand to a list holder.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater has nothing to build LayoutParams from, and the root's
     * layout attributes are not applied. Use the three-argument form when the eventual parent is
     * known.
     */
    @NonNull
    public static CellInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent. The parent is still passed so that the root gets layout
        // parameters of the parent's type.
        View root = inflater.inflate(R.layout.cell_inventory_requests, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose children include all 23 IDs below, provided the view itself is a
     * ConstraintLayout. The lookups run in the order of the fields, and that order decides which
     * ID is reported when several are missing.
     */
    @NonNull
    public static CellInventoryRequestsBinding bind(@NonNull View rootView) {
        // The ID of each lookup is kept so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id set to
        // the ID that was not found. A full success returns from inside, so the code after the
        // block runs only on failure. For example, if confirm is found and decline is not, id
        // still holds R.id.inventory_requests_btn_decline when control reaches the throw.
        missingId: {
            id = R.id.inventory_requests_btn_confirm;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // returning null when no match exists. A match on rootView itself does not count.
            CustomToggleButton inventoryRequestsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsBtnConfirm == null) {
                break missingId;
            }

            id = R.id.inventory_requests_btn_decline;
            CustomToggleButton inventoryRequestsBtnDecline = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsBtnDecline == null) {
                break missingId;
            }

            id = R.id.inventory_requests_btn_details;
            Button inventoryRequestsBtnDetails = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsBtnDetails == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_date;
            TextView inventoryRequestsLabelDate = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelDate == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_id;
            TextView inventoryRequestsLabelId = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelId == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_permission_date;
            TextView inventoryRequestsLabelPermissionDate = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelPermissionDate == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_permission_id;
            TextView inventoryRequestsLabelPermissionId = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelPermissionId == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_request_owner;
            TextView inventoryRequestsLabelRequestOwner = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelRequestOwner == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_request_owner_name;
            TextView inventoryRequestsLabelRequestOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelRequestOwnerName == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_status;
            TextView inventoryRequestsLabelStatus = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelStatus == null) {
                break missingId;
            }

            id = R.id.inventory_requests_label_type;
            TextView inventoryRequestsLabelType = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLabelType == null) {
                break missingId;
            }

            // A container lookup like this only checks that the view exists and is a LinearLayout.
            // Its own children are not bound here.
            id = R.id.inventory_requests_layout_approval;
            LinearLayout inventoryRequestsLayoutApproval = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLayoutApproval == null) {
                break missingId;
            }

            id = R.id.inventory_requests_layout_approved;
            ConstraintLayout inventoryRequestsLayoutApproved = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsLayoutApproved == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_date;
            TextView inventoryRequestsTvDate = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvDate == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_id;
            TextView inventoryRequestsTvId = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvId == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_permission_date;
            TextView inventoryRequestsTvPermissionDate = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvPermissionDate == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_permission_id;
            TextView inventoryRequestsTvPermissionId = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvPermissionId == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_request_owner_id;
            TextView inventoryRequestsTvRequestOwnerId = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvRequestOwnerId == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_request_owner_name;
            TextView inventoryRequestsTvRequestOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvRequestOwnerName == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_status;
            TextView inventoryRequestsTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvStatus == null) {
                break missingId;
            }

            id = R.id.inventory_requests_tv_type;
            TextView inventoryRequestsTvType = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRequestsTvType == null) {
                break missingId;
            }

            id = R.id.layout_collapsing;
            ExpandableLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollapsing == null) {
                break missingId;
            }

            // This is the last lookup, so a missing R.id.view is reported only after all 22
            // earlier IDs were found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes rootView is a ConstraintLayout. A root of another class fails here
            // with a ClassCastException, after every lookup has already succeeded, rather than
            // with the missing-view exception.
            return new CellInventoryRequestsBinding((ConstraintLayout) rootView,
                    inventoryRequestsBtnConfirm, inventoryRequestsBtnDecline,
                    inventoryRequestsBtnDetails, inventoryRequestsLabelDate,
                    inventoryRequestsLabelId, inventoryRequestsLabelPermissionDate,
                    inventoryRequestsLabelPermissionId, inventoryRequestsLabelRequestOwner,
                    inventoryRequestsLabelRequestOwnerName, inventoryRequestsLabelStatus,
                    inventoryRequestsLabelType, inventoryRequestsLayoutApproval,
                    inventoryRequestsLayoutApproved, inventoryRequestsTvDate, inventoryRequestsTvId,
                    inventoryRequestsTvPermissionDate, inventoryRequestsTvPermissionId,
                    inventoryRequestsTvRequestOwnerId, inventoryRequestsTvRequestOwnerName,
                    inventoryRequestsTvStatus, inventoryRequestsTvType, layoutCollapsing, view);
        }
        // getResourceName gives the full name in the form package:type/entry, ending for example
        // in id/layout_collapsing. This makes the message readable where the raw integer ID would
        // not be.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported, because the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
