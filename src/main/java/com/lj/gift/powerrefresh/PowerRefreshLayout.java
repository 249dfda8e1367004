/*
 * Moves a header and one content view down together by a shared distance. Touch moves, refreshes
 * and resets set that distance through moveTo, which only stores it and requests layout; onLayout
 * then places the header just above the content. onInterceptTouchEvent takes over a downward drag
 * at the content's top, and onTouchEvent steps status through before, after, cancel and
 * refreshing, reporting each state to the header. A refresh blocks touches until stopRefresh's
 * delayed reset clears isRefreshing.
 */
package com.lj.gift.powerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container around one content view. The header given to addHeader sits above
 * the content; pulling down while the content is at its top moves both, and letting go past the
 * header's refresh height starts a refresh, which lasts until stopRefresh.
 */
public class PowerRefreshLayout extends ViewGroup {
    public boolean isRefreshing;
    private View header;
    private HeaderListener headerListener;
    private OnRefreshListener onRefreshListener;
    private RefreshStatus status = RefreshStatus.DEFAULT;
    private int distance;
    private float downY;
    private final int touchSlop;

    public PowerRefreshLayout(Context context) {
        this(context, null);
    }

    public PowerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Inserting at index 0 keeps the header first, so content() finds the content as the last
     * child. A content child must therefore exist as well.
     */
    public <T extends View & HeaderListener> void addHeader(T header) {
        this.header = header;
        headerListener = header;
        addView(header, 0);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Starts a refresh as if the content had been pulled past the header.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        // Does nothing while a refresh runs or before addHeader.
        if (autoRefresh && !isRefreshing && headerListener != null) {
            startRefresh();
        }
    }

    /**
     * Shows the result in the header, then after delay ms hides the header and ends the refresh.
     */
    public void stopRefresh(boolean success, long delay) {
        status = RefreshStatus.REFRESH_COMPLETE;
        // Needs a header set beforehand. The header shows the result at once while isRefreshing
        // stays true, so touches are ignored until the delay passes.
        headerListener.onRefreshComplete(distance, headerListener.getRefreshHeight(), success);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = false;
                status = RefreshStatus.DEFAULT;
                moveTo(0);
            }
        }, delay);
    }

    private void startRefresh() {
        int refreshHeight = headerListener.getRefreshHeight();
        moveTo(refreshHeight);
        // Ready and refreshing are reported back to back, so the header ends in its refreshing
        // look before the listener is told.
        status = RefreshStatus.REFRESH_READY;
        headerListener.onRefreshReady(distance, refreshHeight);
        isRefreshing = true;
        status = RefreshStatus.REFRESH_DOING;
        headerListener.onRefreshing(distance, refreshHeight);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void moveTo(int distance) {
        this.distance = distance;
        requestLayout();
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (headerListener == null || isRefreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Takes over only a move more than touchSlop below the down point, and only while the
        // content cannot scroll further up. Taps and upward scrolls are left to the content.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop
                && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerListener == null || isRefreshing) {
            return false;
        }
        int refreshHeight = headerListener.getRefreshHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half its speed.
                moveTo((int) Math.max(0, (ev.getY() - downY) / 2));
                // With a refresh height of 180, a 300 px drag gives 150 and stays in before; a 400
                // px drag gives 200 and switches to after.
                if (distance < refreshHeight) {
                    status = RefreshStatus.REFRESH_BEFORE;
                    headerListener.onRefreshBefore(distance, refreshHeight);
                } else {
                    status = RefreshStatus.REFRESH_AFTER;
                    headerListener.onRefreshAfter(distance, refreshHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go in after starts a refresh, and letting go in before snaps back to 0.
                // In any other status, such as a down with no move, nothing changes.
                if (status == RefreshStatus.REFRESH_AFTER) {
                    startRefresh();
                } else if (status == RefreshStatus.REFRESH_BEFORE) {
                    status = RefreshStatus.REFRESH_CANCEL;
                    headerListener.onRefreshCancel(distance, refreshHeight);
                    status = RefreshStatus.DEFAULT;
                    moveTo(0);
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header keeps its own height; other children fill the container exactly.
            child.measure(width, child == header ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header's bottom sits at distance. At 0 the header is hidden above; at 90 with a
            // 180 px header, its top is -90 and the content starts at 90.
            int top = child == header ? distance - child.getMeasuredHeight() : distance;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
