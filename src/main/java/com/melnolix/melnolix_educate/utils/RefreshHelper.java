package com.melnolix.melnolix_educate.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melnolix.melnolix_educate.view.SpacesItemDecoration;

/**
 * Layout manager plus spacing for the lists. The spacings are pixels, in the order of
 * SpacesItemDecoration: top, bottom, start, end.
 */
public class RefreshHelper {

    /**
     * Each call adds another decoration; calling it twice on one RecyclerView doubles the spacing.
     */
    public static void initLinear(RecyclerView recyclerView, int top, int bottom, int start, int end) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(top, bottom, start, end, SpacesItemDecoration.LINEAR_VERTICAL));
    }

    /**
     * A horizontal list with the same spacing order.
     */
    public static void initLinearByHorizontal(RecyclerView recyclerView, int top, int bottom, int start, int end) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(top, bottom, start, end, SpacesItemDecoration.LINEAR_HORIZONTAL));
    }

    /**
     * A vertical staggered grid of spanCount columns, with space pixels between columns and below
     * every item, none at the left and right edges.
     */
    public static void initStaggeredGrid(RecyclerView recyclerView, int spanCount, int space) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, space));
    }

    private static class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int space;

        GridSpaceItemDecoration(int spanCount, int space) {
            this.spanCount = spanCount;
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cast needs a StaggeredGridLayoutManager; the span index is the column the item
            // sits in.
            int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // Each column gives up the same width in total, so the columns stay equally wide.
            outRect.left = space * column / spanCount;
            // With 3 columns and 30px: column 0 gets 0/20, column 1 10/10, column 2 20/0; each
            // gives 20 in total.
            outRect.right = space - space * (column + 1) / spanCount;
            // Below every item, the last row too.
            outRect.bottom = space;
        }
    }
}
