/*
 * Collects feedback text and contact details, shows a white status bar with dark icons from API 23
 * on, and on commit checks that neither field is blank. When both are filled it hides the
 * keyboard, shows a confirmation toast and closes.
 */
package com.fenletec.acht.ac_activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.StringUtil;
import com.fenletec.acht.R;

public class FeedbackActivity extends BaseActivity {
  @BindView(R.id.edt_content) EditText edtContent;
  @BindView(R.id.edt_contact) EditText edtContact;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feed_back);
    // The light status bar flag takes effect only from API 23, so the white status bar is set
    // from 23 too; below it the white icons would not show on white.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Window window = getWindow();
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      window.setStatusBarColor(Color.WHITE);
    }
    initView();
  }

  private void initView(){
    initTopNavigation(R.mipmap.ic_return_black,"意见反馈",1);
  }

  @OnClick(R.id.tv_commit)
  public void onClick(View view){
    switch (view.getId()){
      case R.id.tv_commit:
        // Content is checked before contact, so when both are blank only the content prompt shows.
        if (StringUtil.isBlank(edtContent.getText().toString())){
          showCustomToast("请填写反馈内容");
          return;
        }
        if (StringUtil.isBlank(edtContact.getText().toString())){
          showCustomToast("请填写联系方式");
          return;
        }
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        hideSoftInput();
        showCustomToast("我们已经收到您的反馈");
        finish();
        break;
    }
  }
}
