/*
 * Runs the agreement-and-continue screen. It requests protocol text through ProtocolPresenter as
 * soon as it is created, and the result comes back through the ProtocolView callbacks. On success
 * it shows the agreement line with clickable links and then a non-cancelable dialog with the
 * user-authorization tip. Continuing requires the checkbox to be ticked and then routes by the
 * stored "isLogin" flag. mProtocolVo must be set before showPPUA reads it, which the success
 * callback ensures.
 */
package com.fenletec.acht.ac_activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ProtocolVo;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolPresenter;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolView;
import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_dialog.PPDialog;
import com.fenletec.acht.ac_utils.ContentParse;

public class Ac_LoginActivity extends BaseActivity implements ProtocolView {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Filled only by getProtocolSucceed, and showPPUA reads it.
     */
    private ProtocolVo mProtocolVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding happens right after setContentView, because the binder looks views up in the
        // window that layout fills.
        ButterKnife.bind(this);
        // The progress bar starts hidden, and nothing else in this activity shows it.
        progressBar.setVisibility(View.GONE);
        // The fullscreen layout flag and the translucent status bar let the content draw under the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ProtocolPresenter protocolPresenter = new ProtocolPresenter(this);
        // Only starts the request, and the outcome arrives later in getProtocolSucceed or
        // getProtocolFailed.
        protocolPresenter.getProtocol();
    }

    @OnClick(R.id.tv_next)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // An unticked checkbox only shows the toast, and the user stays on this screen.
                if (!checkbox.isChecked()) {
                    showCustomToast(getString(R.string.qingyuedubinggouxuanyonghuxieyiehe));
                    return;
                }

                // -1 is returned when the key was never saved, so a missing flag and 0 both go to
                // "/app/oerfect", while a stored 1 goes to "/app/main".
                int isLogin = PropertiesUtil.getInstance().getInt("isLogin", -1);
                if (isLogin == 0 || isLogin == -1) {
                    ARouter.getInstance().build("/app/oerfect").navigation();
                } else {
                    ARouter.getInstance().build("/app/main").navigation();
                }

                // Finishing removes this screen, so Back from the next screen does not return
                // here.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void getProtocolSucceed(ProtocolVo data) {
        // Stored before showPPUA runs, because the dialog reads its title and tip from this
        // object.
        mProtocolVo = data;
        tvAgreement.setText(ContentParse.getRichText(this, data.getPactTipTitle()));
        // LinkMovementMethod is needed for the link spans in the rich text to react to taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        showPPUA();
    }

    @Override
    public void getProtocolFailed(String info) {
        // On failure only a toast appears, and neither the agreement text nor the dialog is shown.
        showCustomToast(info);
    }

    private void showPPUA() {
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.titleTv.setText(mProtocolVo.getUserAuthTipTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(this, mProtocolVo.getUserAuthTip()));
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Because it is not cancelable, Back and touches outside do not close it, leaving the two
        // buttons as the only way out.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        // A transparent window background lets the custom view's own shape show.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // Both buttons only dismiss the dialog, and neither records a choice nor changes the
        // checkbox.
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }
}
