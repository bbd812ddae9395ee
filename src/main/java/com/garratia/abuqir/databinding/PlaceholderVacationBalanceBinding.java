/*
 * Wraps the placeholder_vacation_balance layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the tree from the resource and ends in bind. bind only checks the
 * root for null and casts it, so it has no per-child lookups that could fail.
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
 * Has no child fields, so the inflated content is reached only through getRoot().
 */
public final class PlaceholderVacationBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderVacationBalanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderVacationBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderVacationBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind gets the LinearLayout itself. Attaching
    // is done by the addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_vacation_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderVacationBalanceBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new PlaceholderVacationBalanceBinding((LinearLayout) rootView);
  }
}
