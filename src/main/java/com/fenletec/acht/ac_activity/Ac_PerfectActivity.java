/*
 * Collects a nickname and an avatar for the stored user, then finishes by opening the main screen.
 * Tapping the avatar first checks the storage read permission (request code 6) and then opens a
 * one-image picker (request code 4). A picked image is kept in imagestr and in the shared user,
 * and shown cropped to a circle. The complete button sends the update only when both a nickname
 * and an image are present. A successful reply gives the user the register ID, saves it with the
 * nickname, sets the login flag and closes the activity.
 */
package com.fenletec.acht.ac_activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.List;

public class Ac_PerfectActivity extends BaseActivity {
  @BindView(R.id.head_iv)
  ImageView headIV;
  @BindView(R.id.nick_ed)
  EditText nickEd;

  /**
   * Stays null until the picker returns an image, so the complete check uses null to mean no
   * avatar has been chosen.
   */
  private String imagestr;
  /**
   * One User is built here and filled step by step: the avatar on pick, then the id and the
   * nickname when the update succeeds.
   */
  private User user = new User();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_perfect);
    init();
  }

  private void init() {
    initTopNavigation(R.mipmap.ic_return_black, "完善用户资料", 1);
    lightStatusBar(-1);
  }

  /**
   * The picker allows a single image and returns through onActivityResult under request code 4.
   */
  private void goAlbum() {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(true)
        .maxSelectable(1)
        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideEngine())
        .forResult(4);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Switching on the result code first means a cancelled pick leaves imagestr and the avatar
    // unchanged.
    switch (resultCode) {
      case RESULT_OK:
        switch (requestCode) {
          case 4:
            List<Uri> selected = Matisse.obtainResult(data);
            // Only the first URI is read, which is enough because maxSelectable(1) caps the list
            // at one entry.
            imagestr = selected.get(0).toString();
            Glide.with(Ac_PerfectActivity.this).load(imagestr).circleCrop().into(headIV);
            user.setHeadurl(imagestr);
            break;
        }
    }
  }

  @OnClick({R.id.head_iv, R.id.complete_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.head_iv:
        openAlbum();
        break;
      case R.id.complete_tv:
        String nickname = nickEd.getText().toString();
        // The test is against the exact empty string, so a nickname of only spaces passes.
        if (nickname.equals("") || imagestr == null) {
          Toast.makeText(this, "昵称和头像不可为空！", Toast.LENGTH_SHORT).show();
        } else {
          updateUser(nickname);
        }
        break;
    }
  }

  private void openAlbum() {
    // Runtime permissions begin at API 23, so older devices go straight to the picker.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        // When the system says a rationale is due, the user has already refused once, so only a
        // toast is shown and no new request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)) {
          showToast("权限被拒绝 请手动授权！");
        } else {
          // The reply arrives in onRequestPermissionsResult, matched by request code 6.
          ActivityCompat.requestPermissions(this, new String[] {READ_EXTERNAL_STORAGE}, 6);
        }
      } else {
        goAlbum();
      }
    } else {
      goAlbum();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case 6:
        // A grant opens the album through openAlbum, which checks the permission again itself. A
        // denial only tells the user, since asking again would be refused at once.
        for (int i = 0; i < permissions.length; ++i) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
          } else {
            showToast("权限被拒绝 请手动授权！");
          }
        }
    }
  }

  private void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The reply comes back only through the callback; onBegin and onEnd do nothing.
   */
  private void updateUser(String nick) {
    NetWorkRequest.UpdateUser(
        new NetWorkCallBack(
            new NetWorkCallBack.BaseCallBack() {
              @Override
              public void onBegin() {}

              @Override
              public void onSuccess(NetWorkResult response) {
                // The user is saved twice: first with the id, then again after the nickname is
                // set, so the last stored copy holds id, avatar and nickname.
                long id = UserModel.getInstance().getRegisterID();
                user.setId(id);
                UserModel.getInstance().putUser(user);
                ARouter.getInstance().build("/app/main").navigation();
                user.setNick(nick);
                UserModel.getInstance().putUser(user);
                Toast.makeText(Ac_PerfectActivity.this, "成功登录。", Toast.LENGTH_SHORT).show();
                // The login flag is written before finish so the next screen can read it.
                PropertiesUtil.getInstance().setInt("isLogin", 2);
                finish();
              }

              @Override
              public void onFail(NetWorkResult response, String failMsg) {
                Toast.makeText(Ac_PerfectActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
                // Puts the typed nickname back in the field.
                nickEd.setText(nick);
              }

              @Override
              public void onEnd() {}
            }));
  }
}
