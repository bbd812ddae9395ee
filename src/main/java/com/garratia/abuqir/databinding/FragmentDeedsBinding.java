/*
 * Binds the seven TextViews of the fragment_deeds layout, four label fields and three tv fields,
 * to final fields. Both inflate overloads finish in bind. bind checks every id before constructing
 * anything, so a partly found layout never yields an object. On failure it throws
 * NullPointerException with the resource name of the first id that returned null.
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

public final class FragmentDeedsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, ConstraintLayout, which is the type bind casts its
   * argument to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView salaryDeedsLabelDeedProfit;

  @NonNull
  public final TextView salaryDeedsLabelDeedValue;

  @NonNull
  public final TextView salaryDeedsLabelMain;

  @NonNull
  public final TextView salaryDeedsLabelNumber;

  @NonNull
  public final TextView salaryDeedsTvDeedProfit;

  @NonNull
  public final TextView salaryDeedsTvDeedValue;

  @NonNull
  public final TextView salaryDeedsTvNumber;

  private FragmentDeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView salaryDeedsLabelDeedProfit, @NonNull TextView salaryDeedsLabelDeedValue,
      @NonNull TextView salaryDeedsLabelMain, @NonNull TextView salaryDeedsLabelNumber,
      @NonNull TextView salaryDeedsTvDeedProfit, @NonNull TextView salaryDeedsTvDeedValue,
      @NonNull TextView salaryDeedsTvNumber) {
    this.rootView = rootView;
    this.salaryDeedsLabelDeedProfit = salaryDeedsLabelDeedProfit;
    this.salaryDeedsLabelDeedValue = salaryDeedsLabelDeedValue;
    this.salaryDeedsLabelMain = salaryDeedsLabelMain;
    this.salaryDeedsLabelNumber = salaryDeedsLabelNumber;
    this.salaryDeedsTvDeedProfit = salaryDeedsTvDeedProfit;
    this.salaryDeedsTvDeedValue = salaryDeedsTvDeedValue;
    this.salaryDeedsTvNumber = salaryDeedsTvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent for layout params and is
   * never attached.
   */
  @NonNull
  public static FragmentDeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deeds, parent, false);
    // Attaching after inflation, not through the inflater, keeps root pointing at the layout's own
    // root view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeedsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. If salary_deeds_tv_deed_profit were the only absent view,
    // the first four lookups would pass and the fifth would break out with id set to it.
    missingId: {
      id = R.id.salary_deeds_label_deed_profit;
      TextView salaryDeedsLabelDeedProfit = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsLabelDeedProfit == null) {
        break missingId;
      }

      id = R.id.salary_deeds_label_deed_value;
      TextView salaryDeedsLabelDeedValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsLabelDeedValue == null) {
        break missingId;
      }

      id = R.id.salary_deeds_label_main;
      TextView salaryDeedsLabelMain = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsLabelMain == null) {
        break missingId;
      }

      id = R.id.salary_deeds_label_number;
      TextView salaryDeedsLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsLabelNumber == null) {
        break missingId;
      }

      id = R.id.salary_deeds_tv_deed_profit;
      TextView salaryDeedsTvDeedProfit = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsTvDeedProfit == null) {
        break missingId;
      }

      id = R.id.salary_deeds_tv_deed_value;
      TextView salaryDeedsTvDeedValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsTvDeedValue == null) {
        break missingId;
      }

      id = R.id.salary_deeds_tv_number;
      TextView salaryDeedsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeedsTvNumber == null) {
        break missingId;
      }

      // All seven views have been found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another class.
      return new FragmentDeedsBinding((ConstraintLayout) rootView, salaryDeedsLabelDeedProfit,
          salaryDeedsLabelDeedValue, salaryDeedsLabelMain, salaryDeedsLabelNumber,
          salaryDeedsTvDeedProfit, salaryDeedsTvDeedValue, salaryDeedsTvNumber);
    }
    // Runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
