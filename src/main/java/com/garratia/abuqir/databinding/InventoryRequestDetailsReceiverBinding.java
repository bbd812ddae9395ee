/*
 * Wraps the inventory_request_details_receiver layout, a CardView with two label TextViews and two
 * value TextViews, in typed fields. inflate builds the card and passes it to bind, which checks
 * the four children by id in a fixed order. bind throws a NullPointerException naming the first
 * one absent, and builds the immutable binding only when all four are present.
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

public final class InventoryRequestDetailsReceiverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView inventoryDetailsReceiverLabelId;

  @NonNull
  public final TextView inventoryDetailsReceiverLabelName;

  @NonNull
  public final TextView inventoryDetailsReceiverTvId;

  @NonNull
  public final TextView inventoryDetailsReceiverTvName;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it runs only
   * after every lookup has succeeded.
   */
  private InventoryRequestDetailsReceiverBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsReceiverLabelId,
      @NonNull TextView inventoryDetailsReceiverLabelName,
      @NonNull TextView inventoryDetailsReceiverTvId,
      @NonNull TextView inventoryDetailsReceiverTvName) {
    this.rootView = rootView;
    this.inventoryDetailsReceiverLabelId = inventoryDetailsReceiverLabelId;
    this.inventoryDetailsReceiverLabelName = inventoryDetailsReceiverLabelName;
    this.inventoryDetailsReceiverTvId = inventoryDetailsReceiverTvId;
    this.inventoryDetailsReceiverTvName = inventoryDetailsReceiverTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryRequestDetailsReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the card itself. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.inventory_request_details_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsReceiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The two labels are checked before the two values, so if every child is absent the message
      // names the id label.
      id = R.id.inventory_details_receiver_label_id;
      TextView inventoryDetailsReceiverLabelId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsReceiverLabelId == null) {
        break missingId;
      }

      id = R.id.inventory_details_receiver_label_name;
      TextView inventoryDetailsReceiverLabelName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsReceiverLabelName == null) {
        break missingId;
      }

      id = R.id.inventory_details_receiver_tv_id;
      TextView inventoryDetailsReceiverTvId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsReceiverTvId == null) {
        break missingId;
      }

      id = R.id.inventory_details_receiver_tv_name;
      TextView inventoryDetailsReceiverTvName = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsReceiverTvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, and it throws ClassCastException if it
      // is not a CardView.
      return new InventoryRequestDetailsReceiverBinding((CardView) rootView,
          inventoryDetailsReceiverLabelId, inventoryDetailsReceiverLabelName,
          inventoryDetailsReceiverTvId, inventoryDetailsReceiverTvName);
    }
    // The id of the failed lookup is still in id, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
