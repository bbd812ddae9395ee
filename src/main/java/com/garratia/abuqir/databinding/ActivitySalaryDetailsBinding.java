/*
 * Holds typed references to every view with an id in the salary-details screen's layout, so
 * callers reach them without their own id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor, so an instance only exists with every
 * reference filled in. If any child is absent, bind throws instead of returning and names the id
 * it was looking for. The object keeps only these references and holds no other state.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The public final fields are assigned once and never change afterwards.
 */
public final class ActivitySalaryDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button salaryDetailsBtnBonusDetails;

  @NonNull
  public final Button salaryDetailsBtnDeedsDetails;

  @NonNull
  public final Button salaryDetailsBtnTransactionsDetails;

  /**
   * A ConstraintLayout found by id below the root, and a different object from rootView, because
   * findChildViewById searches the root's children rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout salaryDetailsContainer;

  @NonNull
  public final CardView salaryDetailsCvDeducted;

  @NonNull
  public final CardView salaryDetailsCvDeserved;

  @NonNull
  public final View salaryDetailsDeductedFirstDivider;

  @NonNull
  public final TextView salaryDetailsDeductedLabelTotal;

  @NonNull
  public final View salaryDetailsDeductedSecondDivider;

  @NonNull
  public final TextView salaryDetailsDeductedTvTotal;

  @NonNull
  public final View salaryDetailsDeservedFirstDivider;

  @NonNull
  public final TextView salaryDetailsDeservedLabelTotal;

  @NonNull
  public final View salaryDetailsDeservedSecondDivider;

  @NonNull
  public final TextView salaryDetailsDeservedTvTotal;

  /**
   * Guidelines are invisible positioning helpers inside a ConstraintLayout; these references let
   * code read or move them, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline salaryDetailsGuidelineBalance;

  @NonNull
  public final Guideline salaryDetailsGuidelineTotal;

  @NonNull
  public final TextView salaryDetailsLabelBalance;

  @NonNull
  public final TextView salaryDetailsLabelDeducted;

  @NonNull
  public final TextView salaryDetailsLabelDeserved;

  @NonNull
  public final TextView salaryDetailsLabelNetDeserved;

  @NonNull
  public final TextView salaryDetailsLabelNotes;

  /**
   * Not a plain view but the binding of an included layout, built in bind from the view found at
   * salary_details_layout_loading; call getRoot on it to get the included view itself.
   */
  @NonNull
  public final OverlayShadowBinding salaryDetailsLayoutLoading;

  @NonNull
  public final TextView salaryDetailsName;

  @NonNull
  public final View salaryDetailsNetDeservedDivider;

  @NonNull
  public final View salaryDetailsNotesDivider;

  /**
   * Only found here: this class sets neither an adapter nor a layout manager on it, so the caller
   * has to supply them.
   */
  @NonNull
  public final RecyclerView salaryDetailsRvDeducted;

  @NonNull
  public final RecyclerView salaryDetailsRvDeserved;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists under
   * it, so one call shows or hides them together.
   */
  @NonNull
  public final Group salaryDetailsSectionNotes;

  @NonNull
  public final TextView salaryDetailsTvNetDeserved;

  @NonNull
  public final TextView salaryDetailsTvNotes;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument
   * and checked it for null.
   */
  private ActivitySalaryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button salaryDetailsBtnBonusDetails, @NonNull Button salaryDetailsBtnDeedsDetails,
      @NonNull Button salaryDetailsBtnTransactionsDetails,
      @NonNull ConstraintLayout salaryDetailsContainer, @NonNull CardView salaryDetailsCvDeducted,
      @NonNull CardView salaryDetailsCvDeserved, @NonNull View salaryDetailsDeductedFirstDivider,
      @NonNull TextView salaryDetailsDeductedLabelTotal,
      @NonNull View salaryDetailsDeductedSecondDivider,
      @NonNull TextView salaryDetailsDeductedTvTotal,
      @NonNull View salaryDetailsDeservedFirstDivider,
      @NonNull TextView salaryDetailsDeservedLabelTotal,
      @NonNull View salaryDetailsDeservedSecondDivider,
      @NonNull TextView salaryDetailsDeservedTvTotal,
      @NonNull Guideline salaryDetailsGuidelineBalance,
      @NonNull Guideline salaryDetailsGuidelineTotal, @NonNull TextView salaryDetailsLabelBalance,
      @NonNull TextView salaryDetailsLabelDeducted, @NonNull TextView salaryDetailsLabelDeserved,
      @NonNull TextView salaryDetailsLabelNetDeserved, @NonNull TextView salaryDetailsLabelNotes,
      @NonNull OverlayShadowBinding salaryDetailsLayoutLoading, @NonNull TextView salaryDetailsName,
      @NonNull View salaryDetailsNetDeservedDivider,
      @NonNull View salaryDetailsNotesDivider, @NonNull RecyclerView salaryDetailsRvDeducted,
      @NonNull RecyclerView salaryDetailsRvDeserved, @NonNull Group salaryDetailsSectionNotes,
      @NonNull TextView salaryDetailsTvNetDeserved, @NonNull TextView salaryDetailsTvNotes) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having checked each value first.
    this.rootView = rootView;
    this.salaryDetailsBtnBonusDetails = salaryDetailsBtnBonusDetails;
    this.salaryDetailsBtnDeedsDetails = salaryDetailsBtnDeedsDetails;
    this.salaryDetailsBtnTransactionsDetails = salaryDetailsBtnTransactionsDetails;
    this.salaryDetailsContainer = salaryDetailsContainer;
    this.salaryDetailsCvDeducted = salaryDetailsCvDeducted;
    this.salaryDetailsCvDeserved = salaryDetailsCvDeserved;
    this.salaryDetailsDeductedFirstDivider = salaryDetailsDeductedFirstDivider;
    this.salaryDetailsDeductedLabelTotal = salaryDetailsDeductedLabelTotal;
    this.salaryDetailsDeductedSecondDivider = salaryDetailsDeductedSecondDivider;
    this.salaryDetailsDeductedTvTotal = salaryDetailsDeductedTvTotal;
    this.salaryDetailsDeservedFirstDivider = salaryDetailsDeservedFirstDivider;
    this.salaryDetailsDeservedLabelTotal = salaryDetailsDeservedLabelTotal;
    this.salaryDetailsDeservedSecondDivider = salaryDetailsDeservedSecondDivider;
    this.salaryDetailsDeservedTvTotal = salaryDetailsDeservedTvTotal;
    this.salaryDetailsGuidelineBalance = salaryDetailsGuidelineBalance;
    this.salaryDetailsGuidelineTotal = salaryDetailsGuidelineTotal;
    this.salaryDetailsLabelBalance = salaryDetailsLabelBalance;
    this.salaryDetailsLabelDeducted = salaryDetailsLabelDeducted;
    this.salaryDetailsLabelDeserved = salaryDetailsLabelDeserved;
    this.salaryDetailsLabelNetDeserved = salaryDetailsLabelNetDeserved;
    this.salaryDetailsLabelNotes = salaryDetailsLabelNotes;
    this.salaryDetailsLayoutLoading = salaryDetailsLayoutLoading;
    this.salaryDetailsName = salaryDetailsName;
    this.salaryDetailsNetDeservedDivider = salaryDetailsNetDeservedDivider;
    this.salaryDetailsNotesDivider = salaryDetailsNotesDivider;
    this.salaryDetailsRvDeducted = salaryDetailsRvDeducted;
    this.salaryDetailsRvDeserved = salaryDetailsRvDeserved;
    this.salaryDetailsSectionNotes = salaryDetailsSectionNotes;
    this.salaryDetailsTvNetDeserved = salaryDetailsTvNetDeserved;
    this.salaryDetailsTvNotes = salaryDetailsTvNotes;
  }

  /**
   * Returns the exact object bind received, cast to ConstraintLayout; this is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivitySalaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent, if given,
    // only supplies layout params for the root, and attachment happens explicitly below. That way
    // the view returned here is always the layout's own root, never the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_salary_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to views that are already
    // inside parent.
    return bind(root);
  }

  /**
   * Binds a root that was inflated by other means, without inflating again. The root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySalaryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. break missingId jumps past the
    // return to the error path with id still holding the failing id, while success leaves through
    // the return inside.
    missingId: {
      // Lookups run in this fixed order, and the first id not found is the one reported.
      // Reordering them changes which name appears when several views are missing.
      id = R.id.salary_details_btn_bonus_details;
      // findChildViewById returns null when no child holds the id. Its generic result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException before reaching the null check.
      Button salaryDetailsBtnBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsBtnBonusDetails == null) {
        break missingId;
      }

      id = R.id.salary_details_btn_deeds_details;
      Button salaryDetailsBtnDeedsDetails = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsBtnDeedsDetails == null) {
        break missingId;
      }

      id = R.id.salary_details_btn_transactions_details;
      Button salaryDetailsBtnTransactionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsBtnTransactionsDetails == null) {
        break missingId;
      }

      id = R.id.salary_details_container;
      ConstraintLayout salaryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.salary_details_cv_deducted;
      CardView salaryDetailsCvDeducted = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsCvDeducted == null) {
        break missingId;
      }

      id = R.id.salary_details_cv_deserved;
      CardView salaryDetailsCvDeserved = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsCvDeserved == null) {
        break missingId;
      }

      id = R.id.salary_details_deducted_first_divider;
      View salaryDetailsDeductedFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeductedFirstDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_deducted_label_total;
      TextView salaryDetailsDeductedLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeductedLabelTotal == null) {
        break missingId;
      }

      id = R.id.salary_details_deducted_second_divider;
      View salaryDetailsDeductedSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeductedSecondDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_deducted_tv_total;
      TextView salaryDetailsDeductedTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeductedTvTotal == null) {
        break missingId;
      }

      id = R.id.salary_details_deserved_first_divider;
      View salaryDetailsDeservedFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedFirstDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_deserved_label_total;
      TextView salaryDetailsDeservedLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedLabelTotal == null) {
        break missingId;
      }

      id = R.id.salary_details_deserved_second_divider;
      View salaryDetailsDeservedSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedSecondDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_deserved_tv_total;
      TextView salaryDetailsDeservedTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsDeservedTvTotal == null) {
        break missingId;
      }

      id = R.id.salary_details_guideline_balance;
      Guideline salaryDetailsGuidelineBalance = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsGuidelineBalance == null) {
        break missingId;
      }

      id = R.id.salary_details_guideline_total;
      Guideline salaryDetailsGuidelineTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsGuidelineTotal == null) {
        break missingId;
      }

      id = R.id.salary_details_label_balance;
      TextView salaryDetailsLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsLabelBalance == null) {
        break missingId;
      }

      id = R.id.salary_details_label_deducted;
      TextView salaryDetailsLabelDeducted = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsLabelDeducted == null) {
        break missingId;
      }

      id = R.id.salary_details_label_deserved;
      TextView salaryDetailsLabelDeserved = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsLabelDeserved == null) {
        break missingId;
      }

      id = R.id.salary_details_label_net_deserved;
      TextView salaryDetailsLabelNetDeserved = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsLabelNetDeserved == null) {
        break missingId;
      }

      id = R.id.salary_details_label_notes;
      TextView salaryDetailsLabelNotes = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsLabelNotes == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      id = R.id.salary_details_layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so its children are reached through
      // salaryDetailsLayoutLoading rather than through fields of this class.
      OverlayShadowBinding salaryDetailsLayoutLoading = OverlayShadowBinding.bind(layoutLoading);

      id = R.id.salary_details_name;
      TextView salaryDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsName == null) {
        break missingId;
      }

      id = R.id.salary_details_net_deserved_divider;
      View salaryDetailsNetDeservedDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsNetDeservedDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_notes_divider;
      View salaryDetailsNotesDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsNotesDivider == null) {
        break missingId;
      }

      id = R.id.salary_details_rv_deducted;
      RecyclerView salaryDetailsRvDeducted = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsRvDeducted == null) {
        break missingId;
      }

      id = R.id.salary_details_rv_deserved;
      RecyclerView salaryDetailsRvDeserved = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsRvDeserved == null) {
        break missingId;
      }

      id = R.id.salary_details_section_notes;
      Group salaryDetailsSectionNotes = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsSectionNotes == null) {
        break missingId;
      }

      id = R.id.salary_details_tv_net_deserved;
      TextView salaryDetailsTvNetDeserved = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsTvNetDeserved == null) {
        break missingId;
      }

      id = R.id.salary_details_tv_notes;
      TextView salaryDetailsTvNotes = ViewBindings.findChildViewById(rootView, id);
      if (salaryDetailsTvNotes == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView happens here, after
      // all lookups, so a root of the wrong type is only noticed once all children have been
      // found.
      return new ActivitySalaryDetailsBinding((ConstraintLayout) rootView,
          salaryDetailsBtnBonusDetails, salaryDetailsBtnDeedsDetails,
          salaryDetailsBtnTransactionsDetails, salaryDetailsContainer, salaryDetailsCvDeducted,
          salaryDetailsCvDeserved, salaryDetailsDeductedFirstDivider, salaryDetailsDeductedLabelTotal,
          salaryDetailsDeductedSecondDivider, salaryDetailsDeductedTvTotal,
          salaryDetailsDeservedFirstDivider, salaryDetailsDeservedLabelTotal,
          salaryDetailsDeservedSecondDivider, salaryDetailsDeservedTvTotal,
          salaryDetailsGuidelineBalance, salaryDetailsGuidelineTotal, salaryDetailsLabelBalance,
          salaryDetailsLabelDeducted, salaryDetailsLabelDeserved, salaryDetailsLabelNetDeserved,
          salaryDetailsLabelNotes, salaryDetailsLayoutLoading, salaryDetailsName,
          salaryDetailsNetDeservedDivider, salaryDetailsNotesDivider, salaryDetailsRvDeducted,
          salaryDetailsRvDeserved, salaryDetailsSectionNotes, salaryDetailsTvNetDeserved,
          salaryDetailsTvNotes);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.garratia.abuqir:id/salary_details_tv_notes". Because the block stops at the first failure,
    // only that one view is named, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException carrying the resource name, so a layout that no
    // longer matches this class fails at bind rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
