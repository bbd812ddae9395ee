/*
 * Wraps the placeholder_salary_details layout, a LinearLayout root with no child views exposed.
 * The inflate methods build the tree from the layout resource and pass it to bind. bind rejects a
 * null root and casts the rest to LinearLayout before storing it.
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
 * Has no fields besides the root, so callers reach the content only through getRoot().
 */
public final class PlaceholderSalaryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderSalaryDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderSalaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderSalaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the LinearLayout root, not the parent, is what bind gets. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_salary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSalaryDetailsBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not prevent null at run time, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PlaceholderSalaryDetailsBinding((LinearLayout) rootView);
  }
}
