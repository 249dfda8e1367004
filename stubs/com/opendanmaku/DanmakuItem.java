package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the opendanmaku library, which no registry serves: a text that moves from where
 * it starts to the left, by speedFactor times 3dp a frame.
 */
public class DanmakuItem implements IDanmakuItem {
    private final CharSequence content;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private float x;
    private int y;

    public DanmakuItem(Context context, CharSequence content, int startX) {
        this(context, content, startX, 0, android.R.color.white, Typeface.NORMAL, 1f);
    }

    /**
     * textColor is a colour resource, textStyle a Typeface style.
     */
    public DanmakuItem(Context context, CharSequence content, int startX, int startY, int textColor,
                       int textStyle, float speedFactor) {
        this.content = content;
        x = startX;
        y = startY;
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(ContextCompat.getColor(context, textColor));
        paint.setTypeface(Typeface.defaultFromStyle(textStyle));
        paint.setTextSize(16 * density);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        speed = 3 * density * speedFactor;
    }

    @Override
    public void setStartPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void doDraw(Canvas canvas) {
        canvas.drawText(content, 0, content.length(), x, y, paint);
        x -= speed;
    }

    @Override
    public boolean isOut() {
        return x + paint.measureText(content, 0, content.length()) < 0;
    }

    @Override
    public int getHeight() {
        return (int) paint.getFontSpacing();
    }
}
