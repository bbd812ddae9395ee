/*
 * Binds the auth screen layout, whose root is itself the fragment container, so no child lookup is
 * needed and both references point at the one FrameLayout.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

import java.util.Objects;

public final class ActivityAuthBinding implements ViewBinding {
    public final FrameLayout authFragmentContainer;
    private final FrameLayout rootView;

    private ActivityAuthBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.authFragmentContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to the parent only when the flag is set; a true flag
     * therefore needs a non-null parent.
     */
    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAuthBinding bind(View view) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is reached; a root that is not a FrameLayout fails on the cast instead.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityAuthBinding(frameLayout, frameLayout);
    }
}
