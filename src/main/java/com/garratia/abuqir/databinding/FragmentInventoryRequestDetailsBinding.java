/*
 * Binds the fragment_inventory_request_details layout, whose NestedScrollView root contains one
 * Button exposed as a field. inflate builds the tree and bind finds the button. If the button is
 * absent, bind throws NullPointerException with its resource name.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentInventoryRequestDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so a layout root of another class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button inventoryRequestDetailsBtnDetails;

  private FragmentInventoryRequestDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button inventoryRequestDetailsBtnDetails) {
    this.rootView = rootView;
    this.inventoryRequestDetailsBtnDetails = inventoryRequestDetailsBtnDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws NullPointerException at addView
    // below.
    View root = inflater.inflate(R.layout.fragment_inventory_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit. The error path is reached only when
    // inventory_request_details_btn_details is not found under the root.
    missingId: {
      id = R.id.inventory_request_details_btn_details;
      Button inventoryRequestDetailsBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRequestDetailsBtnDetails == null) {
        break missingId;
      }

      return new FragmentInventoryRequestDetailsBinding((NestedScrollView) rootView,
          inventoryRequestDetailsBtnDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
