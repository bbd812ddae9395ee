/*
 * Binds the cell_approving_department layout: a LinearLayout root whose single required child is
 * the approving_department_name TextView. Both inflate overloads end in bind, which throws a
 * NullPointerException naming approving_department_name when that child is absent.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class CellApprovingDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvingDepartmentName;

  private CellApprovingDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvingDepartmentName) {
    this.rootView = rootView;
    this.approvingDepartmentName = approvingDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_ attributes are ignored; adding it to a container
   * later gives it that container's default layout parameters.
   */
  @NonNull
  public static CellApprovingDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellApprovingDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_approving_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellApprovingDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.approving_department_name;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      TextView approvingDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (approvingDepartmentName == null) {
        break missingId;
      }

      // The root is cast, not looked up: binding a view that is not a LinearLayout throws
      // ClassCastException.
      return new CellApprovingDepartmentBinding((LinearLayout) rootView, approvingDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
