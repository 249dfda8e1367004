package com.fenletec.acht;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The card area: a frame around the card deck. A tap anywhere in it counts as a click on this view
 * while the deck keeps its swipes; startAnimation() plays a short like animation, a heart that
 * grows and fades over the cards.
 */
public class YALikeAnimationView extends FrameLayout {
    private final GestureDetector tapDetector;
    private ImageView heartView;

    public YALikeAnimationView(Context context) {
        this(context, null);
    }

    public YALikeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Taps are clicked by the detector above, so the frame's own touch handling clicks nothing. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isClickable();
    }

    public void startAnimation() {
        if (heartView == null) {
            heartView = new ImageView(getContext());
            heartView.setImageResource(R.mipmap.like_heart);
            addView(heartView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        heartView.bringToFront();
        heartView.animate().cancel();
        heartView.setAlpha(1f);
        heartView.setScaleX(0.5f);
        heartView.setScaleY(0.5f);
        heartView.animate().scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(600).start();
    }
}
