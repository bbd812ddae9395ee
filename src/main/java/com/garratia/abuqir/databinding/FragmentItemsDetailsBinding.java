/*
 * Holds the inflated fragment_items_details layout, a FrameLayout root with one RecyclerView
 * child, and exposes that list directly. Inflation goes through bind, which either finds the list
 * by id and builds the holder or throws naming the missing id.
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

import com.garratia.abuqir.R;

public final class FragmentItemsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemsDetailsRv;

  private FragmentItemsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemsDetailsRv) {
    this.rootView = rootView;
    this.itemsDetailsRv = itemsDetailsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_items_details, parent, false);
    // Attaching is done here by hand rather than through the inflater, so the method can return
    // the layout root instead of the parent. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.items_details_rv;
      RecyclerView itemsDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsDetailsRv == null) {
        break missingId;
      }

      return new FragmentItemsDetailsBinding((FrameLayout) rootView, itemsDetailsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
