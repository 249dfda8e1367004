/*
 * Set once on a RecyclerView; getItemOffsets gives every item the same insets, whatever its
 * position.
 */
package com.miriria.base_self_innovate.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves horizontalSpace px right of and verticalSpace px below every item of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The insets are in the order left, top, right, bottom: with (10, 20), each item gets 10
        // px on its right and 20 px below, the last items too.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
