/*
 * Wraps the cell_loading layout, whose root is the only view it exposes. bind looks up no children
 * and simply casts the root to FrameLayout, and both inflate overloads end in bind.
 */
package com.garratia.abuqir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garratia.abuqir.R;

import java.util.Objects;

public final class CellLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CellLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLoadingBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail on a null argument, so the check is made explicitly. A
        // null rootView throws a NullPointerException with the message rootView. A root that is
        // not a FrameLayout fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new CellLoadingBinding((FrameLayout) rootView);
    }
}
