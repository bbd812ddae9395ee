/*
 * Exposes the inventory-request-details screen's fragment container and its loading overlay,
 * rooted in a RelativeLayout. inflate builds the view tree and passes it to bind, and bind can
 * also be called directly on an existing tree. bind resolves both children and wraps the overlay
 * include in OverlayShadowBinding.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garratia.abuqir.R;

public final class ActivityInventoryRequestDetailsBinding implements ViewBinding {
    public final FrameLayout inventoryRequestDetailsFragmentContainer;
    public final OverlayShadowBinding overlayShadow;
    private final RelativeLayout rootView;

    private ActivityInventoryRequestDetailsBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, OverlayShadowBinding overlayShadowBinding) {
        this.rootView = relativeLayout;
        this.inventoryRequestDetailsFragmentContainer = frameLayout;
        this.overlayShadow = overlayShadowBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInventoryRequestDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation; attachment happens
     * through addView when the flag is set, which needs a non-null parent.
     */
    public static ActivityInventoryRequestDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_inventory_request_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityInventoryRequestDetailsBinding bind(View view) {
        // The container is looked up before the overlay, and i carries the ID currently being
        // searched into the failure message.
        int i = R.id.inventory_request_details_fragment_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.overlay_shadow;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                // The overlay view is wrapped in its binding inline, then the root is cast to
                // RelativeLayout, which throws ClassCastException for any other root type.
                return new ActivityInventoryRequestDetailsBinding((RelativeLayout) view, frameLayout, OverlayShadowBinding.bind(findChildViewById));
            }
        }
        // Reached when either lookup returns null; the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
