/*
 * Shows the user agreement or the privacy policy in a WebView. onCreate sets up the views and
 * injects protocolType from the Intent. It then picks the title and asks a ProtocolPresenter to
 * fetch the texts. The success callback loads whichever HTML matches the type.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ProtocolVo;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolPresenter;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolView;
import com.miriria.base_self_innovate.util.WebViewSettingUtil;
import com.fenletec.acht.R;

public class ProtocolActivity extends BaseActivity implements ProtocolView {
    public static final int AGREEMENT = 0;
    public static final int PRIVACY = 1;
    public static final String PROTOCOL_TYPE = "PROTOCOL_TYPE";

    private final String MIME_TYPE = "text/html;charset=utf8";
    /**
     * Only an explicit -1 in the extra closes the screen, because a missing extra falls back to 0.
     */
    private int NOT_TYPE = -1;
    // Injected by ARouter from the PROTOCOL_TYPE extra
    int protocolType;
    private WebView webView;
    private TextView title;

    private ProtocolPresenter protocolPresenter;
    private String STR_AGREEMENT, STR_PRIVACY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        STR_AGREEMENT = getString(R.string.yonghuxieyi);
        STR_PRIVACY = getString(R.string.yinsizhengce);

        findViewById(R.id.protocol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.protocol_title);

        webView = findViewById(R.id.protocol_wv);
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());

        // Injection comes after the views exist and before initProtocol reads protocolType.
        ARouter.getInstance().inject(this);
        initProtocol();
    }

    private void initProtocol() {
        if (protocolType == NOT_TYPE) {
            finish();
        } else {
            // Any value other than PRIVACY, for example 5, is shown as the agreement.
            title.setText(protocolType == PRIVACY ? STR_PRIVACY : STR_AGREEMENT);
            protocolPresenter = new ProtocolPresenter(this);
            //从服务器获取协议
            protocolPresenter.getProtocol();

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

    }

    @Override
    public void getProtocolSucceed(ProtocolVo protocolVo) {
        // Makes the same choice as the title: PRIVACY takes the privacy text, and every other type
        // takes the user agreement.
        String html = protocolType == PRIVACY ? protocolVo.getSecrecyProtocol() :
                protocolVo.getUserProtocol();
        // With a base URL the HTML is taken as it is, not URL-decoded, so '#' and '%' stay text.
        webView.loadDataWithBaseURL(null, html, MIME_TYPE, "UTF-8", null);
    }

    /**
     * Failures are not shown, so the WebView stays blank.
     */
    @Override
    public void getProtocolFailed(String error) {

    }
}
