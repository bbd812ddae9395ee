/*
 * Binds the cell_salary_transaction layout, whose root is a LinearLayout, to an object with two
 * TextView fields. inflate creates the view tree and hands it to bind. bind checks both ids in
 * turn before calling the private constructor. A missing child aborts with a NullPointerException,
 * so an existing instance never holds a null field.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class CellSalaryTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView salaryTransactionLabelTitle;

  @NonNull
  public final TextView salaryTransactionTvValue;

  private CellSalaryTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salaryTransactionLabelTitle, @NonNull TextView salaryTransactionTvValue) {
    this.rootView = rootView;
    this.salaryTransactionLabelTitle = salaryTransactionLabelTitle;
    this.salaryTransactionTvValue = salaryTransactionTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSalaryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no container to build params from,
    // so a caller that adds the view later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSalaryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the cell's root, which bind needs; if it were true
    // the inflater would return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.cell_salary_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSalaryTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // salary_transaction_label_title is checked before salary_transaction_tv_value, so if both are
    // missing only the label's id shows up in the exception.
    missingId: {
      id = R.id.salary_transaction_label_title;
      TextView salaryTransactionLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTransactionLabelTitle == null) {
        break missingId;
      }

      id = R.id.salary_transaction_tv_value;
      TextView salaryTransactionTvValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryTransactionTvValue == null) {
        break missingId;
      }

      return new CellSalaryTransactionBinding((LinearLayout) rootView, salaryTransactionLabelTitle,
          salaryTransactionTvValue);
    }
    // getResourceName turns the numeric id into its full resource name ending in
    // id/salary_transaction_tv_value, so the failure is readable. It runs only after a lookup has
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
