/*
 * Wraps the inventory_request_details_equipment layout, a CardView with three label TextViews and
 * three value TextViews, in typed fields. inflate builds the card and hands it to bind. bind
 * checks the six children one by one in a fixed order and throws a NullPointerException naming the
 * first absent id. Only when all six are found is the root cast to CardView and the immutable
 * binding built, so a partly filled instance is never returned.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class InventoryRequestDetailsEquipmentBinding implements ViewBinding {
  /**
   * The card itself is handed out by getRoot, so callers can place or remove the whole card as one
   * view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Label views pair with the Tv fields below: dept, details and the equipment id each have a
   * label view and a value view.
   */
  @NonNull
  public final TextView inventoryDetailsEquipmentLabelDept;

  @NonNull
  public final TextView inventoryDetailsEquipmentLabelDetails;

  @NonNull
  public final TextView inventoryDetailsEquipmentLabelEquipmentId;

  @NonNull
  public final TextView inventoryDetailsEquipmentTvDept;

  @NonNull
  public final TextView inventoryDetailsEquipmentTvDetails;

  @NonNull
  public final TextView inventoryDetailsEquipmentTvId;

  private InventoryRequestDetailsEquipmentBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsEquipmentLabelDept,
      @NonNull TextView inventoryDetailsEquipmentLabelDetails,
      @NonNull TextView inventoryDetailsEquipmentLabelEquipmentId,
      @NonNull TextView inventoryDetailsEquipmentTvDept,
      @NonNull TextView inventoryDetailsEquipmentTvDetails,
      @NonNull TextView inventoryDetailsEquipmentTvId) {
    this.rootView = rootView;
    this.inventoryDetailsEquipmentLabelDept = inventoryDetailsEquipmentLabelDept;
    this.inventoryDetailsEquipmentLabelDetails = inventoryDetailsEquipmentLabelDetails;
    this.inventoryDetailsEquipmentLabelEquipmentId = inventoryDetailsEquipmentLabelEquipmentId;
    this.inventoryDetailsEquipmentTvDept = inventoryDetailsEquipmentTvDept;
    this.inventoryDetailsEquipmentTvDetails = inventoryDetailsEquipmentTvDetails;
    this.inventoryDetailsEquipmentTvId = inventoryDetailsEquipmentTvId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryRequestDetailsEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the card rather than parent is
    // returned, while parent still provides layout params.
    View root = inflater.inflate(R.layout.inventory_request_details_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Labels are checked before values. If several views are absent, the message names the first
      // one in this order, for example the dept label ahead of the id value.
      id = R.id.inventory_details_equipment_label_dept;
      TextView inventoryDetailsEquipmentLabelDept = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentLabelDept == null) {
        break missingId;
      }

      id = R.id.inventory_details_equipment_label_details;
      TextView inventoryDetailsEquipmentLabelDetails = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentLabelDetails == null) {
        break missingId;
      }

      id = R.id.inventory_details_equipment_label_equipment_id;
      TextView inventoryDetailsEquipmentLabelEquipmentId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentLabelEquipmentId == null) {
        break missingId;
      }

      id = R.id.inventory_details_equipment_tv_dept;
      TextView inventoryDetailsEquipmentTvDept = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentTvDept == null) {
        break missingId;
      }

      id = R.id.inventory_details_equipment_tv_details;
      TextView inventoryDetailsEquipmentTvDetails = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentTvDetails == null) {
        break missingId;
      }

      id = R.id.inventory_details_equipment_tv_id;
      TextView inventoryDetailsEquipmentTvId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsEquipmentTvId == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView.
      return new InventoryRequestDetailsEquipmentBinding((CardView) rootView,
          inventoryDetailsEquipmentLabelDept, inventoryDetailsEquipmentLabelDetails,
          inventoryDetailsEquipmentLabelEquipmentId, inventoryDetailsEquipmentTvDept,
          inventoryDetailsEquipmentTvDetails, inventoryDetailsEquipmentTvId);
    }
    // id holds the id of the lookup that failed, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
