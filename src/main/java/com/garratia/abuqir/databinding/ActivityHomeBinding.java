/*
 * Holds the home screen's fragment container and bottom navigation bar, rooted in a
 * ConstraintLayout. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or from bind on an existing tree. bind requires both children and reports the
 * first missing one by its resource name.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garratia.abuqir.R;

public final class ActivityHomeBinding implements ViewBinding {
    public final FrameLayout homeFragmentContainer;
    public final BottomNavigationView navView;
    private final ConstraintLayout rootView;

    private ActivityHomeBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, BottomNavigationView bottomNavigationView) {
        this.rootView = constraintLayout;
        this.homeFragmentContainer = frameLayout;
        this.navView = bottomNavigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to the parent only when the flag is true, so
     * a true flag with a null parent throws NullPointerException.
     */
    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityHomeBinding bind(View view) {
        // The container is looked up first, then the navigation bar; because i tracks the ID being
        // searched, a missing nav_view yields a message naming nav_view rather than the container.
        int i = R.id.home_fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.nav_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, i);
            if (bottomNavigationView != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails with ClassCastException.
                return new ActivityHomeBinding((ConstraintLayout) view, frameLayout, bottomNavigationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
