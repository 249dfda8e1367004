/*
 * Gives each screen the same life cycle: onCreate fills its ARouter extras and registers it in
 * ActivityCollector, setContentView(int) binds its ButterKnife views, and onDestroy unbinds them
 * and deregisters the screen. A subclass sets a layout that holds the top bar's ids before calling
 * any initTopNavigation overload, because these look the bar's views up in the content. Each
 * overload picks which right-side view shows. Taps on that view go to the listener stored by
 * OnclickRight, and BaseView messages become toasts.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.util.ActivityCollector;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: binds the subclass's ButterKnife views when its layout is set, fills its ARouter
 * extras, keeps it in ActivityCollector and offers the top bar of base_top_navigation.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * This is read at tap time, so it may be set before or after initTopNavigation; while it is
     * null, right taps do nothing.
     */
    public listenerRight rightListener;

    private TextView titleTV;
    private TextView rightTV;
    private ImageView rightIV;
    private ImageView leftIV;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside the subclass's super.onCreate call, so the extras are already in its
        // fields when its own code continues.
        ARouter.getInstance().inject(this);
        ActivityCollector.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after inflation because ButterKnife looks the views up in the new content;
        // setContentView(View) is not overridden and binds nothing.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null when setContentView(int) was never called.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        ActivityCollector.removeActivity(this);
    }

    /**
     * findViewById returns null when the content lacks an id, and the first setOnClickListener
     * then throws; each initTopNavigation call repeats this lookup and replaces the listeners.
     */
    private void findTopViews() {
        titleTV = findViewById(R.id.title_tv);
        rightTV = findViewById(R.id.right_tv);
        rightIV = findViewById(R.id.right_iv);
        leftIV = findViewById(R.id.left_iv);
        // the left icon goes back
        leftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One listener serves both right views, so whichever view an overload leaves visible
        // reaches rightListener.
        View.OnClickListener right = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.OnClick();
                }
            }
        };
        rightIV.setOnClickListener(right);
        rightTV.setOnClickListener(right);
    }

    /**
     * Only the title view changes: 0 gives white on black, 1 gives black on white, and any other
     * value keeps the layout's colours.
     */
    private void setColorMode(int colorMode) {
        switch (colorMode) {
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * 初始化顶部布局(左图标-------标题)
     */
    public void initTopNavigation(int leftDrawableId, String title, int colorMode) {
        findTopViews();
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        // A value of -1 keeps the layout's drawable, here and in the other overloads.
        if (leftDrawableId != -1) {
            leftIV.setImageResource(leftDrawableId);
        }
        titleTV.setText(title);
        setColorMode(colorMode);
    }

    /**
     * 初始化顶部布局(左图标-------标题---------右边图标)
     */
    public void initTopNavigation(int leftDrawableId, String title, int rightDrawableId, int colorMode) {
        findTopViews();
        // The right image keeps its visibility from the layout; only its drawable changes, and not
        // for -1.
        rightTV.setVisibility(View.GONE);
        if (leftDrawableId != -1) {
            leftIV.setImageResource(leftDrawableId);
        }
        if (rightDrawableId != -1) {
            rightIV.setImageResource(rightDrawableId);
        }
        titleTV.setText(title);
        setColorMode(colorMode);
    }

    /**
     * 初始化顶部布局(左图标-------标题---------右边文字); colours are resource ids, -1 keeps the layout's
     */
    public void initTopNavigation(int leftDrawableId, String title, int barColorId, String rightTxt, int rightTxtColorId) {
        findTopViews();
        rightIV.setVisibility(View.GONE);
        if (leftDrawableId != -1) {
            leftIV.setImageResource(leftDrawableId);
        }
        if (barColorId != -1) {
            ((View) titleTV.getParent()).setBackgroundColor(ContextCompat.getColor(this, barColorId));
        }
        // The right text is made visible whatever the layout says; this overload takes no
        // colorMode, so the title keeps the layout's colours.
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText(rightTxt);
        if (rightTxtColorId != -1) {
            rightTV.setTextColor(ContextCompat.getColor(this, rightTxtColorId));
        }
        titleTV.setText(title);
    }

    public void OnclickRight(listenerRight listener) {
        this.rightListener = listener;
    }

    /** Transparent status bar over the screen's own top bar. */
    public void transparentStatusBar() {
        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let
        // setStatusBarColor take effect; LAYOUT_FULLSCREEN lays the content out under the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Status bar in the given colour (-1 is white) with dark icons. */
    public void lightStatusBar(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setSystemUiVisibility replaces all the flags, so calling this after transparentStatusBar
        // drops its full-screen layout.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Here color is an ARGB value, not a resource id as in initTopNavigation.
        window.setStatusBarColor(color == -1 ? Color.WHITE : color);
    }

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from;
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * This is empty by default; a subclass overrides onBegin and onFinish to react to a request's
     * start and end.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    /**
     * 左边图标被点击后的回调
     */
    public interface listenerLeft {
        void OnClick();
    }

    /**
     * 右边布局被点击后的回调
     */
    public interface listenerRight {
        void OnClick();
    }
}
