package com.fenletec.acht.ac_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;

/**
 * Edits the current user's sign (route /app/mood). tops_tv returns the text under "data" with
 * result code 6, the code HomeFragment and MyFragment check, and closes; the caller stores it.
 */
public class Ac_UpdateMoodActivity extends BaseActivity {
    @BindView(R.id.tops_tv)
    TextView topsTV;
    @BindView(R.id.mood_et)
    EditText moodEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mood);
        initTopNavigation(R.mipmap.ic_return_black, "", -1);
        moodEt.setText(UserModel.getInstance().getUser().getSign());
    }

    @OnClick(R.id.tops_tv)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("data", moodEt.getText().toString());
        setResult(6, intent);
        finish();
    }
}
