/*
 * Binds the fragment_login layout: a ScrollView root with an ImageView, a sign-in Button, a
 * RecyclerView form list and a NestedScrollView, each held in a public final field. inflate
 * creates the tree and hands its root to bind. bind looks up the four children in a fixed order
 * and stops at the first one that is absent, reporting it by resource name. Otherwise it returns
 * one holder wrapping all of them.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button loginBtnSignIn;

  @NonNull
  public final RecyclerView loginRvForm;

  @NonNull
  public final NestedScrollView loginSvForm;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView3,
      @NonNull Button loginBtnSignIn, @NonNull RecyclerView loginRvForm,
      @NonNull NestedScrollView loginSvForm) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.loginBtnSignIn = loginBtnSignIn;
    this.loginRvForm = loginRvForm;
    this.loginSvForm = loginSvForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id keeps the
    // id of the view being looked up at that moment.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.login_btn_sign_in;
      Button loginBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnSignIn == null) {
        break missingId;
      }

      id = R.id.login_rv_form;
      RecyclerView loginRvForm = ViewBindings.findChildViewById(rootView, id);
      if (loginRvForm == null) {
        break missingId;
      }

      id = R.id.login_sv_form;
      NestedScrollView loginSvForm = ViewBindings.findChildViewById(rootView, id);
      if (loginSvForm == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ScrollView; any other root type throws
      // ClassCastException even though all four children were found.
      return new FragmentLoginBinding((ScrollView) rootView, imageView3, loginBtnSignIn, loginRvForm,
          loginSvForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
