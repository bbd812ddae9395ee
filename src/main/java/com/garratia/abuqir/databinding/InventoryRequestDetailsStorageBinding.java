/*
 * Wraps the view tree of the inventory_request_details_storage layout, a CardView with ten
 * TextView children, and exposes each child as a typed final field. The inflate methods build the
 * tree from the layout resource and then pass its root to bind. bind can also be called on a tree
 * that already exists. bind looks up the ten children one by one in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws an exception naming the first id it
 * could not find. The root and the fields are set once in the private constructor and never
 * change.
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

/**
 * Holds the root CardView and its ten child TextViews. Because the constructor is private, bind is
 * the only way to create one.
 */
public final class InventoryRequestDetailsStorageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The ten TextView fields come from the layout ids with the same names in snake case. Each is
   * guaranteed non-null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final TextView inventoryDetailsStorageLabelMaintenance;

  @NonNull
  public final TextView inventoryDetailsStorageLabelName;

  @NonNull
  public final TextView inventoryDetailsStorageLabelPermissionDate;

  @NonNull
  public final TextView inventoryDetailsStorageLabelPermissionId;

  @NonNull
  public final TextView inventoryDetailsStorageLabelWorkshops;

  @NonNull
  public final TextView inventoryDetailsStorageTvId;

  @NonNull
  public final TextView inventoryDetailsStorageTvMaintenance;

  @NonNull
  public final TextView inventoryDetailsStorageTvPermissionDate;

  @NonNull
  public final TextView inventoryDetailsStorageTvPermissionId;

  @NonNull
  public final TextView inventoryDetailsStorageTvWorkshops;

  private InventoryRequestDetailsStorageBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsStorageLabelMaintenance,
      @NonNull TextView inventoryDetailsStorageLabelName,
      @NonNull TextView inventoryDetailsStorageLabelPermissionDate,
      @NonNull TextView inventoryDetailsStorageLabelPermissionId,
      @NonNull TextView inventoryDetailsStorageLabelWorkshops,
      @NonNull TextView inventoryDetailsStorageTvId,
      @NonNull TextView inventoryDetailsStorageTvMaintenance,
      @NonNull TextView inventoryDetailsStorageTvPermissionDate,
      @NonNull TextView inventoryDetailsStorageTvPermissionId,
      @NonNull TextView inventoryDetailsStorageTvWorkshops) {
    this.rootView = rootView;
    this.inventoryDetailsStorageLabelMaintenance = inventoryDetailsStorageLabelMaintenance;
    this.inventoryDetailsStorageLabelName = inventoryDetailsStorageLabelName;
    this.inventoryDetailsStorageLabelPermissionDate = inventoryDetailsStorageLabelPermissionDate;
    this.inventoryDetailsStorageLabelPermissionId = inventoryDetailsStorageLabelPermissionId;
    this.inventoryDetailsStorageLabelWorkshops = inventoryDetailsStorageLabelWorkshops;
    this.inventoryDetailsStorageTvId = inventoryDetailsStorageTvId;
    this.inventoryDetailsStorageTvMaintenance = inventoryDetailsStorageTvMaintenance;
    this.inventoryDetailsStorageTvPermissionDate = inventoryDetailsStorageTvPermissionDate;
    this.inventoryDetailsStorageTvPermissionId = inventoryDetailsStorageTvPermissionId;
    this.inventoryDetailsStorageTvWorkshops = inventoryDetailsStorageTvWorkshops;
  }

  /**
   * Returns the view that bind received, typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the XML layout params of the root are dropped and the
   * caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static InventoryRequestDetailsStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when the caller asks to attach, because inflating
    // with attach set to true would return the parent instead of the card root that bind needs.
    // The explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_request_details_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsStorageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Before each lookup, id is updated to the view about to be searched, and any null breaks out
    // of this labeled block. So after the block, id names the first view that was absent. For
    // example, if the five label views are found but storage_tv_id is missing, the error names
    // storage_tv_id and the last four views are not searched.
    missingId: {
      id = R.id.inventory_details_storage_label_maintenance;
      TextView inventoryDetailsStorageLabelMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageLabelMaintenance == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_label_name;
      TextView inventoryDetailsStorageLabelName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageLabelName == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_label_permission_date;
      TextView inventoryDetailsStorageLabelPermissionDate = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageLabelPermissionDate == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_label_permission_id;
      TextView inventoryDetailsStorageLabelPermissionId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageLabelPermissionId == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_label_workshops;
      TextView inventoryDetailsStorageLabelWorkshops = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageLabelWorkshops == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_tv_id;
      TextView inventoryDetailsStorageTvId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageTvId == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_tv_maintenance;
      TextView inventoryDetailsStorageTvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageTvMaintenance == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_tv_permission_date;
      TextView inventoryDetailsStorageTvPermissionDate = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageTvPermissionDate == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_tv_permission_id;
      TextView inventoryDetailsStorageTvPermissionId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageTvPermissionId == null) {
        break missingId;
      }

      id = R.id.inventory_details_storage_tv_workshops;
      TextView inventoryDetailsStorageTvWorkshops = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStorageTvWorkshops == null) {
        break missingId;
      }

      // Only reached when all ten views were found. The cast throws ClassCastException if the root
      // passed to bind is not a CardView.
      return new InventoryRequestDetailsStorageBinding((CardView) rootView,
          inventoryDetailsStorageLabelMaintenance, inventoryDetailsStorageLabelName,
          inventoryDetailsStorageLabelPermissionDate, inventoryDetailsStorageLabelPermissionId,
          inventoryDetailsStorageLabelWorkshops, inventoryDetailsStorageTvId,
          inventoryDetailsStorageTvMaintenance, inventoryDetailsStorageTvPermissionDate,
          inventoryDetailsStorageTvPermissionId, inventoryDetailsStorageTvWorkshops);
    }
    // Converts the numeric id of the first missing view to its full resource name for the
    // exception message. Only a break from the block above reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
