package com.ralverex.base.customview.groupRecyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: each cell gives half the gap on each side, so two cells
 * side by side are one gap apart. A cell spanning the whole row (e.g. a header) gets no side gaps.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * @param space the gap between cells, in px
     */
    public GridDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = space / 2;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION
                    && glm.getSpanSizeLookup().getSpanSize(position) == glm.getSpanCount()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
        }
        outRect.set(half, half, half, half);
    }
}
