/*
 * Gives typed access to the SwipeRefreshLayout and RecyclerView of the
 * fragment_approved_inventory_requests layout. Both inflate overloads end in bind. bind looks up
 * each required child and throws if one is absent; otherwise it builds a holder whose fields never
 * change. Callers inflate or bind once, use getRoot as the content view, then read the fields.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentApprovedInventoryRequestsBinding implements ViewBinding {
  /**
   * This field is exposed through getRoot. bind casts the given view to FrameLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout approvedInventoryRequestsLayoutRefresh;

  @NonNull
  public final RecyclerView approvedInventoryRequestsRv;

  private FragmentApprovedInventoryRequestsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout approvedInventoryRequestsLayoutRefresh,
      @NonNull RecyclerView approvedInventoryRequestsRv) {
    this.rootView = rootView;
    this.approvedInventoryRequestsLayoutRefresh = approvedInventoryRequestsLayoutRefresh;
    this.approvedInventoryRequestsRv = approvedInventoryRequestsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovedInventoryRequestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedInventoryRequestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_approved_inventory_requests, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovedInventoryRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path below. id still holds the id being
    // looked up, so a layout lacking only the list reports approved_inventory_requests_rv.
    missingId: {
      id = R.id.approved_inventory_requests_layout_refresh;
      SwipeRefreshLayout approvedInventoryRequestsLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (approvedInventoryRequestsLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.approved_inventory_requests_rv;
      RecyclerView approvedInventoryRequestsRv = ViewBindings.findChildViewById(rootView, id);
      if (approvedInventoryRequestsRv == null) {
        break missingId;
      }

      return new FragmentApprovedInventoryRequestsBinding((FrameLayout) rootView,
          approvedInventoryRequestsLayoutRefresh, approvedInventoryRequestsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
