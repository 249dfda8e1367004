/*
 * Dialog base that, once created, gives its window a bottom slide animation style, wrap-content
 * width and height, and bottom gravity. Subclasses can read window and mLayoutParams after calling
 * super.onCreate.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.miriria.base_self_innovate.R;

/**
 * Dialog的处理
 */

public class BaseDialog extends Dialog implements View.OnClickListener {

    protected Window window;
    protected WindowManager.LayoutParams mLayoutParams;


    public BaseDialog(Context context) {
        // Theme id 0 lets Dialog resolve its default theme from the context.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // Both fields stay null when the dialog has no window.
        if (window != null) {
            window.setWindowAnimations(R.style.view_component_bottom_animation);
            mLayoutParams = window.getAttributes();
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Empty, so clicks routed to this listener do nothing unless a subclass overrides it.
     */
    @Override
    public void onClick(View v) {

    }

}
