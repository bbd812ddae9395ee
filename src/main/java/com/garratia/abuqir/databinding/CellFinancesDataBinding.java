/*
 * Binds the cell_finances_data layout, whose root is a CardView holding a details TextView and two
 * label and value TextView pairs, one for date and one for type. Callers either inflate the layout
 * or hand an existing root to bind, and bind resolves five children in turn, building the instance
 * only when all are present. When one is missing, the id of the first absent child is turned into
 * its resource name and thrown in a NullPointerException.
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

public final class CellFinancesDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView financesBtnDetails;

  @NonNull
  public final TextView financesLabelDate;

  @NonNull
  public final TextView financesLabelType;

  @NonNull
  public final TextView financesTvDate;

  @NonNull
  public final TextView financesTvType;

  private CellFinancesDataBinding(@NonNull CardView rootView,
      @NonNull TextView financesBtnDetails, @NonNull TextView financesLabelDate,
      @NonNull TextView financesLabelType, @NonNull TextView financesTvDate,
      @NonNull TextView financesTvType) {
    this.rootView = rootView;
    this.financesBtnDetails = financesBtnDetails;
    this.financesLabelDate = financesLabelDate;
    this.financesLabelType = financesLabelType;
    this.financesTvDate = financesTvDate;
    this.financesTvType = financesTvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFinancesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false and attaching is done separately, so the returned binding
   * wraps the inflated CardView whether or not it was added to parent.
   */
  @NonNull
  public static CellFinancesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_finances_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFinancesDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run details, date label, type label, date value, type value; id tracks the current
    // one, so the message names the first absent view in that order.
    missingId: {
      id = R.id.finances_btn_details;
      TextView financesBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (financesBtnDetails == null) {
        break missingId;
      }

      id = R.id.finances_label_date;
      TextView financesLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (financesLabelDate == null) {
        break missingId;
      }

      id = R.id.finances_label_type;
      TextView financesLabelType = ViewBindings.findChildViewById(rootView, id);
      if (financesLabelType == null) {
        break missingId;
      }

      id = R.id.finances_tv_date;
      TextView financesTvDate = ViewBindings.findChildViewById(rootView, id);
      if (financesTvDate == null) {
        break missingId;
      }

      id = R.id.finances_tv_type;
      TextView financesTvType = ViewBindings.findChildViewById(rootView, id);
      if (financesTvType == null) {
        break missingId;
      }

      // The cast to CardView happens only here, so a wrong root type surfaces after all five
      // lookups succeed.
      return new CellFinancesDataBinding((CardView) rootView, financesBtnDetails,
          financesLabelDate, financesLabelType, financesTvDate, financesTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
