/*
 * Gives typed access to the filter screen's views: two action chips, a loading overlay wrapped in
 * its own binding, and the main list. Instances come from inflate, which always ends in bind, or
 * from bind on an existing root. bind looks the children up in declaration order and throws at the
 * first one missing.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.garratia.abuqir.R;

public final class ActivityFilterBinding implements ViewBinding {
    public final Chip filterBtnClearAll;
    public final Chip filterBtnSearch;
    public final OverlayShadowBinding filterLayoutLoading;
    public final RecyclerView filterRvMain;
    private final RelativeLayout rootView;

    private ActivityFilterBinding(RelativeLayout relativeLayout, Chip chip, Chip chip2, OverlayShadowBinding overlayShadowBinding, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.filterBtnClearAll = chip;
        this.filterBtnSearch = chip2;
        this.filterLayoutLoading = overlayShadowBinding;
        this.filterRvMain = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. The parent only shapes the root's layout parameters, and
     * addView runs afterwards when the flag is true, which then requires a non-null parent.
     */
    public static ActivityFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFilterBinding bind(View view) {
        // i is set before each lookup, so the exception after the chain names the first view that
        // was not found, for example filter_btn_search when the second chip is absent.
        int i = R.id.filter_btn_clear_all;
        Chip chip = (Chip) ViewBindings.findChildViewById(view, i);
        if (chip != null) {
            i = R.id.filter_btn_search;
            Chip chip2 = (Chip) ViewBindings.findChildViewById(view, i);
            if (chip2 != null) {
                i = R.id.filter_layout_loading;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    // The overlay include is found as a plain View and wrapped by
                    // OverlayShadowBinding.bind before the list lookup continues.
                    OverlayShadowBinding bind = OverlayShadowBinding.bind(findChildViewById);
                    i = R.id.filter_rv_main;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The root must be a RelativeLayout; otherwise this cast throws
                        // ClassCastException even though every child was found.
                        return new ActivityFilterBinding((RelativeLayout) view, chip, chip2, bind, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
