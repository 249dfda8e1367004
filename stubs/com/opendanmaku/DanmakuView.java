package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the opendanmaku library, which no registry serves. Items wait in a queue; while
 * the view is shown, one is launched from the right edge every 40 frames, on the next of the
 * lines that fit, and drawn moving to the left until it is out.
 */
public class DanmakuView extends View {
    private final LinkedList<IDanmakuItem> waiting = new LinkedList<>();
    private final List<IDanmakuItem> backup = new ArrayList<>();
    private final List<IDanmakuItem> running = new ArrayList<>();
    private boolean shown;
    private int frame;
    private int line;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Queues the items at the tail. With backup they are also kept, and queued again each time
     * the queue and the screen are empty.
     */
    public void addItem(List<IDanmakuItem> items, boolean backup) {
        waiting.addAll(items);
        if (backup) {
            this.backup.addAll(items);
        }
        invalidate();
    }

    /** Queues the item to be launched next. */
    public void addItemToHead(IDanmakuItem item) {
        waiting.addFirst(item);
        invalidate();
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void clear() {
        waiting.clear();
        backup.clear();
        running.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shown) {
            return;
        }
        if (waiting.isEmpty() && running.isEmpty()) {
            waiting.addAll(backup);
        }
        if (!waiting.isEmpty() && frame++ % 40 == 0) {
            IDanmakuItem item = waiting.poll();
            int lines = Math.max(1, getHeight() / item.getHeight() - 1);
            item.setStartPosition(getWidth(), item.getHeight() * (1 + line++ % lines));
            running.add(item);
        }
        for (Iterator<IDanmakuItem> it = running.iterator(); it.hasNext(); ) {
            IDanmakuItem item = it.next();
            item.doDraw(canvas);
            if (item.isOut()) {
                it.remove();
            }
        }
        if (!running.isEmpty() || !waiting.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
