/*
 * Wraps the inventory_request_details_renovation layout in typed fields: a CardView holding five
 * TextViews and one EditText. inflate builds the card and forwards it to bind. bind looks up the
 * six children by id in a fixed order and throws a NullPointerException naming the first one
 * missing. Only after all are found is the root cast to CardView and the immutable binding built.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class InventoryRequestDetailsRenovationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView inventoryDetailsAgeLabelAge;

  @NonNull
  public final TextView inventoryDetailsAgeLabelDate;

  @NonNull
  public final TextView inventoryDetailsAgeLabelId;

  /**
   * This is the only editable view in the card: an EditText, whereas every other child is a plain
   * TextView.
   */
  @NonNull
  public final EditText inventoryDetailsAgeTvAge;

  @NonNull
  public final TextView inventoryDetailsAgeTvId;

  @NonNull
  public final TextView inventoryDetailsAgeTvInventoryDate;

  private InventoryRequestDetailsRenovationBinding(@NonNull CardView rootView,
      @NonNull TextView inventoryDetailsAgeLabelAge,
      @NonNull TextView inventoryDetailsAgeLabelDate, @NonNull TextView inventoryDetailsAgeLabelId,
      @NonNull EditText inventoryDetailsAgeTvAge, @NonNull TextView inventoryDetailsAgeTvId,
      @NonNull TextView inventoryDetailsAgeTvInventoryDate) {
    this.rootView = rootView;
    this.inventoryDetailsAgeLabelAge = inventoryDetailsAgeLabelAge;
    this.inventoryDetailsAgeLabelDate = inventoryDetailsAgeLabelDate;
    this.inventoryDetailsAgeLabelId = inventoryDetailsAgeLabelId;
    this.inventoryDetailsAgeTvAge = inventoryDetailsAgeTvAge;
    this.inventoryDetailsAgeTvId = inventoryDetailsAgeTvId;
    this.inventoryDetailsAgeTvInventoryDate = inventoryDetailsAgeTvInventoryDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryRequestDetailsRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned card to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRequestDetailsRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the card is returned rather than parent, and attaching is
    // left to addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.inventory_request_details_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRequestDetailsRenovationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The three labels are checked before the three values, so when several views are absent the
      // age label is named first.
      id = R.id.inventory_details_age_label_age;
      TextView inventoryDetailsAgeLabelAge = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeLabelAge == null) {
        break missingId;
      }

      id = R.id.inventory_details_age_label_date;
      TextView inventoryDetailsAgeLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeLabelDate == null) {
        break missingId;
      }

      id = R.id.inventory_details_age_label_id;
      TextView inventoryDetailsAgeLabelId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeLabelId == null) {
        break missingId;
      }

      id = R.id.inventory_details_age_tv_age;
      // The result is typed as EditText, so a plain TextView under this id makes the assignment
      // throw ClassCastException instead of reaching the null check.
      EditText inventoryDetailsAgeTvAge = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeTvAge == null) {
        break missingId;
      }

      id = R.id.inventory_details_age_tv_id;
      TextView inventoryDetailsAgeTvId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeTvId == null) {
        break missingId;
      }

      id = R.id.inventory_details_age_tv_inventory_date;
      TextView inventoryDetailsAgeTvInventoryDate = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDetailsAgeTvInventoryDate == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded. A root that is not a CardView throws
      // ClassCastException.
      return new InventoryRequestDetailsRenovationBinding((CardView) rootView,
          inventoryDetailsAgeLabelAge, inventoryDetailsAgeLabelDate, inventoryDetailsAgeLabelId,
          inventoryDetailsAgeTvAge, inventoryDetailsAgeTvId, inventoryDetailsAgeTvInventoryDate);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
