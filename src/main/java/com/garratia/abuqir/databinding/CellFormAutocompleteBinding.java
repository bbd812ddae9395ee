/*
 * Binds the cell_form_autocomplete layout: a LinearLayout root holding an AutoCompleteTextView
 * input, a TextView label and a TextObserver view. Inflating or binding an existing root ends in
 * bind, which requires all three children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.TextObserver;

public final class CellFormAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final TextView label;

  /**
   * Required like the other children: a layout without text_observer cannot be bound, even when
   * the input and label are present.
   */
  @NonNull
  public final TextObserver textObserver;

  private CellFormAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteInput, @NonNull TextView label,
      @NonNull TextObserver textObserver) {
    this.rootView = rootView;
    this.autoCompleteInput = autoCompleteInput;
    this.label = label;
    this.textObserver = textObserver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching; the caller adds the
   * returned root to a container itself.
   */
  @NonNull
  public static CellFormAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFormAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_form_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFormAutocompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auto_complete_input;
      // The result is assigned to AutoCompleteTextView, so a view with this id of another type
      // throws ClassCastException here.
      AutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_observer;
      TextObserver textObserver = ViewBindings.findChildViewById(rootView, id);
      if (textObserver == null) {
        break missingId;
      }

      return new CellFormAutocompleteBinding((LinearLayout) rootView, autoCompleteInput, label,
          textObserver);
    }
    // Reached only after a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
