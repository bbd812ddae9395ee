// Stand-in for the Skeleton entry point of the com.ethanhua:skeleton library (no registry serves it).
// Skeleton.bind(recyclerView) shows `count` rows of a placeholder layout through a stand-in adapter
// and hide() gives the list its real adapter back; Skeleton.bind(view) puts a placeholder layout in
// the view's place in its parent and hide() puts the view back. Only the calls the app makes exist.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewBuilder bind(RecyclerView recyclerView) {
        return new RecyclerViewBuilder(recyclerView);
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    public static final class RecyclerViewBuilder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int count = 10;
        private int layout;

        RecyclerViewBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView.getAdapter();
        }

        /** The real adapter that hide() restores. */
        public RecyclerViewBuilder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** How many placeholder rows are shown. */
        public RecyclerViewBuilder count(int count) {
            this.count = count;
            return this;
        }

        /** The layout of one placeholder row. */
        public RecyclerViewBuilder load(int layout) {
            this.layout = layout;
            return this;
        }

        public SkeletonScreen show() {
            // Placeholder rows here are plain inflated layouts with no shimmer animation, and the
            // RecyclerView is never frozen while they show, unlike the library, whose builder
            // shimmers the rows and freezes the list by default.
            SkeletonScreen screen = new RecyclerViewScreen(recyclerView, adapter, new PlaceholderAdapter(layout, count));
            screen.show();
            return screen;
        }
    }

    public static final class ViewBuilder {
        private final View view;
        private int layout;

        ViewBuilder(View view) {
            this.view = view;
        }

        /** The layout shown in the view's place. */
        public ViewBuilder load(int layout) {
            this.layout = layout;
            return this;
        }

        public SkeletonScreen show() {
            // The placeholder is inflated and swapped in as is, with no shimmer, unlike the
            // library, whose view builder wraps it in a shimmering layout by default.
            SkeletonScreen screen = new ViewScreen(view, layout);
            screen.show();
            return screen;
        }
    }

    private static final class RecyclerViewScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter<?> adapter;
        private final PlaceholderAdapter placeholderAdapter;

        RecyclerViewScreen(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, PlaceholderAdapter placeholderAdapter) {
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.placeholderAdapter = placeholderAdapter;
        }

        @Override
        public void show() {
            if (recyclerView.getAdapter() != placeholderAdapter) recyclerView.setAdapter(placeholderAdapter);
        }

        @Override
        public void hide() {
            if (recyclerView.getAdapter() != adapter) recyclerView.setAdapter(adapter);
        }
    }

    private static final class ViewScreen implements SkeletonScreen {
        private final View view;
        private final int layout;
        private View placeholder;

        ViewScreen(View view, int layout) {
            this.view = view;
            this.layout = layout;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null) return;
            if (placeholder == null) placeholder = LayoutInflater.from(view.getContext()).inflate(layout, parent, false);
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(placeholder, index, view.getLayoutParams());
        }

        @Override
        public void hide() {
            if (placeholder == null) return;
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            if (parent == null) return;
            int index = parent.indexOfChild(placeholder);
            parent.removeViewAt(index);
            parent.addView(view, index, view.getLayoutParams());
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int count;

        PlaceholderAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
