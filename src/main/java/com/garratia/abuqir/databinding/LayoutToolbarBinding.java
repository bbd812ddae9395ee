/*
 * Wraps the layout_toolbar layout, whose root is itself a Toolbar. bind has no children to search
 * and only checks and casts the root. The one Toolbar object is stored in two fields.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView, so both getRoot() and this field return the single
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the Toolbar root is returned and not the parent. The addView below
    // attaches it and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutToolbarBinding(toolbar, toolbar);
  }
}
