/*
 * Wraps the layout_confirm_all_save layout, a ConstraintLayout holding two buttons, and exposes
 * both buttons as typed fields. The inflate methods create the tree and hand its root to bind.
 * bind finds the two buttons by id and builds the object only if both exist, otherwise it throws
 * naming the missing one.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

/**
 * The root and both buttons are fixed at construction. The private constructor means bind is the
 * only source of instances.
 */
public final class LayoutConfirmAllSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are non-null because bind throws before construction when either lookup
   * fails.
   */
  @NonNull
  public final Button btnConfirmAll;

  @NonNull
  public final Button btnSave;

  private LayoutConfirmAllSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmAll, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.btnConfirmAll = btnConfirmAll;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAllSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAllSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the ConstraintLayout root itself.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_confirm_all_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAllSaveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // btnConfirmAll is looked up first, so if both buttons are missing the error names
    // btn_confirm_all.
    missingId: {
      id = R.id.btn_confirm_all;
      Button btnConfirmAll = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAll == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutConfirmAllSaveBinding((ConstraintLayout) rootView, btnConfirmAll, btnSave);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
