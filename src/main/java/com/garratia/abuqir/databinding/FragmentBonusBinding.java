/*
 * Holds the nine TextViews of the fragment_bonus layout so code can fill them without searching
 * the view tree again. inflate turns the layout into views, optionally adds them to a parent, and
 * hands the root to bind. bind resolves each id in a fixed sequence. It either returns a holder
 * with every field set or throws a NullPointerException naming the first id it could not find.
 * Every field is final and assigned once in the private constructor.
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

public final class FragmentBonusBinding implements ViewBinding {
  /**
   * Its type follows from the cast in bind: a fragment_bonus root that is not a ConstraintLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView salaryBonusLabelBonusDeduction;

  @NonNull
  public final TextView salaryBonusLabelBonusPercent;

  @NonNull
  public final TextView salaryBonusLabelBonusSalary;

  @NonNull
  public final TextView salaryBonusLabelBonusValue;

  @NonNull
  public final TextView salaryBonusLabelMain;

  @NonNull
  public final TextView salaryBonusTvBonusDeduction;

  @NonNull
  public final TextView salaryBonusTvBonusPercent;

  @NonNull
  public final TextView salaryBonusTvBonusSalary;

  @NonNull
  public final TextView salaryBonusTvBonusValue;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all nine
   * lookups return non-null views.
   */
  private FragmentBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView salaryBonusLabelBonusDeduction,
      @NonNull TextView salaryBonusLabelBonusPercent, @NonNull TextView salaryBonusLabelBonusSalary,
      @NonNull TextView salaryBonusLabelBonusValue, @NonNull TextView salaryBonusLabelMain,
      @NonNull TextView salaryBonusTvBonusDeduction, @NonNull TextView salaryBonusTvBonusPercent,
      @NonNull TextView salaryBonusTvBonusSalary, @NonNull TextView salaryBonusTvBonusValue) {
    this.rootView = rootView;
    this.salaryBonusLabelBonusDeduction = salaryBonusLabelBonusDeduction;
    this.salaryBonusLabelBonusPercent = salaryBonusLabelBonusPercent;
    this.salaryBonusLabelBonusSalary = salaryBonusLabelBonusSalary;
    this.salaryBonusLabelBonusValue = salaryBonusLabelBonusValue;
    this.salaryBonusLabelMain = salaryBonusLabelMain;
    this.salaryBonusTvBonusDeduction = salaryBonusTvBonusDeduction;
    this.salaryBonusTvBonusPercent = salaryBonusTvBonusPercent;
    this.salaryBonusTvBonusSalary = salaryBonusTvBonusSalary;
    this.salaryBonusTvBonusValue = salaryBonusTvBonusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent is still passed to the inflater, which uses it to
   * build layout params for the root, but the root is not added to it.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to that lookup's id. For example, if
    // salary_bonus_label_main and salary_bonus_tv_bonus_value were both absent, the fifth lookup
    // stops the sequence and the message names salary_bonus_label_main.
    missingId: {
      id = R.id.salary_bonus_label_bonus_deduction;
      // The generic lookup result is typed by this assignment. An id that refers to a view other
      // than a TextView throws ClassCastException here rather than later.
      TextView salaryBonusLabelBonusDeduction = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusLabelBonusDeduction == null) {
        break missingId;
      }

      id = R.id.salary_bonus_label_bonus_percent;
      TextView salaryBonusLabelBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusLabelBonusPercent == null) {
        break missingId;
      }

      id = R.id.salary_bonus_label_bonus_salary;
      TextView salaryBonusLabelBonusSalary = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusLabelBonusSalary == null) {
        break missingId;
      }

      id = R.id.salary_bonus_label_bonus_value;
      TextView salaryBonusLabelBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusLabelBonusValue == null) {
        break missingId;
      }

      id = R.id.salary_bonus_label_main;
      TextView salaryBonusLabelMain = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusLabelMain == null) {
        break missingId;
      }

      id = R.id.salary_bonus_tv_bonus_deduction;
      TextView salaryBonusTvBonusDeduction = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusTvBonusDeduction == null) {
        break missingId;
      }

      id = R.id.salary_bonus_tv_bonus_percent;
      TextView salaryBonusTvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusTvBonusPercent == null) {
        break missingId;
      }

      id = R.id.salary_bonus_tv_bonus_salary;
      TextView salaryBonusTvBonusSalary = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusTvBonusSalary == null) {
        break missingId;
      }

      id = R.id.salary_bonus_tv_bonus_value;
      TextView salaryBonusTvBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryBonusTvBonusValue == null) {
        break missingId;
      }

      return new FragmentBonusBinding((ConstraintLayout) rootView, salaryBonusLabelBonusDeduction,
          salaryBonusLabelBonusPercent, salaryBonusLabelBonusSalary, salaryBonusLabelBonusValue,
          salaryBonusLabelMain, salaryBonusTvBonusDeduction, salaryBonusTvBonusPercent,
          salaryBonusTvBonusSalary, salaryBonusTvBonusValue);
    }
    // getResourceName gives the package:type/name form of id, so the message ends with the full
    // resource name, such as one ending in id/salary_bonus_label_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
