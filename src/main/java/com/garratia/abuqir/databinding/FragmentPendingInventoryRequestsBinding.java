/*
 * Binds the fragment_pending_inventory_requests layout: a RelativeLayout root with an included
 * confirm-all-save bar, an included loading overlay, a SwipeRefreshLayout and a RecyclerView. The
 * two included views are exposed as nested binding objects, while the refresh layout and list are
 * exposed as views. Both inflate overloads return through bind, which looks the children up one by
 * one. It gives up at the first missing id with a NullPointerException naming it, and otherwise
 * calls the private constructor with every found view.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentPendingInventoryRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutConfirmAllSaveBinding pendingInventoryLayoutConfirmAllSave;

  @NonNull
  public final OverlayShadowBinding pendingInventoryRequestsLayoutLoading;

  @NonNull
  public final SwipeRefreshLayout pendingInventoryRequestsLayoutRefresh;

  @NonNull
  public final RecyclerView pendingInventoryRequestsRv;

  private FragmentPendingInventoryRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutConfirmAllSaveBinding pendingInventoryLayoutConfirmAllSave,
      @NonNull OverlayShadowBinding pendingInventoryRequestsLayoutLoading,
      @NonNull SwipeRefreshLayout pendingInventoryRequestsLayoutRefresh,
      @NonNull RecyclerView pendingInventoryRequestsRv) {
    this.rootView = rootView;
    this.pendingInventoryLayoutConfirmAllSave = pendingInventoryLayoutConfirmAllSave;
    this.pendingInventoryRequestsLayoutLoading = pendingInventoryRequestsLayoutLoading;
    this.pendingInventoryRequestsLayoutRefresh = pendingInventoryRequestsLayoutRefresh;
    this.pendingInventoryRequestsRv = pendingInventoryRequestsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the return value as the
    // layout root in both cases. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pending_inventory_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingInventoryRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pending_inventory_layout_confirm_all_save;
      View pendingInventoryLayoutConfirmAllSave = ViewBindings.findChildViewById(rootView, id);
      if (pendingInventoryLayoutConfirmAllSave == null) {
        break missingId;
      }
      // The nested binding is created only after the included view is known to exist; exceptions
      // from LayoutConfirmAllSaveBinding.bind are not caught here.
      LayoutConfirmAllSaveBinding binding_pendingInventoryLayoutConfirmAllSave = LayoutConfirmAllSaveBinding.bind(pendingInventoryLayoutConfirmAllSave);

      id = R.id.pending_inventory_requests_layout_loading;
      View pendingInventoryRequestsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (pendingInventoryRequestsLayoutLoading == null) {
        break missingId;
      }
      OverlayShadowBinding binding_pendingInventoryRequestsLayoutLoading = OverlayShadowBinding.bind(pendingInventoryRequestsLayoutLoading);

      id = R.id.pending_inventory_requests_layout_refresh;
      SwipeRefreshLayout pendingInventoryRequestsLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pendingInventoryRequestsLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.pending_inventory_requests_rv;
      RecyclerView pendingInventoryRequestsRv = ViewBindings.findChildViewById(rootView, id);
      if (pendingInventoryRequestsRv == null) {
        break missingId;
      }

      return new FragmentPendingInventoryRequestsBinding((RelativeLayout) rootView,
          binding_pendingInventoryLayoutConfirmAllSave, binding_pendingInventoryRequestsLayoutLoading,
          pendingInventoryRequestsLayoutRefresh, pendingInventoryRequestsRv);
    }
    // id holds whichever lookup failed, e.g. pending_inventory_requests_layout_refresh if only the
    // refresh layout is absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
