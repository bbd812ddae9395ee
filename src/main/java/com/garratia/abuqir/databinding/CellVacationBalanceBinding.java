/*
 * Binds the cell_vacation_balance layout, rooted in a MaterialCardView, to seven TextView fields.
 * inflate creates the tree and passes it to bind. bind finds each required child by id, in a fixed
 * order, and stops at the first that is absent. The private constructor then stores the views
 * once. The binding holds no other state, so two bind calls on the same root give two objects that
 * share the same views.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garratia.abuqir.R;

public final class CellVacationBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All seven TextView fields are final and set only from bind's lookups, so they keep pointing at
   * the views of the card this binding was made from.
   */
  @NonNull
  public final TextView vacationsBalanceLabelBalance;

  @NonNull
  public final TextView vacationsBalanceLabelRemaining;

  @NonNull
  public final TextView vacationsBalanceLabelType;

  @NonNull
  public final TextView vacationsBalanceLabelUsed;

  @NonNull
  public final TextView vacationsBalanceTvBalance;

  @NonNull
  public final TextView vacationsBalanceTvRemaining;

  @NonNull
  public final TextView vacationsBalanceTvUsed;

  /**
   * Takes the views in the same order bind finds them; a change to the layout's ids changes both
   * this list and the lookup sequence.
   */
  private CellVacationBalanceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView vacationsBalanceLabelBalance,
      @NonNull TextView vacationsBalanceLabelRemaining, @NonNull TextView vacationsBalanceLabelType,
      @NonNull TextView vacationsBalanceLabelUsed, @NonNull TextView vacationsBalanceTvBalance,
      @NonNull TextView vacationsBalanceTvRemaining, @NonNull TextView vacationsBalanceTvUsed) {
    this.rootView = rootView;
    this.vacationsBalanceLabelBalance = vacationsBalanceLabelBalance;
    this.vacationsBalanceLabelRemaining = vacationsBalanceLabelRemaining;
    this.vacationsBalanceLabelType = vacationsBalanceLabelType;
    this.vacationsBalanceLabelUsed = vacationsBalanceLabelUsed;
    this.vacationsBalanceTvBalance = vacationsBalanceTvBalance;
    this.vacationsBalanceTvRemaining = vacationsBalanceTvRemaining;
    this.vacationsBalanceTvUsed = vacationsBalanceTvUsed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVacationBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned card is free to be added to
    // any container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVacationBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets layout params come from the container, yet
    // the inflater still returns the card root, which bind requires.
    View root = inflater.inflate(R.layout.cell_vacation_balance, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach. A null parent together with attachToParent true ends in
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVacationBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven ids are tried in alphabetical order, from label_balance to tv_used. If
      // vacations_balance_label_type and vacations_balance_tv_used were both missing, the
      // exception would name only label_type.
      id = R.id.vacations_balance_label_balance;
      TextView vacationsBalanceLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceLabelBalance == null) {
        break missingId;
      }

      id = R.id.vacations_balance_label_remaining;
      TextView vacationsBalanceLabelRemaining = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceLabelRemaining == null) {
        break missingId;
      }

      id = R.id.vacations_balance_label_type;
      TextView vacationsBalanceLabelType = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceLabelType == null) {
        break missingId;
      }

      id = R.id.vacations_balance_label_used;
      TextView vacationsBalanceLabelUsed = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceLabelUsed == null) {
        break missingId;
      }

      id = R.id.vacations_balance_tv_balance;
      TextView vacationsBalanceTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceTvBalance == null) {
        break missingId;
      }

      id = R.id.vacations_balance_tv_remaining;
      TextView vacationsBalanceTvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceTvRemaining == null) {
        break missingId;
      }

      id = R.id.vacations_balance_tv_used;
      TextView vacationsBalanceTvUsed = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceTvUsed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; binding a view of any other
      // class throws ClassCastException after all lookups have passed.
      return new CellVacationBalanceBinding((MaterialCardView) rootView,
          vacationsBalanceLabelBalance, vacationsBalanceLabelRemaining, vacationsBalanceLabelType,
          vacationsBalanceLabelUsed, vacationsBalanceTvBalance, vacationsBalanceTvRemaining,
          vacationsBalanceTvUsed);
    }
    // Reached only through a break, when id holds the id that was not found. The message then
    // carries the full resource name, for example one ending in id/vacations_balance_tv_used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
