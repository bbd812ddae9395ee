/*
 * Binds the cell_form layout: a LinearLayout root holding a TextInputEditText, a TextView label
 * and a TextObserver. It has the same shape as the autocomplete cell in this package except that
 * the input is a TextInputEditText; both inflate overloads hand the new root to bind, which
 * returns an instance only when all three children exist.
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

import com.google.android.material.textfield.TextInputEditText;
import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.TextObserver;

public final class CellFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputEditText, so a plain EditText under input_text fails bind with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextObserver textObserver;

  private CellFormBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText inputText,
      @NonNull TextView label, @NonNull TextObserver textObserver) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.label = label;
    this.textObserver = textObserver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root's layout_ attributes become layout parameters for
   * that parent type, but the inflater never attaches; addView does that only when attachToParent
   * is true.
   */
  @NonNull
  public static CellFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order input_text, label, text_observer. Only the first missing id reaches
    // the exception.
    missingId: {
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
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

      // The cast of the root comes last, so a root that is not a LinearLayout passes all lookups
      // and then throws ClassCastException.
      return new CellFormBinding((LinearLayout) rootView, inputText, label, textObserver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
