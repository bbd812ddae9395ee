/*
 * Binds the views of the cell_form_from_to layout into one object, with a typed public field for
 * each of eight child views paired as from and to: an action view, a text input, a label and a
 * TextObserver. Both inflate overloads end in bind, which looks up each child by id and builds the
 * object only when every lookup succeeds. Otherwise bind throws a NullPointerException naming the
 * first missing id. The constructor is private, so bind is the only way to get an instance, and
 * every field is non-null once one exists.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garratia.abuqir.R;
import com.garratia.abuqir.custom.views.TextObserver;

public final class CellFormFromToBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException even if every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on actionFrom and actionTo unless they
   * cast.
   */
  @NonNull
  public final View actionFrom;

  @NonNull
  public final View actionTo;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etTo;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextObserver textObserverFrom;

  @NonNull
  public final TextObserver textObserverTo;

  /**
   * Stores the views exactly as found. Only bind calls this, and only after all eight lookups
   * returned non-null.
   */
  private CellFormFromToBinding(@NonNull ConstraintLayout rootView, @NonNull View actionFrom,
      @NonNull View actionTo, @NonNull TextInputEditText etFrom, @NonNull TextInputEditText etTo,
      @NonNull TextView labelFrom, @NonNull TextView labelTo, @NonNull TextObserver textObserverFrom,
      @NonNull TextObserver textObserverTo) {
    this.rootView = rootView;
    this.actionFrom = actionFrom;
    this.actionTo = actionTo;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.textObserverFrom = textObserverFrom;
    this.textObserverTo = textObserverTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFormFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFormFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns the cell
    // root rather than the parent, and bind receives the right view. Attaching is done on the next
    // lines instead; attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_form_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFormFromToBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.action_from;
      View actionFrom = ViewBindings.findChildViewById(rootView, id);
      if (actionFrom == null) {
        break missingId;
      }

      id = R.id.action_to;
      View actionTo = ViewBindings.findChildViewById(rootView, id);
      if (actionTo == null) {
        break missingId;
      }

      id = R.id.et_from;
      TextInputEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_to;
      TextInputEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.label_from;
      TextView labelFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelFrom == null) {
        break missingId;
      }

      id = R.id.label_to;
      TextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.text_observer_from;
      TextObserver textObserverFrom = ViewBindings.findChildViewById(rootView, id);
      if (textObserverFrom == null) {
        break missingId;
      }

      id = R.id.text_observer_to;
      TextObserver textObserverTo = ViewBindings.findChildViewById(rootView, id);
      if (textObserverTo == null) {
        break missingId;
      }

      return new CellFormFromToBinding((ConstraintLayout) rootView, actionFrom, actionTo, etFrom,
          etTo, labelFrom, labelTo, textObserverFrom, textObserverTo);
    }
    // This line is reached only through a break, so id holds the failed lookup. The message names
    // the first missing view in lookup order, e.g. "Missing required view with ID:
    // com.garratia.abuqir:id/etTo" when only etTo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
