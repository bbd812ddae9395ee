/*
 * Binds the fragment_others_inventory_requests layout, whose RelativeLayout root holds two
 * included sub-layouts, a SwipeRefreshLayout and a RecyclerView. The included confirm-all-save bar
 * and loading overlay are each wrapped in their own binding class, so callers get nested bindings
 * rather than raw views. inflate builds the tree and passes it to bind, which resolves the four
 * children in field order. The first one that is absent stops the lookup and is reported by its
 * resource name; otherwise a single holder is returned.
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

public final class FragmentOthersInventoryRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutConfirmAllSaveBinding othersInventoryLayoutConfirmAllSave;

  @NonNull
  public final OverlayShadowBinding othersInventoryRequestsLayoutLoading;

  @NonNull
  public final SwipeRefreshLayout othersInventoryRequestsLayoutRefresh;

  @NonNull
  public final RecyclerView othersInventoryRequestsRv;

  private FragmentOthersInventoryRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutConfirmAllSaveBinding othersInventoryLayoutConfirmAllSave,
      @NonNull OverlayShadowBinding othersInventoryRequestsLayoutLoading,
      @NonNull SwipeRefreshLayout othersInventoryRequestsLayoutRefresh,
      @NonNull RecyclerView othersInventoryRequestsRv) {
    this.rootView = rootView;
    this.othersInventoryLayoutConfirmAllSave = othersInventoryLayoutConfirmAllSave;
    this.othersInventoryRequestsLayoutLoading = othersInventoryRequestsLayoutLoading;
    this.othersInventoryRequestsLayoutRefresh = othersInventoryRequestsLayoutRefresh;
    this.othersInventoryRequestsRv = othersInventoryRequestsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_others_inventory_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersInventoryRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order confirm bar, loading overlay, refresh layout, list. id is
    // reassigned before each lookup so that a break leaves it pointing at the one that failed.
    missingId: {
      id = R.id.others_inventory_layout_confirm_all_save;
      View othersInventoryLayoutConfirmAllSave = ViewBindings.findChildViewById(rootView, id);
      if (othersInventoryLayoutConfirmAllSave == null) {
        break missingId;
      }
      // Bound straight after its null check, so a failure inside LayoutConfirmAllSaveBinding.bind
      // propagates out before the overlay is even looked up.
      LayoutConfirmAllSaveBinding binding_othersInventoryLayoutConfirmAllSave = LayoutConfirmAllSaveBinding.bind(othersInventoryLayoutConfirmAllSave);

      id = R.id.others_inventory_requests_layout_loading;
      View othersInventoryRequestsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (othersInventoryRequestsLayoutLoading == null) {
        break missingId;
      }
      OverlayShadowBinding binding_othersInventoryRequestsLayoutLoading = OverlayShadowBinding.bind(othersInventoryRequestsLayoutLoading);

      id = R.id.others_inventory_requests_layout_refresh;
      SwipeRefreshLayout othersInventoryRequestsLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (othersInventoryRequestsLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.others_inventory_requests_rv;
      RecyclerView othersInventoryRequestsRv = ViewBindings.findChildViewById(rootView, id);
      if (othersInventoryRequestsRv == null) {
        break missingId;
      }

      return new FragmentOthersInventoryRequestsBinding((RelativeLayout) rootView,
          binding_othersInventoryLayoutConfirmAllSave, binding_othersInventoryRequestsLayoutLoading,
          othersInventoryRequestsLayoutRefresh, othersInventoryRequestsRv);
    }
    // Reached only through a break. For example, a layout lacking the list gives a name ending in
    // id/others_inventory_requests_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
