/*
 * Draws a centered ring whose sweep and color the refresh container drives through HeaderListener
 * callbacks. Each callback goes through show, which stores a clamped progress and a color and then
 * invalidates. onDraw sweeps that fraction of a full circle clockwise from the top.
 */
package com.lj.gift.powerrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Pull-to-refresh header: a ring that closes as the content is pulled down, pink once letting go
 * would refresh, blue while refreshing, then green or red for the result.
 */
public class CircleHeaderView extends View implements HeaderListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int refreshHeight;
    private float progress;

    public CircleHeaderView(Context context) {
        super(context);
        // 60 dp in pixels, fixed at construction. At density 3 this is 180, which is also the
        // view's height, and it gives a stroke of 12 and a ring radius of 45.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(refreshHeight / 15f);
    }

    private void show(float progress, int color) {
        // Caps the sweep at one full turn when the pull goes past the refresh distance.
        this.progress = Math.min(1f, progress);
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height is always refreshHeight.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), refreshHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = refreshHeight / 4f, x = getWidth() / 2f, y = getHeight() / 2f;
        canvas.drawArc(x - r, y - r, x + r, y + r, -90, 360 * progress, false, paint);
    }

    @Override
    public int getRefreshHeight() {
        return refreshHeight;
    }

    @Override
    public void onRefreshReady(int distance, int refreshDistance) {
        show(1, Color.parseColor("#FF4E7A"));
    }

    @Override
    public void onRefreshing(int distance, int refreshDistance) {
        show(1, Color.parseColor("#3498DB"));
    }

    @Override
    public void onRefreshCancel(int distance, int refreshDistance) {
        show(0, Color.GRAY);
    }

    @Override
    public void onRefreshComplete(int distance, int refreshDistance, boolean success) {
        show(1, success ? Color.parseColor("#2ECC71") : Color.RED);
    }

    @Override
    public void onRefreshBefore(int distance, int refreshDistance) {
        // The sweep is the pulled fraction: 90 of 180 gives 0.5, half a ring.
        show(distance / (float) refreshDistance, Color.GRAY);
    }

    @Override
    public void onRefreshAfter(int distance, int refreshDistance) {
        show(1, Color.parseColor("#FF4E7A"));
    }
}
