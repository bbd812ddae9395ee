/*
 * Binds the cell_vacation_request layout, a ConstraintLayout holding an included toggle section,
 * an ExpandableLayout, two CustomToggleButtons, an ImageView and sixteen TextViews. inflate
 * creates the tree and hands it to bind. bind checks the children one by one. For btn_toggle it
 * builds a nested BtnExpandBinding from the found view, then continues with the remaining ids.
 * Only when every lookup succeeds does the private constructor store the views. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.CustomToggleButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CellVacationRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BtnExpandBinding instead of a raw view, so the views inside btn_toggle are reached
   * through that nested binding.
   */
  @NonNull
  public final BtnExpandBinding btnToggle;

  /**
   * Typed as the library's ExpandableLayout, so callers can use its methods on this field without
   * a cast.
   */
  @NonNull
  public final ExpandableLayout layoutCollapsing;

  @NonNull
  public final CustomToggleButton vacationApprovalBtnConfirm;

  @NonNull
  public final CustomToggleButton vacationApprovalBtnDecline;

  /**
   * Declared as ImageView; a view of another class with this id fails the typed lookup in bind.
   */
  @NonNull
  public final ImageView vacationApprovalBtnEdit;

  @NonNull
  public final TextView vacationApprovalLabelDate;

  @NonNull
  public final TextView vacationApprovalLabelDays;

  @NonNull
  public final TextView vacationApprovalLabelFrom;

  @NonNull
  public final TextView vacationApprovalLabelId;

  @NonNull
  public final TextView vacationApprovalLabelName;

  @NonNull
  public final TextView vacationApprovalLabelOption;

  @NonNull
  public final TextView vacationApprovalLabelTo;

  @NonNull
  public final TextView vacationApprovalLabelType;

  @NonNull
  public final TextView vacationApprovalTvDate;

  @NonNull
  public final TextView vacationApprovalTvDays;

  @NonNull
  public final TextView vacationApprovalTvFrom;

  @NonNull
  public final TextView vacationApprovalTvId;

  @NonNull
  public final TextView vacationApprovalTvName;

  @NonNull
  public final TextView vacationApprovalTvOption;

  @NonNull
  public final TextView vacationApprovalTvTo;

  @NonNull
  public final TextView vacationApprovalTvType;

  /**
   * Private and called only from bind, with the arguments in the same order as the lookups there;
   * the nested binding, not the raw btn_toggle view, is passed in.
   */
  private CellVacationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnExpandBinding btnToggle, @NonNull ExpandableLayout layoutCollapsing,
      @NonNull CustomToggleButton vacationApprovalBtnConfirm,
      @NonNull CustomToggleButton vacationApprovalBtnDecline,
      @NonNull ImageView vacationApprovalBtnEdit, @NonNull TextView vacationApprovalLabelDate,
      @NonNull TextView vacationApprovalLabelDays, @NonNull TextView vacationApprovalLabelFrom,
      @NonNull TextView vacationApprovalLabelId, @NonNull TextView vacationApprovalLabelName,
      @NonNull TextView vacationApprovalLabelOption, @NonNull TextView vacationApprovalLabelTo,
      @NonNull TextView vacationApprovalLabelType, @NonNull TextView vacationApprovalTvDate,
      @NonNull TextView vacationApprovalTvDays, @NonNull TextView vacationApprovalTvFrom,
      @NonNull TextView vacationApprovalTvId, @NonNull TextView vacationApprovalTvName,
      @NonNull TextView vacationApprovalTvOption, @NonNull TextView vacationApprovalTvTo,
      @NonNull TextView vacationApprovalTvType) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.layoutCollapsing = layoutCollapsing;
    this.vacationApprovalBtnConfirm = vacationApprovalBtnConfirm;
    this.vacationApprovalBtnDecline = vacationApprovalBtnDecline;
    this.vacationApprovalBtnEdit = vacationApprovalBtnEdit;
    this.vacationApprovalLabelDate = vacationApprovalLabelDate;
    this.vacationApprovalLabelDays = vacationApprovalLabelDays;
    this.vacationApprovalLabelFrom = vacationApprovalLabelFrom;
    this.vacationApprovalLabelId = vacationApprovalLabelId;
    this.vacationApprovalLabelName = vacationApprovalLabelName;
    this.vacationApprovalLabelOption = vacationApprovalLabelOption;
    this.vacationApprovalLabelTo = vacationApprovalLabelTo;
    this.vacationApprovalLabelType = vacationApprovalLabelType;
    this.vacationApprovalTvDate = vacationApprovalTvDate;
    this.vacationApprovalTvDays = vacationApprovalTvDays;
    this.vacationApprovalTvFrom = vacationApprovalTvFrom;
    this.vacationApprovalTvId = vacationApprovalTvId;
    this.vacationApprovalTvName = vacationApprovalTvName;
    this.vacationApprovalTvOption = vacationApprovalTvOption;
    this.vacationApprovalTvTo = vacationApprovalTvTo;
    this.vacationApprovalTvType = vacationApprovalTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVacationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root has no container-derived layout
    // params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVacationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false supplies layout params but keeps the return value the
    // ConstraintLayout root; attaching happens below only on request. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_vacation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVacationRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-one lookups share this block; each failure breaks out with id left on the id that was
    // not found.
    missingId: {
      id = R.id.btn_toggle;
      // Looked up as a plain View, since only its presence matters here; the typed access comes
      // from the nested binding built next.
      View btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }
      // Runs before any later id is checked, so an exception thrown inside BtnExpandBinding.bind
      // surfaces ahead of a missing view further down this list.
      BtnExpandBinding binding_btnToggle = BtnExpandBinding.bind(btnToggle);

      id = R.id.layout_collapsing;
      ExpandableLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.vacation_approval_btn_confirm;
      // The declared type fixes the cast in the generic lookup, so a view with this id that is not
      // a CustomToggleButton throws ClassCastException on assignment.
      CustomToggleButton vacationApprovalBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalBtnConfirm == null) {
        break missingId;
      }

      id = R.id.vacation_approval_btn_decline;
      CustomToggleButton vacationApprovalBtnDecline = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalBtnDecline == null) {
        break missingId;
      }

      id = R.id.vacation_approval_btn_edit;
      ImageView vacationApprovalBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalBtnEdit == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_date;
      // The sixteen TextViews follow, labels first and then tv_ views, each group in alphabetical
      // order of their ids.
      TextView vacationApprovalLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelDate == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_days;
      TextView vacationApprovalLabelDays = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelDays == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_from;
      TextView vacationApprovalLabelFrom = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelFrom == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_id;
      TextView vacationApprovalLabelId = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelId == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_name;
      TextView vacationApprovalLabelName = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelName == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_option;
      TextView vacationApprovalLabelOption = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelOption == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_to;
      TextView vacationApprovalLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelTo == null) {
        break missingId;
      }

      id = R.id.vacation_approval_label_type;
      TextView vacationApprovalLabelType = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLabelType == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_date;
      TextView vacationApprovalTvDate = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvDate == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_days;
      TextView vacationApprovalTvDays = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvDays == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_from;
      TextView vacationApprovalTvFrom = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvFrom == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_id;
      TextView vacationApprovalTvId = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvId == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_name;
      TextView vacationApprovalTvName = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvName == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_option;
      TextView vacationApprovalTvOption = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvOption == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_to;
      TextView vacationApprovalTvTo = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvTo == null) {
        break missingId;
      }

      id = R.id.vacation_approval_tv_type;
      TextView vacationApprovalTvType = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalTvType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, and binding a view of another class throws ClassCastException.
      return new CellVacationRequestBinding((ConstraintLayout) rootView, binding_btnToggle,
          layoutCollapsing, vacationApprovalBtnConfirm, vacationApprovalBtnDecline,
          vacationApprovalBtnEdit, vacationApprovalLabelDate, vacationApprovalLabelDays,
          vacationApprovalLabelFrom, vacationApprovalLabelId, vacationApprovalLabelName,
          vacationApprovalLabelOption, vacationApprovalLabelTo, vacationApprovalLabelType,
          vacationApprovalTvDate, vacationApprovalTvDays, vacationApprovalTvFrom,
          vacationApprovalTvId, vacationApprovalTvName, vacationApprovalTvOption,
          vacationApprovalTvTo, vacationApprovalTvType);
    }
    // Converts the failed numeric id into its full resource name, for example one ending in
    // id/layout_collapsing, so the exception message shows which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
