/*
 * Binds the cell_vacation_history layout to an object with one CustomToggleButton and ten
 * TextViews. The root is a MaterialCardView. Callers either inflate the layout through this class
 * or pass an existing view to bind. bind looks up all eleven children by id before anything is
 * built. The first absent child aborts binding with an exception naming its id, so a returned
 * binding has every field set.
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
import com.garratia.abuqir.custom.views.CustomToggleButton;

public final class CellVacationHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as the project's CustomToggleButton, not a plain View, so callers use its own methods on
   * this field without casting.
   */
  @NonNull
  public final CustomToggleButton vacationsHistoryBtnCancel;

  /**
   * The ten TextView fields, like the button, are final and never reassigned after construction.
   */
  @NonNull
  public final TextView vacationsHistoryLabelFrom;

  @NonNull
  public final TextView vacationsHistoryLabelNotes;

  @NonNull
  public final TextView vacationsHistoryLabelStatus;

  @NonNull
  public final TextView vacationsHistoryLabelTo;

  @NonNull
  public final TextView vacationsHistoryLabelType;

  @NonNull
  public final TextView vacationsHistoryTvFrom;

  @NonNull
  public final TextView vacationsHistoryTvNotes;

  @NonNull
  public final TextView vacationsHistoryTvStatus;

  @NonNull
  public final TextView vacationsHistoryTvTo;

  @NonNull
  public final TextView vacationsHistoryTvType;

  /**
   * Private; bind calls it once every lookup has returned non-null, so none of these eleven
   * parameters can be null here.
   */
  private CellVacationHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomToggleButton vacationsHistoryBtnCancel,
      @NonNull TextView vacationsHistoryLabelFrom, @NonNull TextView vacationsHistoryLabelNotes,
      @NonNull TextView vacationsHistoryLabelStatus, @NonNull TextView vacationsHistoryLabelTo,
      @NonNull TextView vacationsHistoryLabelType, @NonNull TextView vacationsHistoryTvFrom,
      @NonNull TextView vacationsHistoryTvNotes, @NonNull TextView vacationsHistoryTvStatus,
      @NonNull TextView vacationsHistoryTvTo, @NonNull TextView vacationsHistoryTvType) {
    this.rootView = rootView;
    this.vacationsHistoryBtnCancel = vacationsHistoryBtnCancel;
    this.vacationsHistoryLabelFrom = vacationsHistoryLabelFrom;
    this.vacationsHistoryLabelNotes = vacationsHistoryLabelNotes;
    this.vacationsHistoryLabelStatus = vacationsHistoryLabelStatus;
    this.vacationsHistoryLabelTo = vacationsHistoryLabelTo;
    this.vacationsHistoryLabelType = vacationsHistoryLabelType;
    this.vacationsHistoryTvFrom = vacationsHistoryTvFrom;
    this.vacationsHistoryTvNotes = vacationsHistoryTvNotes;
    this.vacationsHistoryTvStatus = vacationsHistoryTvStatus;
    this.vacationsHistoryTvTo = vacationsHistoryTvTo;
    this.vacationsHistoryTvType = vacationsHistoryTvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVacationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to place the card
    // and set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVacationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed over only for layout params; passing false keeps the return value the card
    // root instead of parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.cell_vacation_history, parent, false);
    // With attachToParent true, parent has to be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVacationHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block collects all exits for a missing view in one place; id is reassigned
    // before each lookup so it always names the one that failed.
    missingId: {
      id = R.id.vacations_history_btn_cancel;
      // findChildViewById is generic, so the declared type of the local decides the cast. If the
      // view with this id is not a CustomToggleButton, the assignment throws ClassCastException
      // rather than returning null.
      CustomToggleButton vacationsHistoryBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryBtnCancel == null) {
        break missingId;
      }

      // The text views are checked labels first, then tv_ entries, each group in alphabetical
      // order, after the cancel button.
      id = R.id.vacations_history_label_from;
      TextView vacationsHistoryLabelFrom = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLabelFrom == null) {
        break missingId;
      }

      id = R.id.vacations_history_label_notes;
      TextView vacationsHistoryLabelNotes = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLabelNotes == null) {
        break missingId;
      }

      id = R.id.vacations_history_label_status;
      TextView vacationsHistoryLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLabelStatus == null) {
        break missingId;
      }

      id = R.id.vacations_history_label_to;
      TextView vacationsHistoryLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLabelTo == null) {
        break missingId;
      }

      id = R.id.vacations_history_label_type;
      TextView vacationsHistoryLabelType = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLabelType == null) {
        break missingId;
      }

      id = R.id.vacations_history_tv_from;
      TextView vacationsHistoryTvFrom = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryTvFrom == null) {
        break missingId;
      }

      id = R.id.vacations_history_tv_notes;
      TextView vacationsHistoryTvNotes = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryTvNotes == null) {
        break missingId;
      }

      id = R.id.vacations_history_tv_status;
      TextView vacationsHistoryTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryTvStatus == null) {
        break missingId;
      }

      id = R.id.vacations_history_tv_to;
      TextView vacationsHistoryTvTo = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryTvTo == null) {
        break missingId;
      }

      id = R.id.vacations_history_tv_type;
      TextView vacationsHistoryTvType = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryTvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; a layout with another root
      // class fails here even though all children were found.
      return new CellVacationHistoryBinding((MaterialCardView) rootView, vacationsHistoryBtnCancel,
          vacationsHistoryLabelFrom, vacationsHistoryLabelNotes, vacationsHistoryLabelStatus,
          vacationsHistoryLabelTo, vacationsHistoryLabelType, vacationsHistoryTvFrom,
          vacationsHistoryTvNotes, vacationsHistoryTvStatus, vacationsHistoryTvTo,
          vacationsHistoryTvType);
    }
    // getResourceName maps the failed numeric id to a readable name ending in, for example,
    // id/vacations_history_tv_type. The exception is thrown as NullPointerException with that name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
