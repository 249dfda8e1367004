/*
 * Runs the settings screen, whose rows open the agreement and privacy pages, open feedback, or
 * sign out. The two sign-out rows share a confirmation dialog. On confirm, one wipes local data
 * and the other keeps it; both then clear the open activities and route to the login screen.
 */
package com.fenletec.acht.ac_activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.util.ActivityCollector;
import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.fenletec.acht.R;

/*
 * 设置界面
 * */

public class SettingActivity extends BaseActivity {
    /**
     * Held in a field so the button lambdas can dismiss it; they read it at click time, after
     * create has set it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        init();
    }

    private void init() {
        initTopNavigation(R.mipmap.ic_return_black, getString(R.string.shezhi), 1);
        lightStatusBar(-1);

    }

    /**
     * One handler serves all five rows, switching on the clicked view's id.
     */
    @OnClick({R.id.set_agreement, R.id.set_privacy, R.id.set_feedback, R.id.set_logout, R.id.set_exit_login})
    public void OnclickSet(View view) {
        switch (view.getId()) {
            case R.id.set_agreement:
                // Both protocol rows go to the same route and differ only in the PROTOCOL_TYPE
                // extra, which ProtocolActivity reads.
                ARouter.getInstance().build(Constant.AROUT_PROTOCOL).withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.AGREEMENT).navigation();
                break;
            case R.id.set_privacy:
                ARouter.getInstance().build(Constant.AROUT_PROTOCOL).withInt(
                        ProtocolActivity.PROTOCOL_TYPE, ProtocolActivity.PRIVACY).navigation();
                break;
            case R.id.set_feedback:
                ARouter.getInstance().build("/app/ARC_FEEDBACK").navigation();
                break;
            case R.id.set_logout:
                showExitDialog(true);
                break;
            case R.id.set_exit_login:
                showExitDialog(false);
                break;
        }
    }

    /**
     * isLoginOut is true when called from the set_logout row and selects the full wipe. It is
     * false from set_exit_login and only marks the login state.
     */
    private void showExitDialog(boolean isLoginOut) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tishi);
        if (isLoginOut)
            builder.setMessage(R.string.quedingyaozhuxiaodengluma);
        else builder.setMessage(R.string.quedingyaotuichudengluma);
        // 为"Yes"按钮注册一个事件处理
        builder.setPositiveButton(getString(R.string.queding), (dialog, which) -> {
            if (isLoginOut) {
                // Local tables, the cached user and stored properties are all cleared. isLogin is
                // written after the clear so it survives.
                MyDaoMaster.getInstance().clearAllTables();
                UserModel.getInstance().putUser(new User());
                PropertiesUtil.getInstance().clear();
                PropertiesUtil.getInstance().setInt("isLogin", 0);
            } else
                PropertiesUtil.getInstance().setInt("isLogin", 1);
            ActivityCollector.clearAll();
            ARouter.getInstance().build("/app/login").navigation();
            alertDialog.dismiss();
        });
        // 为"No"按钮注册一个事件处理
        builder.setNegativeButton(getString(R.string.quxiao), (dialog, which) -> alertDialog.dismiss());
        alertDialog = builder.create();
        alertDialog.show();
        // The dialog's buttons exist only after show(), and getButton returns null before that, so
        // the colors are applied afterwards.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.appColor));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.t9));
    }
}
