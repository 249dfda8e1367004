package com.fenletec.acht.ac_utils.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first cards out as a stack: position 0 in front, each following card a little lower
 * and narrower behind it. Nothing scrolls; the deck changes only through its adapter.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** Cards on screen at once: the top one and the one behind it. */
    public static final int MAX_SHOW_COUNT = 2;
    /** Each card behind shows this many dp below the one before it. */
    private static final int GAP_DP = 12;
    private static final float SCALE_GAP = 0.05f;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), MAX_SHOW_COUNT);
        // The back card is added first, so the top card is drawn last, in front, and takes touches.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            int gap = (int) (GAP_DP * view.getResources().getDisplayMetrics().density);
            measureChildWithMargins(view, 0, gap * (count - 1));
            int left = getPaddingLeft();
            int top = getPaddingTop() + gap * position;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            view.setScaleX(1f - SCALE_GAP * position);
        }
    }
}
