/*
 * Binds the fragment_inventories layout: two Chips, a RecyclerView and an included loading overlay
 * wrapped in an OverlayShadowBinding. bind looks up four ids in turn and converts the overlay view
 * into its own binding as soon as it is found. If an id is absent, bind throws
 * NullPointerException with that id's name. The FrameLayout root is returned by getRoot.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.garratia.abuqir.R;

public final class FragmentInventoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip inventoriesBtnClearAll;

  @NonNull
  public final Chip inventoriesBtnSearch;

  /**
   * Stored as the nested binding produced by OverlayShadowBinding.bind, not as the raw view.
   */
  @NonNull
  public final OverlayShadowBinding inventoriesLayoutLoading;

  @NonNull
  public final RecyclerView inventoriesRv;

  private FragmentInventoriesBinding(@NonNull FrameLayout rootView,
      @NonNull Chip inventoriesBtnClearAll, @NonNull Chip inventoriesBtnSearch,
      @NonNull OverlayShadowBinding inventoriesLayoutLoading,
      @NonNull RecyclerView inventoriesRv) {
    this.rootView = rootView;
    this.inventoriesBtnClearAll = inventoriesBtnClearAll;
    this.inventoriesBtnSearch = inventoriesBtnSearch;
    this.inventoriesLayoutLoading = inventoriesLayoutLoading;
    this.inventoriesRv = inventoriesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inventories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inventories_btn_clear_all;
      // Chip results are cast at assignment, so a view of another class under this id throws
      // ClassCastException.
      Chip inventoriesBtnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesBtnClearAll == null) {
        break missingId;
      }

      id = R.id.inventories_btn_search;
      Chip inventoriesBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesBtnSearch == null) {
        break missingId;
      }

      // The overlay is bound before inventories_rv is looked up. If OverlayShadowBinding.bind
      // throws, that exception surfaces even when the list is also absent, and the missing-view
      // message for inventories_rv is never reached.
      id = R.id.inventories_layout_loading;
      View inventoriesLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesLayoutLoading == null) {
        break missingId;
      }
      OverlayShadowBinding binding_inventoriesLayoutLoading = OverlayShadowBinding.bind(inventoriesLayoutLoading);

      id = R.id.inventories_rv;
      RecyclerView inventoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesRv == null) {
        break missingId;
      }

      // All four views have been found; the root view is cast to FrameLayout for the private
      // constructor.
      return new FragmentInventoriesBinding((FrameLayout) rootView, inventoriesBtnClearAll,
          inventoriesBtnSearch, binding_inventoriesLayoutLoading, inventoriesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
