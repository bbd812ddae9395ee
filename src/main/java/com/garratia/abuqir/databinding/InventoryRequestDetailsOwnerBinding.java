/*
 * Wraps the inventory_request_details_owner layout in typed fields: a CardView holding six
 * TextViews that form label and value pairs for id, name and code. inflate creates the card and
 * forwards it to bind. bind resolves all six children by id, in the same order as the fields, and
 * aborts with a NullPointerException naming the first one missing. The binding is immutable once
 * built, and instances come only from inflate or bind.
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

public final class InventoryRequestDetailsOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView inventoryDetailsOwnerLabelId;

  @NonNull
  public final TextView inventoryDetailsOwnerLabelName;

  /**
   * This pairs with inventoryDetailsOwnerTvCode below, whose name drops the receiver part.
   */
  @NonNull
  public final TextView inventoryDetailsOwnerLabelReceiverCode;

  @NonNull
  public final TextView inventoryDetailsOwnerTvCode;

  @NonNull
  public final TextView inventoryDetailsOwnerTvId;

  @NonNull
  public final TextView inventoryDetailsOwnerTvName;

  private InventoryRequestDetailsOwnerBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsOwnerLabelId,
      @NonNull TextView inventoryDetailsOwnerLabelName,
      @NonNull TextView inventoryDetailsOwnerLabelReceiverCode,
      @NonNull TextView inventoryDetailsOwnerTvCode, @NonNull TextView inventoryDetailsOwnerTvId,
      @NonNull TextView inventoryDetailsOwnerTvName) {
    this.rootView = rootView;
    this.inventoryDetailsOwnerLabelId = inventoryDetailsOwnerLabelId;
    this.inventoryDetailsOwnerLabelName = inventoryDetailsOwnerLabelName;
    this.inventoryDetailsOwnerLabelReceiverCode = inventoryDetailsOwnerLabelReceiverCode;
    this.inventoryDetailsOwnerTvCode = inventoryDetailsOwnerTvCode;
    this.inventoryDetailsOwnerTvId = inventoryDetailsOwnerTvId;
    this.inventoryDetailsOwnerTvName = inventoryDetailsOwnerTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryRequestDetailsOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the card's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the card, and attaching happens
    // separately via addView. That call needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.inventory_request_details_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, labels first, so a layout missing both the id label and the
      // name value reports the id label.
      id = R.id.inventory_details_owner_label_id;
      TextView inventoryDetailsOwnerLabelId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerLabelId == null) {
        break missingId;
      }

      id = R.id.inventory_details_owner_label_name;
      TextView inventoryDetailsOwnerLabelName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerLabelName == null) {
        break missingId;
      }

      id = R.id.inventory_details_owner_label_receiver_code;
      TextView inventoryDetailsOwnerLabelReceiverCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerLabelReceiverCode == null) {
        break missingId;
      }

      id = R.id.inventory_details_owner_tv_code;
      TextView inventoryDetailsOwnerTvCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerTvCode == null) {
        break missingId;
      }

      id = R.id.inventory_details_owner_tv_id;
      TextView inventoryDetailsOwnerTvId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerTvId == null) {
        break missingId;
      }

      id = R.id.inventory_details_owner_tv_name;
      TextView inventoryDetailsOwnerTvName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsOwnerTvName == null) {
        break missingId;
      }

      // All six views were found at this point. The root must be a CardView or the cast throws
      // ClassCastException.
      return new InventoryRequestDetailsOwnerBinding((CardView) rootView,
          inventoryDetailsOwnerLabelId, inventoryDetailsOwnerLabelName,
          inventoryDetailsOwnerLabelReceiverCode, inventoryDetailsOwnerTvCode,
          inventoryDetailsOwnerTvId, inventoryDetailsOwnerTvName);
    }
    // id is left at the failed lookup's value, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
