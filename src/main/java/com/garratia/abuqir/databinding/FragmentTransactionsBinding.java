/*
 * Wraps the fragment_transactions layout, a LinearLayout root with a single RecyclerView child
 * exposed as salaryTransactionsRv. inflate delegates to bind, which returns the holder when that
 * list is found and otherwise throws naming its id.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView salaryTransactionsRv;

  private FragmentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView salaryTransactionsRv) {
    this.rootView = rootView;
    this.salaryTransactionsRv = salaryTransactionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    // Either way the method returns the binding for the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.salary_transactions_rv;
      RecyclerView salaryTransactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (salaryTransactionsRv == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentTransactionsBinding((LinearLayout) rootView, salaryTransactionsRv);
    }
    // With a single lookup, id can only be salary_transactions_rv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
