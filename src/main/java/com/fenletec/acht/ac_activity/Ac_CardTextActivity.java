/*
 * Lets the signed-in user edit the text of their own card. init fills the field from the current
 * user's content and turns the right navigation button into a save action. The save action writes
 * non-empty text back through UserModel.updateUser and closes the screen.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;

public class Ac_CardTextActivity extends BaseActivity {
    @BindView(R.id.cardtext_et)
    EditText cardtext_et;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_text);

        init();
    }



    private void init(){
        transparentStatusBar();
        User user=UserModel.getInstance().getUser();
        cardtext_et.setText(user.getContent());
        initTopNavigation(R.mipmap.ic_return, "", R.color.appColor, "保存", -1);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                String msg=cardtext_et.getText().toString();
                // Empty text is refused with a toast and the screen stays open; text made of
                // spaces is accepted.
                if(!msg.equals("")){
                    // The user is read again from UserModel when the button is pressed, not reused
                    // from the one loaded in init.
                    User user=UserModel.getInstance().getUser();
                    user.setContent(msg);
                    UserModel.getInstance().updateUser(user);
                    Toast.makeText(Ac_CardTextActivity.this,"保存成功。",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(Ac_CardTextActivity.this,"内容不可为空！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
