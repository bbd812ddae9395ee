/*
 * Binds the fragment_covid_vaccine_status layout: a close ImageView, a plain divider View, three
 * employee ImageViews, a RecyclerView and three TextViews. inflate builds the tree, and bind
 * collects the nine children in declaration order. A caller therefore gets either a complete
 * holder or a NullPointerException naming the first absent id. Nothing here sets text, images or
 * adapters; callers do that through the public fields after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentCovidVaccineStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEmployeeImage;

  @NonNull
  public final ImageView ivEmployeeImageFrame;

  @NonNull
  public final ImageView ivEmployeeImageFrameBottom;

  @NonNull
  public final RecyclerView rvEmployeeData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the lookup order in bind; all nine arguments are non-null by the time
   * bind reaches this call.
   */
  private FragmentCovidVaccineStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull View divider, @NonNull ImageView ivEmployeeImage,
      @NonNull ImageView ivEmployeeImageFrame, @NonNull ImageView ivEmployeeImageFrameBottom,
      @NonNull RecyclerView rvEmployeeData, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.ivEmployeeImage = ivEmployeeImage;
    this.ivEmployeeImageFrame = ivEmployeeImageFrame;
    this.ivEmployeeImageFrameBottom = ivEmployeeImageFrameBottom;
    this.rvEmployeeData = rvEmployeeData;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidVaccineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidVaccineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_covid_vaccine_status, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidVaccineStatusBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks guard one exit. A null from any lookup breaks here with id naming that view; for
    // example, a layout lacking only tv_status passes the first seven lookups and fails on the
    // eighth.
    missingId: {
      id = R.id.btn_close;
      // The lookup result is cast to ImageView at this assignment. A btn_close of some other view
      // class throws ClassCastException instead of producing the missing-view error.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_employee_image;
      ImageView ivEmployeeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeImage == null) {
        break missingId;
      }

      id = R.id.iv_employee_image_frame;
      ImageView ivEmployeeImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeImageFrame == null) {
        break missingId;
      }

      id = R.id.iv_employee_image_frame_bottom;
      ImageView ivEmployeeImageFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeImageFrameBottom == null) {
        break missingId;
      }

      id = R.id.rv_employee_data;
      RecyclerView rvEmployeeData = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so the layout root must be one.
      return new FragmentCovidVaccineStatusBinding((ConstraintLayout) rootView, btnClose, divider,
          ivEmployeeImage, ivEmployeeImageFrame, ivEmployeeImageFrameBottom, rvEmployeeData, tvName,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
