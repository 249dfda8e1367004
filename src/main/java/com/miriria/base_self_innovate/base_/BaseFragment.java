/*
 * Gives fragments a shared top bar built from four views in the fragment's layout: a title, a left
 * icon, a right icon and a right text. Each initTopNavigation overload looks the four views up in
 * rootView and hides the pieces its layout does not use. It then sets text and images, wires click
 * handlers that forward to leftListener or rightListener, and applies one of two title color
 * schemes. OnclickLeft and OnclickRight only store the callbacks, which the handlers read at click
 * time. The class also offers an activity launcher that packs a Bundle under the package name, and
 * a keyboard-hiding helper.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miriria.base_self_innovate.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Must be set by the subclass to the inflated layout before getView or any initTopNavigation
     * call, otherwise findViewById is called on null.
     */
    protected View rootView;
    public BaseActivity.listenerRight rightListener;
    public BaseActivity.listenerLeft leftListener;

    private TextView titleTV;
    private TextView rightTV;
    private ImageView rightIV;
    private ImageView leftIV;

    //初始化顶部布局(仅标题)
    public void initTopNavigation(String title, int colorMode) {
        // Title only: both right views and the left icon are hidden, and no click handlers are
        // attached.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);

        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        leftIV.setVisibility(View.GONE);

        titleTV.setText(title);

        // colorMode 0 gives white text on black and 1 gives black text on white. -1 and any other
        // value keep the layout's own colors.
        switch (colorMode) {
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
            case -1:
                break;
        }
    }

    /**
     * 初始化顶部布局(左图标-------标题)
     */
    public void initTopNavigation(int leftDrawableId, String title, int colorMode) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);

        // Only the right views are hidden here; the left icon stays visible with the given
        // drawable.
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);

        titleTV.setText(title);
        leftIV.setImageResource(leftDrawableId);
        leftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so OnclickLeft may be called before or
                // after this method.
                if (leftListener != null) {
                    leftListener.OnClick();
                }
            }
        });

        switch (colorMode) {
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
            case -1:
                break;
        }
    }

    /**
     * 初始化顶部布局(左图标-------标题---------右边图标)
     */
    public void initTopNavigation(int leftDrawableId, String title, int rightDrawableId, int colorMode) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);

        // Only the right text is hidden. Both icons stay visible even when their drawable id is
        // -1.
        rightTV.setVisibility(View.GONE);

        // -1 keeps whatever image the layout already shows; any other value is used as a drawable
        // resource id.
        if (leftDrawableId != -1) {
            leftIV.setImageResource(leftDrawableId);
        }

        if (rightDrawableId != -1) {
            rightIV.setImageResource(rightDrawableId);
        }

        // The listener is read at click time, so OnclickRight may be called before or after
        // this method.
        rightIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.OnClick();
                }
            }
        });

        leftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.OnClick();
                }
            }
        });

        titleTV.setText(title);


        switch (colorMode) {
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
            case -1:
                break;
        }
    }

    /**
     * 初始化顶部布局(左叉叉-------标题---------右边文字)
     */
    public void initTopNavigation(int leftDrawableId, String title, String rightTxt, int colorMode) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);

        if (leftDrawableId != -1) {
            leftIV.setImageResource(leftDrawableId);
        }
        // The right icon is hidden in favour of the text, which forwards to the same rightListener
        // as the icon variant.
        rightIV.setVisibility(View.GONE);
        rightTV.setText(rightTxt);
        rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.OnClick();
                }
            }
        });

        leftIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.OnClick();
                }
            }
        });

        titleTV.setText(title);

        switch (colorMode) {
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
            case -1:
                break;
        }
    }


    /**
     * 左点击事件回调
     *
     * @param listener 左边点击事件监听
     */
    public void OnclickLeft(BaseActivity.listenerLeft listener) {
        // Only stores the callback, replacing any earlier one. Passing null turns left clicks into
        // no-ops.
        this.leftListener = listener;
    }

    /**
     * 右点击事件回调
     *
     * @param listener 右边点击事件监听
     */
    public void OnclickRight(BaseActivity.listenerRight listener) {
        // Works like OnclickLeft, for whichever right view the chosen initTopNavigation overload
        // shows.
        this.rightListener = listener;
    }


    /**
     * Overloads Fragment.startActivity with a target class and optional extras. The bundle is
     * stored under the host package name as its key, so for a package named a.b the target reads
     * getBundleExtra("a.b"). The fragment must be attached, since getActivity() is dereferenced
     * directly.
     */
    public void startActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activityClass);
        if (bundle != null) {
            intent.putExtra(getActivity().getPackageName(), bundle);
        }
        getActivity().startActivity(intent);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // softInputMode packs the state and adjust flags together, so this equality matches only
        // when the whole value is SOFT_INPUT_STATE_HIDDEN. Any other value goes on to hide the
        // keyboard.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN) {
            // The focused view supplies the window token, so with nothing focused the keyboard is
            // left as it is. HIDE_NOT_ALWAYS does not close a keyboard that was shown with
            // SHOW_FORCED.
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }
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


    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int viewId) {
        return (T) (rootView.findViewById(viewId));
    }

}
