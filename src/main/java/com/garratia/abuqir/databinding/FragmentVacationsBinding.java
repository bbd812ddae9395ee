/*
 * Wraps the fragment_vacations layout, a LinearLayout root holding a ViewPager2 and a TabLayout,
 * in typed fields. inflate creates the tree and forwards it to bind, which resolves both children
 * by id and throws naming the first absent one. The private constructor stores the result, so
 * instances only come from inflate or bind.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garratia.abuqir.R;

public final class FragmentVacationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vacationsPager;

  @NonNull
  public final TabLayout vacationsTabs;

  private FragmentVacationsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vacationsPager, @NonNull TabLayout vacationsTabs) {
    this.rootView = rootView;
    this.vacationsPager = vacationsPager;
    this.vacationsTabs = vacationsTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root. Attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vacations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The pager is checked before the tabs, so when both are absent the exception names
      // vacations_pager.
      id = R.id.vacations_pager;
      ViewPager2 vacationsPager = ViewBindings.findChildViewById(rootView, id);
      if (vacationsPager == null) {
        break missingId;
      }

      id = R.id.vacations_tabs;
      TabLayout vacationsTabs = ViewBindings.findChildViewById(rootView, id);
      if (vacationsTabs == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentVacationsBinding((LinearLayout) rootView, vacationsPager, vacationsTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
