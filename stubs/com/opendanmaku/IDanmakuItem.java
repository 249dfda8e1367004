package com.opendanmaku;

import android.graphics.Canvas;

/**
 * Stand-in for the opendanmaku library, which no registry serves: one message of a DanmakuView.
 */
public interface IDanmakuItem {
    /** Puts the item's text start at x and its baseline at y. */
    void setStartPosition(int x, int y);

    /** Draws the item where it is and moves it one step to the left. */
    void doDraw(Canvas canvas);

    /** Whether the item has moved past the left edge. */
    boolean isOut();

    int getHeight();
}
