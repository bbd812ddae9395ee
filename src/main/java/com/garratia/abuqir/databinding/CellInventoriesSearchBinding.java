/*
 * Binds the cell_inventories_search layout, whose root is a CardView, to fifteen typed fields.
 * These are seven label TextViews, seven value TextViews for the same seven suffixes (available,
 * code, current, limit, name, reserved, unit), and an ExpandableLayout. Callers either inflate
 * through one of the two inflate overloads or bind an existing view; both paths end in bind. bind
 * looks up every child by id and builds the binding only if all fifteen are found. A failed lookup
 * stops at once and raises a NullPointerException carrying that id's resource name, so later ids
 * are never checked.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CellInventoriesSearchBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a CardView. bind's cast fixes this type, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The seven Label fields and seven Tv fields use the same seven suffixes, so each label has a
   * value view with the matching suffix, such as inventoriesSearchLabelUnit and
   * inventoriesSearchTvUnit.
   */
  @NonNull
  public final TextView inventoriesSearchLabelAvailable;

  @NonNull
  public final TextView inventoriesSearchLabelCode;

  @NonNull
  public final TextView inventoriesSearchLabelCurrent;

  @NonNull
  public final TextView inventoriesSearchLabelLimit;

  @NonNull
  public final TextView inventoriesSearchLabelName;

  @NonNull
  public final TextView inventoriesSearchLabelReserved;

  @NonNull
  public final TextView inventoriesSearchLabelUnit;

  @NonNull
  public final TextView inventoriesSearchTvAvailable;

  @NonNull
  public final TextView inventoriesSearchTvCode;

  @NonNull
  public final TextView inventoriesSearchTvCurrent;

  @NonNull
  public final TextView inventoriesSearchTvLimit;

  @NonNull
  public final TextView inventoriesSearchTvName;

  @NonNull
  public final TextView inventoriesSearchTvReserved;

  @NonNull
  public final TextView inventoriesSearchTvUnit;

  /**
   * The only child that is not a TextView. It is typed as the library's ExpandableLayout, so
   * callers can use its own methods without casting.
   */
  @NonNull
  public final ExpandableLayout layoutCollapsing;

  /**
   * Private and reached only from bind once every lookup has succeeded. The argument order
   * (labels, then values, then layoutCollapsing) matches bind's lookup order and must stay in step
   * with the call there if a view is added.
   */
  private CellInventoriesSearchBinding(@NonNull CardView rootView,
      @NonNull TextView inventoriesSearchLabelAvailable,
      @NonNull TextView inventoriesSearchLabelCode, @NonNull TextView inventoriesSearchLabelCurrent,
      @NonNull TextView inventoriesSearchLabelLimit, @NonNull TextView inventoriesSearchLabelName,
      @NonNull TextView inventoriesSearchLabelReserved,
      @NonNull TextView inventoriesSearchLabelUnit,
      @NonNull TextView inventoriesSearchTvAvailable, @NonNull TextView inventoriesSearchTvCode,
      @NonNull TextView inventoriesSearchTvCurrent, @NonNull TextView inventoriesSearchTvLimit,
      @NonNull TextView inventoriesSearchTvName, @NonNull TextView inventoriesSearchTvReserved,
      @NonNull TextView inventoriesSearchTvUnit, @NonNull ExpandableLayout layoutCollapsing) {
    this.rootView = rootView;
    this.inventoriesSearchLabelAvailable = inventoriesSearchLabelAvailable;
    this.inventoriesSearchLabelCode = inventoriesSearchLabelCode;
    this.inventoriesSearchLabelCurrent = inventoriesSearchLabelCurrent;
    this.inventoriesSearchLabelLimit = inventoriesSearchLabelLimit;
    this.inventoriesSearchLabelName = inventoriesSearchLabelName;
    this.inventoriesSearchLabelReserved = inventoriesSearchLabelReserved;
    this.inventoriesSearchLabelUnit = inventoriesSearchLabelUnit;
    this.inventoriesSearchTvAvailable = inventoriesSearchTvAvailable;
    this.inventoriesSearchTvCode = inventoriesSearchTvCode;
    this.inventoriesSearchTvCurrent = inventoriesSearchTvCurrent;
    this.inventoriesSearchTvLimit = inventoriesSearchTvLimit;
    this.inventoriesSearchTvName = inventoriesSearchTvName;
    this.inventoriesSearchTvReserved = inventoriesSearchTvReserved;
    this.inventoriesSearchTvUnit = inventoriesSearchTvUnit;
    this.layoutCollapsing = layoutCollapsing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInventoriesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the card's layout params are not resolved against
    // any container and the card stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInventoriesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the card rather than the parent. Attaching
    // happens afterwards through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_inventories_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInventoriesSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run through the labels first, then the values, then the expandable layout. A
      // missing view earlier in this order hides any later missing ones, so each failure reports
      // just one id.
      id = R.id.inventories_search_label_available;
      TextView inventoriesSearchLabelAvailable = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelAvailable == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_code;
      TextView inventoriesSearchLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelCode == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_current;
      TextView inventoriesSearchLabelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelCurrent == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_limit;
      TextView inventoriesSearchLabelLimit = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelLimit == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_name;
      TextView inventoriesSearchLabelName = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelName == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_reserved;
      TextView inventoriesSearchLabelReserved = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelReserved == null) {
        break missingId;
      }

      id = R.id.inventories_search_label_unit;
      TextView inventoriesSearchLabelUnit = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchLabelUnit == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_available;
      TextView inventoriesSearchTvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvAvailable == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_code;
      TextView inventoriesSearchTvCode = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvCode == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_current;
      TextView inventoriesSearchTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvCurrent == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_limit;
      TextView inventoriesSearchTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvLimit == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_name;
      TextView inventoriesSearchTvName = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvName == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_reserved;
      TextView inventoriesSearchTvReserved = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvReserved == null) {
        break missingId;
      }

      id = R.id.inventories_search_tv_unit;
      TextView inventoriesSearchTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (inventoriesSearchTvUnit == null) {
        break missingId;
      }

      // Checked last, so if this is the only absent child, all fourteen TextViews are found first
      // and the message names R.id.layout_collapsing.
      id = R.id.layout_collapsing;
      ExpandableLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every argument meets the
      // @NonNull fields.
      return new CellInventoriesSearchBinding((CardView) rootView,
          inventoriesSearchLabelAvailable, inventoriesSearchLabelCode, inventoriesSearchLabelCurrent,
          inventoriesSearchLabelLimit, inventoriesSearchLabelName, inventoriesSearchLabelReserved,
          inventoriesSearchLabelUnit, inventoriesSearchTvAvailable, inventoriesSearchTvCode,
          inventoriesSearchTvCurrent, inventoriesSearchTvLimit, inventoriesSearchTvName,
          inventoriesSearchTvReserved, inventoriesSearchTvUnit, layoutCollapsing);
    }
    // This line is reached only through a break, and id still holds the failed lookup. For
    // example, a missing unit value view yields "Missing required view with ID:
    // com.garratia.abuqir:id/inventories_search_tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
