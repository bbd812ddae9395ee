/*
 * Wraps the fragment_vacations_balance layout in typed final fields. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and throws as soon as one is
 * absent. The root is a SwipeRefreshLayout that also serves as the refresh field, and the loading
 * overlay is wrapped in its own OverlayShadowBinding. Every field is set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentVacationsBalanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnCovidVaccineStatus;

  /**
   * This is a nested binding for the included overlay, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final OverlayShadowBinding vacationsBalanceLayoutLoading;

  @NonNull
  public final SwipeRefreshLayout vacationsBalanceLayoutRefresh;

  @NonNull
  public final RecyclerView vacationsBalanceRv;

  private FragmentVacationsBalanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnCovidVaccineStatus,
      @NonNull OverlayShadowBinding vacationsBalanceLayoutLoading,
      @NonNull SwipeRefreshLayout vacationsBalanceLayoutRefresh,
      @NonNull RecyclerView vacationsBalanceRv) {
    this.rootView = rootView;
    this.btnCovidVaccineStatus = btnCovidVaccineStatus;
    this.vacationsBalanceLayoutLoading = vacationsBalanceLayoutLoading;
    this.vacationsBalanceLayoutRefresh = vacationsBalanceLayoutRefresh;
    this.vacationsBalanceRv = vacationsBalanceRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new view itself rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_vacations_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationsBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_covid_vaccine_status;
      TextView btnCovidVaccineStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCovidVaccineStatus == null) {
        break missingId;
      }

      id = R.id.vacations_balance_layout_loading;
      View vacationsBalanceLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceLayoutLoading == null) {
        break missingId;
      }
      // The overlay's own children are resolved by OverlayShadowBinding.bind, so their checks are
      // not part of this block.
      OverlayShadowBinding binding_vacationsBalanceLayoutLoading = OverlayShadowBinding.bind(vacationsBalanceLayoutLoading);

      // The refresh layout is the root itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException here, and rootView and this field end up as the
      // same object.
      SwipeRefreshLayout vacationsBalanceLayoutRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.vacations_balance_rv;
      RecyclerView vacationsBalanceRv = ViewBindings.findChildViewById(rootView, id);
      if (vacationsBalanceRv == null) {
        break missingId;
      }

      return new FragmentVacationsBalanceBinding((SwipeRefreshLayout) rootView, btnCovidVaccineStatus,
          binding_vacationsBalanceLayoutLoading, vacationsBalanceLayoutRefresh, vacationsBalanceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
