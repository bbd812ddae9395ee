/*
 * Binds the fragment_medical_services layout: a FrameLayout root holding a search Chip, a
 * RecyclerView and an included loading overlay. The overlay is wrapped in its own
 * OverlayShadowBinding, so callers reach its views through medicalServicesLayoutLoading rather
 * than directly. inflate produces the tree and delegates to bind, which resolves the children in
 * order and throws on the first id not found.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.garratia.abuqir.R;

public final class FragmentMedicalServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip medicalServicesBtnSearch;

  /**
   * Nested binding for the included overlay, built by bind from the view found under
   * medical_services_layout_loading.
   */
  @NonNull
  public final OverlayShadowBinding medicalServicesLayoutLoading;

  @NonNull
  public final RecyclerView medicalServicesRv;

  private FragmentMedicalServicesBinding(@NonNull FrameLayout rootView,
      @NonNull Chip medicalServicesBtnSearch,
      @NonNull OverlayShadowBinding medicalServicesLayoutLoading,
      @NonNull RecyclerView medicalServicesRv) {
    this.rootView = rootView;
    this.medicalServicesBtnSearch = medicalServicesBtnSearch;
    this.medicalServicesLayoutLoading = medicalServicesLayoutLoading;
    this.medicalServicesRv = medicalServicesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets matching layout params; adding the root to
    // it is left to the next step.
    View root = inflater.inflate(R.layout.fragment_medical_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.medical_services_btn_search;
      Chip medicalServicesBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesBtnSearch == null) {
        break missingId;
      }

      id = R.id.medical_services_layout_loading;
      View medicalServicesLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesLayoutLoading == null) {
        break missingId;
      }
      // The overlay is bound only after its null check. Anything OverlayShadowBinding.bind throws
      // leaves this method uncaught, before the RecyclerView is looked up.
      OverlayShadowBinding binding_medicalServicesLayoutLoading = OverlayShadowBinding.bind(medicalServicesLayoutLoading);

      id = R.id.medical_services_rv;
      RecyclerView medicalServicesRv = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesRv == null) {
        break missingId;
      }

      return new FragmentMedicalServicesBinding((FrameLayout) rootView, medicalServicesBtnSearch,
          binding_medicalServicesLayoutLoading, medicalServicesRv);
    }
    // If the search chip is missing, id still holds medical_services_btn_search and the message
    // names it; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
