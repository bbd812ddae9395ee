/*
 * Binds the cell_form_menu_progressive layout, a ConstraintLayout root holding a
 * TextInputEditText, a TextObserver, a label TextView and an ImageView, each exposed as a public
 * final field. Either inflate overload creates the root unattached, adds it to the parent only
 * when asked, and hands it to bind. bind looks up the four children in a fixed order. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.TextObserver;

public final class CellFormMenuProgressiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inactiveInputText;

  @NonNull
  public final TextObserver inactiveTextObserver;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView progressIndicator;

  /**
   * Private, so instances come only from bind, after all four lookups were non-null, and the views
   * are stored as found.
   */
  private CellFormMenuProgressiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inactiveInputText,
      @NonNull TextObserver inactiveTextObserver, @NonNull TextView label,
      @NonNull ImageView progressIndicator) {
    this.rootView = rootView;
    this.inactiveInputText = inactiveInputText;
    this.inactiveTextObserver = inactiveTextObserver;
    this.label = label;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFormMenuProgressiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFormMenuProgressiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the cell itself, which bind needs. A
    // true attachToParent with a null parent makes the next step throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_form_menu_progressive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFormMenuProgressiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.inactive_input_text;
      TextInputEditText inactiveInputText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveInputText == null) {
        break missingId;
      }

      id = R.id.inactive_text_observer;
      TextObserver inactiveTextObserver = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTextObserver == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new CellFormMenuProgressiveBinding((ConstraintLayout) rootView, inactiveInputText,
          inactiveTextObserver, label, progressIndicator);
    }
    // Reached only through a break, so id is the failed lookup. If the label is present but
    // progress_indicator is not, id is R.id.progress_indicator and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
