/*
 * Fills a profile screen from one User passed in the intent: the avatar loads as a circle through
 * Glide, the text fields are set directly and the labels go to a grid adapter.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.GridLabelAdapter;

/**
 * Shows the user passed under the "user" extra (route /app/user): head, nick, age, labels and sign.
 */
public class Ac_UserActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.label_gd)
    GridView labelGd;
    @BindView(R.id.sign_tv)
    TextView signTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        initTopNavigation(R.mipmap.ic_return_black, "", -1);
        // The caller must put a User under "user", because every line below reads from it.
        User user = (User) getIntent().getSerializableExtra("user");
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        // The card screen keeps the age in birthday.
        ageTV.setText(user.getBirthday());
        // GridLabelAdapter treats a null label list as empty, so a user without labels shows an
        // empty grid.
        labelGd.setAdapter(new GridLabelAdapter(this, user.getLabellist()));
        signTV.setText(user.getSign());
    }
}
