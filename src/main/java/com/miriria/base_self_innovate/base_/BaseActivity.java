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
    public listenerRight de_listenerRight;

    private TextView de_TitleTV;
    private TextView de_RightTV;
    private ImageView de_RightIV;
    private ImageView de_LeftIV;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityCollector.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        ActivityCollector.removeActivity(this);
    }

    private void findTopViews() {
        de_TitleTV = findViewById(R.id.title_tv);
        de_RightTV = findViewById(R.id.right_tv);
        de_RightIV = findViewById(R.id.right_iv);
        de_LeftIV = findViewById(R.id.left_iv);
        // the left icon goes back
        de_LeftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener right = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (de_listenerRight != null) {
                    de_listenerRight.OnClick();
                }
            }
        };
        de_RightIV.setOnClickListener(right);
        de_RightTV.setOnClickListener(right);
    }

    private void setColorMode(int colorMode) {
        switch (colorMode) {
            case 0:
                de_TitleTV.setBackgroundColor(Color.BLACK);
                de_TitleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                de_TitleTV.setBackgroundColor(Color.WHITE);
                de_TitleTV.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * 初始化顶部布局(左图标-------标题)
     */
    public void initTopNavigation(int leftDrawableId, String title, int colorMode) {
        findTopViews();
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        if (leftDrawableId != -1) {
            de_LeftIV.setImageResource(leftDrawableId);
        }
        de_TitleTV.setText(title);
        setColorMode(colorMode);
    }

    /**
     * 初始化顶部布局(左图标-------标题---------右边图标)
     */
    public void initTopNavigation(int leftDrawableId, String title, int rightDrawableId, int colorMode) {
        findTopViews();
        de_RightTV.setVisibility(View.GONE);
        if (leftDrawableId != -1) {
            de_LeftIV.setImageResource(leftDrawableId);
        }
        if (rightDrawableId != -1) {
            de_RightIV.setImageResource(rightDrawableId);
        }
        de_TitleTV.setText(title);
        setColorMode(colorMode);
    }

    /**
     * 初始化顶部布局(左图标-------标题---------右边文字); colours are resource ids, -1 keeps the layout's
     */
    public void initTopNavigation(int leftDrawableId, String title, int barColorId, String rightTxt, int rightTxtColorId) {
        findTopViews();
        de_RightIV.setVisibility(View.GONE);
        if (leftDrawableId != -1) {
            de_LeftIV.setImageResource(leftDrawableId);
        }
        if (barColorId != -1) {
            ((View) de_TitleTV.getParent()).setBackgroundColor(ContextCompat.getColor(this, barColorId));
        }
        de_RightTV.setVisibility(View.VISIBLE);
        de_RightTV.setText(rightTxt);
        if (rightTxtColorId != -1) {
            de_RightTV.setTextColor(ContextCompat.getColor(this, rightTxtColorId));
        }
        de_TitleTV.setText(title);
    }

    public void OnclickRight(listenerRight de_listener) {
        this.de_listenerRight = de_listener;
    }

    /** Transparent status bar over the screen's own top bar. */
    public void all() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Status bar in the given colour (-1 is white) with dark icons. */
    public void all(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color == -1 ? Color.WHITE : color);
    }

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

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
