/*
 * Binds the fragment_finances layout, whose ScrollView root holds a RecyclerView and an included
 * title layout. bind finds both views and wraps the title view in a TitleFinancesDateBinding. If
 * either view is absent, it throws NullPointerException naming the first one missing.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentFinancesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView financesRv;

  /**
   * Holds the binding built from the finances_title view, not the view itself.
   */
  @NonNull
  public final TitleFinancesDateBinding financesTitle;

  private FragmentFinancesBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView financesRv, @NonNull TitleFinancesDateBinding financesTitle) {
    this.rootView = rootView;
    this.financesRv = financesRv;
    this.financesTitle = financesTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // finances_rv is checked first, so a layout lacking both views reports finances_rv.
      id = R.id.finances_rv;
      RecyclerView financesRv = ViewBindings.findChildViewById(rootView, id);
      if (financesRv == null) {
        break missingId;
      }

      id = R.id.finances_title;
      View financesTitle = ViewBindings.findChildViewById(rootView, id);
      if (financesTitle == null) {
        break missingId;
      }
      // The found view is passed to TitleFinancesDateBinding.bind. Any exception that call throws
      // propagates out of this method, since it lies outside the null-check path.
      TitleFinancesDateBinding binding_financesTitle = TitleFinancesDateBinding.bind(financesTitle);

      // Cast to ScrollView; a different root class would throw ClassCastException here.
      return new FragmentFinancesBinding((ScrollView) rootView, financesRv, binding_financesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
