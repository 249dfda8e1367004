/*
 * Shows the stored user and edits each field in Ac_ModifitActivity. Every row starts that screen
 * with request code 10, a type code (2 avatar, 4 nickname, 6 birthday, 8 labels) and the current
 * value under "data". The editor replies with the same type code as its result code, and
 * onActivityResult writes the new value into user and refreshes the matching view.
 */
package com.fenletec.acht.ac_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the stored user's avatar, nickname, birthday and labels through Ac_ModifitActivity. The
 * user is passed to updateUser only when the top-right save action is pressed.
 */
public class Ac_SetUserActivity extends BaseActivity {

  @BindView(R.id.head_iv)
  ImageView headIV;
  @BindView(R.id.nick_tv)
  TextView nickTV;
  @BindView(R.id.age_tv)
  TextView ageTV;
  @BindView(R.id.label_tv)
  TextView labelTV;

  /**
   * The object returned by UserModel; onActivityResult changes this same reference.
   */
  private User user;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setuser);
    init();
  }

  private void init() {
    user = UserModel.getInstance().getUser();
    Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);

    nickTV.setText(user.getNick());
    ageTV.setText(user.getBirthday());
    // Labels are joined with two trailing spaces each, so ["a","b"] shows as "a  b  "; an empty
    // list shows empty text.
    List<String> list = user.getLabellist();
    String labels = "";
    for (String label : list) {
      labels += label + "  ";
    }
    labelTV.setText(labels);
    initTopNavigation(
        R.mipmap.ic_return_black, "编辑个人信息", R.color.ColorW, "保存", R.color.ColorB);

    OnclickRight(
        new listenerRight() {
          @Override
          public void OnClick() {
            UserModel.getInstance().updateUser(user);
            finish();
          }
        });

    lightStatusBar(-1);
  }

  @OnClick({R.id.head, R.id.nick, R.id.age, R.id.label})
  public void onClick(View v) {
    Intent intent=new Intent(this,Ac_ModifitActivity.class);
    switch (v.getId()) {
      case R.id.head:
        intent.putExtra("type", 2);
        intent.putExtra("data", user.getHeadurl());
        startActivityForResult(intent, 10);
        break;
      case R.id.nick:
        intent.putExtra("type", 4);
        intent.putExtra("data", user.getNick());
        startActivityForResult(intent, 10);
        break;
      case R.id.age:
        intent.putExtra("type", 6);
        intent.putExtra("data", user.getBirthday());
        startActivityForResult(intent, 10);
        break;
      case R.id.label:
        intent.putExtra("type", 8);
        // The cast needs the stored list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("data", (ArrayList<String>) user.getLabellist());
        startActivityForResult(intent, 10);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 10:
        // The result code carries the type code, not RESULT_OK, so RESULT_OK (-1) and
        // RESULT_CANCELED (0) match no case and leave the user unchanged.
        switch (resultCode) {
          case 2:
            user.setHeadurl(data.getStringExtra("data"));
            Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
            break;
          case 4:
            user.setNick(data.getStringExtra("data"));
            nickTV.setText(user.getNick());
            break;
          case 6:
            user.setBirthday(data.getStringExtra("data"));
            ageTV.setText(user.getBirthday());
            break;
          case 8:
            // The returned list replaces the old one and is joined again the same way init does
            // it.
            user.setLabellist(data.getStringArrayListExtra("data"));
            List<String> list = user.getLabellist();
            String labels = "";
            for (String label : list) {
              labels += label + "  ";
            }
            labelTV.setText(labels);
            break;
        }
        break;
    }
  }
}
