/*
 * Binds the cell_form_toggle layout, a ConstraintLayout root with a label TextView and two
 * ToggleButtons, into public final fields. The inflate overloads inflate the root without
 * attaching it, add it to the parent only on request, and pass it to bind. bind builds the binding
 * only when all three children are found by id, and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class CellFormToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ToggleButton toggleBtnFalse;

  @NonNull
  public final ToggleButton toggleBtnTrue;

  /**
   * Only bind calls this private constructor, so the label and both buttons are never null in a
   * built instance.
   */
  private CellFormToggleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ToggleButton toggleBtnFalse, @NonNull ToggleButton toggleBtnTrue) {
    this.rootView = rootView;
    this.label = label;
    this.toggleBtnFalse = toggleBtnFalse;
    this.toggleBtnTrue = toggleBtnTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFormToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFormToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_form_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFormToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toggle_btn_false;
      ToggleButton toggleBtnFalse = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnFalse == null) {
        break missingId;
      }

      id = R.id.toggle_btn_true;
      ToggleButton toggleBtnTrue = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnTrue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with any other root type throws
      // ClassCastException even when all three children exist.
      return new CellFormToggleBinding((ConstraintLayout) rootView, label, toggleBtnFalse,
          toggleBtnTrue);
    }
    // For example, with label and toggle_btn_false present but toggle_btn_true absent, the third
    // check breaks with id set to R.id.toggle_btn_true, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
