/*
 * Binds the cell_finances_notes layout: a LinearLayout root with a notes label TextView and a
 * notes TextView. The inflate overloads create the view tree and hand it to bind, which fills both
 * fields or throws naming the first id it cannot find.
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

public final class CellFinancesNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView financesLabelNotes;

  @NonNull
  public final TextView financesNotes;

  /**
   * Private, so instances exist only after bind has found both children; neither field ever holds
   * null.
   */
  private CellFinancesNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView financesLabelNotes, @NonNull TextView financesNotes) {
    this.rootView = rootView;
    this.financesLabelNotes = financesLabelNotes;
    this.financesNotes = financesNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFinancesNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the new root is appended to parent through addView, so parent must
   * not be null in that case.
   */
  @NonNull
  public static CellFinancesNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_finances_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFinancesNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.finances_label_notes;
      TextView financesLabelNotes = ViewBindings.findChildViewById(rootView, id);
      if (financesLabelNotes == null) {
        break missingId;
      }

      id = R.id.finances_notes;
      TextView financesNotes = ViewBindings.findChildViewById(rootView, id);
      if (financesNotes == null) {
        break missingId;
      }

      return new CellFinancesNotesBinding((LinearLayout) rootView, financesLabelNotes,
          financesNotes);
    }
    // Example: with finances_label_notes present but finances_notes absent, the block is left at
    // the second check and the message names finances_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
