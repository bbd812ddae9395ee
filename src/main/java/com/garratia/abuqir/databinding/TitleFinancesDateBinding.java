/*
 * Wraps the title_finances_date layout, a CardView containing one TextView, and exposes that text
 * view as a typed field. The inflate methods build the tree from the layout resource and pass its
 * root to bind. bind searches for the single child by id and builds the object only if the child
 * exists; otherwise it throws an exception naming the missing id. The root and the field are fixed
 * once construction completes.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

/**
 * Created only through bind, because the constructor is private.
 */
public final class TitleFinancesDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the id finances_main_label_date. It is never null, because bind throws before
   * construction when the lookup fails.
   */
  @NonNull
  public final TextView financesMainLabelDate;

  private TitleFinancesDateBinding(@NonNull CardView rootView,
      @NonNull TextView financesMainLabelDate) {
    this.rootView = rootView;
    this.financesMainLabelDate = financesMainLabelDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFinancesDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFinancesDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the CardView root is what bind receives. The explicit addView
    // attaches it and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.title_finances_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFinancesDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup, breaking out of this block always means finances_main_label_date was
    // not found under the root.
    missingId: {
      id = R.id.finances_main_label_date;
      TextView financesMainLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (financesMainLabelDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new TitleFinancesDateBinding((CardView) rootView, financesMainLabelDate);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
