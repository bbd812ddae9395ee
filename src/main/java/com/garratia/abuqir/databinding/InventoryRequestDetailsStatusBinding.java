/*
 * Wraps the view tree of the inventory_request_details_status layout, a CardView with eight
 * TextView children, so callers reach each child through a typed final field instead of looking it
 * up by id. Callers get an instance from one of the inflate methods, which build the tree from the
 * layout resource and then call bind, or from bind directly with a tree they already have. bind
 * looks up the eight children in a fixed order. It returns only when every one is found and
 * otherwise throws, naming the first missing id. After construction the root and the fields never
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
 * Holds the root CardView and the children found under it. Because the constructor is private,
 * instances come only from bind.
 */
public final class InventoryRequestDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each TextView field is filled from the layout id with the same name in snake case. None can be
   * null, because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final TextView inventoryDetailsStatusLabelCode;

  @NonNull
  public final TextView inventoryDetailsStatusLabelCustody;

  @NonNull
  public final TextView inventoryDetailsStatusLabelMovementType;

  @NonNull
  public final TextView inventoryDetailsStatusLabelType;

  @NonNull
  public final TextView inventoryDetailsStatusTvCode;

  @NonNull
  public final TextView inventoryDetailsStatusTvCustody;

  @NonNull
  public final TextView inventoryDetailsStatusTvMovementType;

  @NonNull
  public final TextView inventoryDetailsStatusTvType;

  private InventoryRequestDetailsStatusBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsStatusLabelCode,
      @NonNull TextView inventoryDetailsStatusLabelCustody,
      @NonNull TextView inventoryDetailsStatusLabelMovementType,
      @NonNull TextView inventoryDetailsStatusLabelType,
      @NonNull TextView inventoryDetailsStatusTvCode,
      @NonNull TextView inventoryDetailsStatusTvCustody,
      @NonNull TextView inventoryDetailsStatusTvMovementType,
      @NonNull TextView inventoryDetailsStatusTvType) {
    this.rootView = rootView;
    this.inventoryDetailsStatusLabelCode = inventoryDetailsStatusLabelCode;
    this.inventoryDetailsStatusLabelCustody = inventoryDetailsStatusLabelCustody;
    this.inventoryDetailsStatusLabelMovementType = inventoryDetailsStatusLabelMovementType;
    this.inventoryDetailsStatusLabelType = inventoryDetailsStatusLabelType;
    this.inventoryDetailsStatusTvCode = inventoryDetailsStatusTvCode;
    this.inventoryDetailsStatusTvCustody = inventoryDetailsStatusTvCustody;
    this.inventoryDetailsStatusTvMovementType = inventoryDetailsStatusTvMovementType;
    this.inventoryDetailsStatusTvType = inventoryDetailsStatusTvType;
  }

  /**
   * Returns the same view that bind received, typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the view
   * is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InventoryRequestDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attach is always false here.
    // Attaching happens in the explicit addView below, because inflating with attach set to true
    // would return the parent and bind would then search the wrong root. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inventory_request_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on null, so
    // afterwards id holds exactly the first missing view. For example, if label_code is found but
    // label_custody is not, the message names label_custody and the later six views are never
    // searched.
    missingId: {
      id = R.id.inventory_details_status_label_code;
      TextView inventoryDetailsStatusLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusLabelCode == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_label_custody;
      TextView inventoryDetailsStatusLabelCustody = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusLabelCustody == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_label_movement_type;
      TextView inventoryDetailsStatusLabelMovementType = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusLabelMovementType == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_label_type;
      TextView inventoryDetailsStatusLabelType = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusLabelType == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_tv_code;
      TextView inventoryDetailsStatusTvCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusTvCode == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_tv_custody;
      TextView inventoryDetailsStatusTvCustody = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusTvCustody == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_tv_movement_type;
      TextView inventoryDetailsStatusTvMovementType = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusTvMovementType == null) {
        break missingId;
      }

      id = R.id.inventory_details_status_tv_type;
      TextView inventoryDetailsStatusTvType = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsStatusTvType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a CardView.
      return new InventoryRequestDetailsStatusBinding((CardView) rootView,
          inventoryDetailsStatusLabelCode, inventoryDetailsStatusLabelCustody,
          inventoryDetailsStatusLabelMovementType, inventoryDetailsStatusLabelType,
          inventoryDetailsStatusTvCode, inventoryDetailsStatusTvCustody,
          inventoryDetailsStatusTvMovementType, inventoryDetailsStatusTvType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
