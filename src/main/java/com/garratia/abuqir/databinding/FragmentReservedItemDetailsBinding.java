/*
 * Binds the fragment_reserved_item_details layout: a LinearLayout root with two TextViews and a
 * RecyclerView, each exposed as a public final field. inflate creates the view tree and hands it
 * to bind, which looks the three children up by id in the order name text, list, textView4. bind
 * throws naming the first id not found, and otherwise returns one holder.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentReservedItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reservedItemName;

  @NonNull
  public final RecyclerView reservedItemRv;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so every instance comes from bind with all three children already checked for null.
   */
  private FragmentReservedItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reservedItemName, @NonNull RecyclerView reservedItemRv,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.reservedItemName = reservedItemName;
    this.reservedItemRv = reservedItemRv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservedItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservedItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, when asked, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reserved_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservedItemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the exception code, skipping the constructor
    // call.
    missingId: {
      id = R.id.reserved_item_name;
      TextView reservedItemName = ViewBindings.findChildViewById(rootView, id);
      if (reservedItemName == null) {
        break missingId;
      }

      id = R.id.reserved_item_rv;
      RecyclerView reservedItemRv = ViewBindings.findChildViewById(rootView, id);
      if (reservedItemRv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new FragmentReservedItemDetailsBinding((LinearLayout) rootView, reservedItemName,
          reservedItemRv, textView4);
    }
    // If reserved_item_rv is absent, id still holds that value here because textView4 was never
    // reached, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
