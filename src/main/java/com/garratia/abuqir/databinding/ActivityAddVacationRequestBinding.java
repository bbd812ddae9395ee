/*
 * Holds typed references to every view the add-vacation-request screen needs, so callers reach
 * them without repeated ID lookups. An instance comes either from one of the two inflate methods,
 * which both end in bind, or from bind on a view tree that is already inflated. bind resolves each
 * required child in a fixed order and stops at the first one absent. Two of the children are
 * included sub-layouts, and each is wrapped in its own binding type rather than exposed as a raw
 * view.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.garratia.abuqir.R;

public final class ActivityAddVacationRequestBinding implements ViewBinding {
    public final Chip addVacationBtnClearAll;
    public final Chip addVacationBtnComplete;
    public final AppCompatCheckBox addVacationCbReturnErrand;
    public final LinearLayout addVacationLayoutErrand;
    /**
     * The included loading overlay, reached through its own binding object rather than as a plain
     * View.
     */
    public final OverlayShadowBinding addVacationLayoutLoading;
    public final CellFormMenuProgressiveBinding addVacationLayoutType;
    public final RecyclerView addVacationRvBase;
    public final RecyclerView addVacationRvErrand;
    public final NestedScrollView addVacationSv;
    public final View chefDetailsMainDelimiter;
    /**
     * The inflated layout's root, handed back by getRoot and never reassigned after construction.
     */
    private final RelativeLayout rootView;

    private ActivityAddVacationRequestBinding(RelativeLayout relativeLayout, Chip chip, Chip chip2, AppCompatCheckBox appCompatCheckBox, LinearLayout linearLayout, OverlayShadowBinding overlayShadowBinding, CellFormMenuProgressiveBinding cellFormMenuProgressiveBinding, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, View view) {
        this.rootView = relativeLayout;
        this.addVacationBtnClearAll = chip;
        this.addVacationBtnComplete = chip2;
        this.addVacationCbReturnErrand = appCompatCheckBox;
        this.addVacationLayoutErrand = linearLayout;
        this.addVacationLayoutLoading = overlayShadowBinding;
        this.addVacationLayoutType = cellFormMenuProgressiveBinding;
        this.addVacationRvBase = recyclerView;
        this.addVacationRvErrand = recyclerView2;
        this.addVacationSv = nestedScrollView;
        this.chefDetailsMainDelimiter = view;
    }

    /**
     * Returns exactly the view that bind received, so whoever inflated or bound the layout gets
     * that same tree back.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attachment, so the root's XML layout parameters have no parent to be
     * applied against until a caller adds it somewhere.
     */
    public static ActivityAddVacationRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddVacationRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates unattached, passing the parent only so the root receives layout
        // parameters suited to it; attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_add_vacation_request, viewGroup, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAddVacationRequestBinding bind(View view) {
        // i is reassigned before each lookup, so when one returns null the exception after the
        // chain names that exact ID; for example, if the checkbox is absent the search ends there
        // and the message names add_vacation_cb_return_errand.
        int i = R.id.add_vacation_btn_clear_all;
        Chip chip = (Chip) ViewBindings.findChildViewById(view, i);
        if (chip != null) {
            i = R.id.add_vacation_btn_complete;
            Chip chip2 = (Chip) ViewBindings.findChildViewById(view, i);
            if (chip2 != null) {
                i = R.id.add_vacation_cb_return_errand;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, i);
                if (appCompatCheckBox != null) {
                    i = R.id.add_vacation_layout_errand;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.add_vacation_layout_loading;
                        View loadingView = ViewBindings.findChildViewById(view, i);
                        if (loadingView != null) {
                            // The include's root view is passed to OverlayShadowBinding.bind, and
                            // the resulting binding is stored in place of the raw view.
                            OverlayShadowBinding overlayShadowBinding = OverlayShadowBinding.bind(loadingView);
                            i = R.id.add_vacation_layout_type;
                            View typeView = ViewBindings.findChildViewById(view, i);
                            if (typeView != null) {
                                CellFormMenuProgressiveBinding cellFormMenuProgressiveBinding = CellFormMenuProgressiveBinding.bind(typeView);
                                i = R.id.add_vacation_rv_base;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = R.id.add_vacation_rv_errand;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView2 != null) {
                                        i = R.id.add_vacation_sv;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                        if (nestedScrollView != null) {
                                            i = R.id.chef_details_main_delimiter;
                                            View delimiter = ViewBindings.findChildViewById(view, i);
                                            if (delimiter != null) {
                                                // Reached only when all ten children were found; the
                                                // root itself is cast to RelativeLayout, so a layout
                                                // with any other root type throws ClassCastException
                                                // here.
                                                return new ActivityAddVacationRequestBinding((RelativeLayout) view, chip, chip2, appCompatCheckBox, linearLayout, overlayShadowBinding, cellFormMenuProgressiveBinding, recyclerView, recyclerView2, nestedScrollView, delimiter);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable name instead of the integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
