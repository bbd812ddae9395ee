/*
 * Binds the fragment_approving_department_details layout, whose root is a LinearLayout, to a
 * RecyclerView field and a TextView field. inflate produces the view tree, and bind resolves both
 * children. If a child cannot be found, bind throws a NullPointerException that names the first
 * one it misses.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentApprovingDepartmentDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this holds exactly the view passed there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView approvingDepartmentsRv;

  @NonNull
  public final TextView itemName;

  private FragmentApprovingDepartmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView approvingDepartmentsRv, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.approvingDepartmentsRv = approvingDepartmentsRv;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovingDepartmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovingDepartmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approving_department_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovingDepartmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both views were absent, the
      // message would name approving_departments_rv, not item_name.
      id = R.id.approving_departments_rv;
      RecyclerView approvingDepartmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (approvingDepartmentsRv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, which is what lets the fields be declared NonNull.
      return new FragmentApprovingDepartmentDetailsBinding((LinearLayout) rootView,
          approvingDepartmentsRv, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
