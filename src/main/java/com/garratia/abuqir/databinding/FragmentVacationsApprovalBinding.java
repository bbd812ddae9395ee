/*
 * Binds the fragment_vacations_approval layout: a RelativeLayout root with an included
 * confirm-all-save bar, a SwipeRefreshLayout, a RecyclerView and an included loading overlay. The
 * two included sub-layouts become nested LayoutConfirmAllSaveBinding and OverlayShadowBinding
 * objects, and the other two are exposed as views. Inflation always ends in bind, which resolves
 * the four children in order, throws naming the first id it cannot find, and otherwise builds the
 * holder.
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

public final class FragmentVacationsApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutConfirmAllSaveBinding vacationApprovalLayoutConfirmAllSave;

  @NonNull
  public final SwipeRefreshLayout vacationApprovalLayoutRefresh;

  @NonNull
  public final RecyclerView vacationApprovalRv;

  /**
   * Nested binding for the overlay found under vacations_layout_loading, the last child bind
   * resolves.
   */
  @NonNull
  public final OverlayShadowBinding vacationsLayoutLoading;

  private FragmentVacationsApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutConfirmAllSaveBinding vacationApprovalLayoutConfirmAllSave,
      @NonNull SwipeRefreshLayout vacationApprovalLayoutRefresh,
      @NonNull RecyclerView vacationApprovalRv,
      @NonNull OverlayShadowBinding vacationsLayoutLoading) {
    this.rootView = rootView;
    this.vacationApprovalLayoutConfirmAllSave = vacationApprovalLayoutConfirmAllSave;
    this.vacationApprovalLayoutRefresh = vacationApprovalLayoutRefresh;
    this.vacationApprovalRv = vacationApprovalRv;
    this.vacationsLayoutLoading = vacationsLayoutLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVacationsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned binding wraps the layout root. The addView
    // below handles attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vacations_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVacationsApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vacation_approval_layout_confirm_all_save;
      View vacationApprovalLayoutConfirmAllSave = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLayoutConfirmAllSave == null) {
        break missingId;
      }
      // Created only after the included view passed its null check; a throw from
      // LayoutConfirmAllSaveBinding.bind escapes this method before any later lookup.
      LayoutConfirmAllSaveBinding binding_vacationApprovalLayoutConfirmAllSave = LayoutConfirmAllSaveBinding.bind(vacationApprovalLayoutConfirmAllSave);

      id = R.id.vacation_approval_layout_refresh;
      SwipeRefreshLayout vacationApprovalLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.vacation_approval_rv;
      RecyclerView vacationApprovalRv = ViewBindings.findChildViewById(rootView, id);
      if (vacationApprovalRv == null) {
        break missingId;
      }

      id = R.id.vacations_layout_loading;
      View vacationsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (vacationsLayoutLoading == null) {
        break missingId;
      }
      // The overlay is bound last, so a missing overlay is reported only if the confirm bar,
      // refresh layout and list were all found.
      OverlayShadowBinding binding_vacationsLayoutLoading = OverlayShadowBinding.bind(vacationsLayoutLoading);

      return new FragmentVacationsApprovalBinding((RelativeLayout) rootView,
          binding_vacationApprovalLayoutConfirmAllSave, vacationApprovalLayoutRefresh,
          vacationApprovalRv, binding_vacationsLayoutLoading);
    }
    // Example: a layout with every child except vacation_approval_rv reaches here with id equal to
    // that value, and the message ends with id/vacation_approval_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
