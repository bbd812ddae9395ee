/*
 * Wraps the fragment_vacations_history layout in typed fields: a RelativeLayout root holding a
 * loading overlay, a SwipeRefreshLayout and a RecyclerView. inflate produces the tree and passes
 * it to bind. bind resolves each child by id in a fixed order and stops at the first one missing.
 * The overlay is wrapped in its own OverlayShadowBinding before the remaining children are
 * checked, and the finished binding never changes.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentVacationsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OverlayShadowBinding vacationsHistoryLayoutLoading;

  /**
   * Unlike the balance layout, the refresh layout here is a child of the root, so bind looks it up
   * by id.
   */
  @NonNull
  public final SwipeRefreshLayout vacationsHistoryLayoutRefresh;

  @NonNull
  public final RecyclerView vacationsHistoryRv;

  private FragmentVacationsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull OverlayShadowBinding vacationsHistoryLayoutLoading,
      @NonNull SwipeRefreshLayout vacationsHistoryLayoutRefresh,
      @NonNull RecyclerView vacationsHistoryRv) {
    this.rootView = rootView;
    this.vacationsHistoryLayoutLoading = vacationsHistoryLayoutLoading;
    this.vacationsHistoryLayoutRefresh = vacationsHistoryLayoutRefresh;
    this.vacationsHistoryRv = vacationsHistoryRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent only lends layout params. addView below attaches the view when asked,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_vacations_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.vacations_history_layout_loading;
      View vacationsHistoryLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLayoutLoading == null) {
        break missingId;
      }
      // The overlay is bound before the refresh and list lookups run, so any exception from
      // OverlayShadowBinding.bind surfaces ahead of a missing-refresh or missing-list error.
      OverlayShadowBinding binding_vacationsHistoryLayoutLoading = OverlayShadowBinding.bind(vacationsHistoryLayoutLoading);

      id = R.id.vacations_history_layout_refresh;
      SwipeRefreshLayout vacationsHistoryLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.vacations_history_rv;
      RecyclerView vacationsHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (vacationsHistoryRv == null) {
        break missingId;
      }

      return new FragmentVacationsHistoryBinding((RelativeLayout) rootView,
          binding_vacationsHistoryLayoutLoading, vacationsHistoryLayoutRefresh, vacationsHistoryRv);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
