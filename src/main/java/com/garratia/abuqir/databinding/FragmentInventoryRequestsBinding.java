/*
 * Gives typed access to the views of the fragment_inventory_requests layout: a ViewPager2 and a
 * TabLayout under a LinearLayout root. Both inflate overloads end in bind, which finds each child
 * by id. It then either builds the single immutable holder through the private constructor or
 * throws, naming the first id it could not find. Callers can also call bind directly on a view
 * they inflated themselves.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garratia.abuqir.R;

public final class FragmentInventoryRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 inventoryRequestsPager;

  @NonNull
  public final TabLayout inventoryRequestsTabs;

  private FragmentInventoryRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 inventoryRequestsPager, @NonNull TabLayout inventoryRequestsTabs) {
    this.rootView = rootView;
    this.inventoryRequestsPager = inventoryRequestsPager;
    this.inventoryRequestsTabs = inventoryRequestsTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the returned root is the layout's own view
    // rather than the parent. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inventory_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inventory_requests_pager;
      ViewPager2 inventoryRequestsPager = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRequestsPager == null) {
        break missingId;
      }

      id = R.id.inventory_requests_tabs;
      TabLayout inventoryRequestsTabs = ViewBindings.findChildViewById(rootView, id);
      if (inventoryRequestsTabs == null) {
        break missingId;
      }

      return new FragmentInventoryRequestsBinding((LinearLayout) rootView, inventoryRequestsPager,
          inventoryRequestsTabs);
    }
    // Reached only by a break, with id still holding the last id tried. For example, a layout
    // without the tab strip yields a message ending in id/inventory_requests_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
