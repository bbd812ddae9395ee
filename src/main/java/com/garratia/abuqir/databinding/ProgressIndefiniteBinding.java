/*
 * Wraps the progress_indefinite layout, whose root view is itself a ProgressBar. bind does no
 * child lookups and only checks and casts the root. The same ProgressBar is stored both as the
 * root and as the progressBar field, so either one can be used to show, hide or style the bar.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

public final class ProgressIndefiniteBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The same object as rootView. It is exposed publicly so the bar can be used without calling
   * getRoot().
   */
  @NonNull
  public final ProgressBar progressBar;

  private ProgressIndefiniteBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndefiniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndefiniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ProgressBar root is returned rather than the parent. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_indefinite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndefiniteBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, because the NonNull annotation is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ProgressBar, and the constructor
    // below receives this same object twice.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new ProgressIndefiniteBinding((ProgressBar) rootView, progressBar);
  }
}
