/*
 * Holds typed references to the views of the card_filter layout so callers reach them without
 * repeated lookups. Both inflate overloads create the view tree and end in bind, which looks up
 * every required child by id and either builds the instance or throws naming the first id it could
 * not find. The root must be a MaterialCardView, and that one object is exposed both through
 * getRoot and through the cvFilter field. All fields are final and set once, so an instance keeps
 * the references found at bind time.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garratia.abuqir.R;

/**
 * Exposes nine label TextViews, nine tv TextViews, six row LinearLayouts and one ImageButton; the
 * constructor is private, so instances come only from bind.
 */
public final class CardFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is how the ViewBinding interface hands out the layout's top view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnCancelFilter;

  /**
   * The same object as rootView: bind passes the cast root for both arguments, so changes made
   * through either reference act on one card.
   */
  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout layoutRowFive;

  @NonNull
  public final LinearLayout layoutRowFour;

  @NonNull
  public final LinearLayout layoutRowOne;

  @NonNull
  public final LinearLayout layoutRowSix;

  @NonNull
  public final LinearLayout layoutRowThree;

  @NonNull
  public final LinearLayout layoutRowTwo;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only stores references; every null and type check happens in bind before this runs, which is
   * what keeps the NonNull fields non-null.
   */
  private CardFilterBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnCancelFilter,
      @NonNull MaterialCardView cvFilter, @NonNull TextView labelEight, @NonNull TextView labelFive,
      @NonNull TextView labelFour, @NonNull TextView labelNine, @NonNull TextView labelOne,
      @NonNull TextView labelSeven, @NonNull TextView labelSix, @NonNull TextView labelThree,
      @NonNull TextView labelTwo, @NonNull LinearLayout layoutRowFive,
      @NonNull LinearLayout layoutRowFour, @NonNull LinearLayout layoutRowOne,
      @NonNull LinearLayout layoutRowSix, @NonNull LinearLayout layoutRowThree,
      @NonNull LinearLayout layoutRowTwo, @NonNull TextView tvEight, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnCancelFilter = btnCancelFilter;
    this.cvFilter = cvFilter;
    this.labelEight = labelEight;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.layoutRowFive = layoutRowFive;
    this.layoutRowFour = layoutRowFour;
    this.layoutRowOne = layoutRowOne;
    this.layoutRowSix = layoutRowSix;
    this.layoutRowThree = layoutRowThree;
    this.layoutRowTwo = layoutRowTwo;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are ignored, and nothing is
   * attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build layout parameters; inflating with attach false
   * makes the inflater return the new card rather than parent. Attaching is done afterwards with
   * addView, so attachToParent true with a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all 25 looked-up children exist under rootView with the expected types and
   * rootView itself is a MaterialCardView.
   */
  @NonNull
  public static CardFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block id still holds
    // the id that was missing. Lookups follow alphabetical field order from btn_cancel_filter to
    // tv_two; if several views are absent, only the first in that order is reported.
    missingId: {
      id = R.id.btn_cancel_filter;
      // Searches the views under rootView, not rootView itself, and yields null when no view has
      // this id; a view with this id of another type throws ClassCastException at the assignment.
      ImageButton btnCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFilter == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a MaterialCardView throws ClassCastException
      // here, after btn_cancel_filter was already found.
      MaterialCardView cvFilter = (MaterialCardView) rootView;

      id = R.id.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_nine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_seven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.layout_row_five;
      LinearLayout layoutRowFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowFive == null) {
        break missingId;
      }

      id = R.id.layout_row_four;
      LinearLayout layoutRowFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowFour == null) {
        break missingId;
      }

      id = R.id.layout_row_one;
      LinearLayout layoutRowOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOne == null) {
        break missingId;
      }

      id = R.id.layout_row_six;
      LinearLayout layoutRowSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowSix == null) {
        break missingId;
      }

      id = R.id.layout_row_three;
      LinearLayout layoutRowThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowThree == null) {
        break missingId;
      }

      id = R.id.layout_row_two;
      LinearLayout layoutRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowTwo == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as cvFilter.
      return new CardFilterBinding((MaterialCardView) rootView, btnCancelFilter, cvFilter,
          labelEight, labelFive, labelFour, labelNine, labelOne, labelSeven, labelSix, labelThree,
          labelTwo, layoutRowFive, layoutRowFour, layoutRowOne, layoutRowSix, layoutRowThree,
          layoutRowTwo, tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing tv_two is reported with the entry name tv_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance with a null field can exist; a caller that must tolerate a
    // missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
