/*
 * Binds a layout whose root is itself the only bound view: an ImageView exposed both through
 * getRoot and as btnToggle. Since there are no children to look up, bind only checks for null and
 * casts.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

public final class BtnExpandBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView btnToggle;

  private BtnExpandBinding(@NonNull ImageView rootView, @NonNull ImageView btnToggle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnExpandBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure path: a null root throws with the message
    // rootView, so problems surface as a NullPointerException, as in the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView btnToggle = (ImageView) rootView;

    // rootView and btnToggle end up as the same object, so changes through either field affect one
    // view.
    return new BtnExpandBinding((ImageView) rootView, btnToggle);
  }
}
