/*
 * Wraps the placeholder_general layout, whose root is a LinearLayout with no children exposed.
 * inflate creates the tree and passes its root to bind, which only checks it for null and casts
 * it. The single field never changes after construction.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

/**
 * Has no child fields, so callers reach the content only through getRoot().
 */
public final class PlaceholderGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderGeneralBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the LinearLayout and not the parent. The
    // explicit addView attaches it and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.placeholder_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderGeneralBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, because the NonNull annotation is
    // not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new PlaceholderGeneralBinding((LinearLayout) rootView);
  }
}
