/*
 * Wraps the cell_salary_details_deserved layout so callers reach its two TextViews through typed
 * final fields instead of calling findViewById. Both inflate overloads end in bind. bind builds
 * the object only when every required child is found, and otherwise throws an exception naming the
 * missing id.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class CellSalaryDetailsDeservedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView salaryDetailsDeservedLabel;

  @NonNull
  public final TextView salaryDetailsDeservedTv;

  /**
   * Private, so bind is the only way in, and each argument has already been checked against null
   * there.
   */
  private CellSalaryDetailsDeservedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView salaryDetailsDeservedLabel, @NonNull TextView salaryDetailsDeservedTv) {
    this.rootView = rootView;
    this.salaryDetailsDeservedLabel = salaryDetailsDeservedLabel;
    this.salaryDetailsDeservedTv = salaryDetailsDeservedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSalaryDetailsDeservedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSalaryDetailsDeservedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the inflated root rather than parent itself; attaching is done by hand below. With
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_salary_details_deserved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSalaryDetailsDeservedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, and id
    // still holds the id just tried, so the message names the absent view.
    missingId: {
      id = R.id.salary_details_deserved_label;
      TextView salaryDetailsDeservedLabel = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedLabel == null) {
        break missingId;
      }

      id = R.id.salary_details_deserved_tv;
      TextView salaryDetailsDeservedTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class makes
      // it throw ClassCastException.
      return new CellSalaryDetailsDeservedBinding((ConstraintLayout) rootView,
          salaryDetailsDeservedLabel, salaryDetailsDeservedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
