/*
 * Shows the logged-in user's avatar, nickname, labels and sign on the home tab, and routes taps on
 * its cards. Every onStart reloads the user from UserModel and rebuilds the label adapter, so
 * edits made on other screens appear on return. Editing the sign goes through
 * Ac_UpdateMoodActivity with request code 8. The result handler writes the returned text both to
 * the view and back into UserModel.
 */
package com.fenletec.acht.ac_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_activity.Ac_UpdateMoodActivity;
import com.fenletec.acht.ac_adapter.UserLabelAdapter;

import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.label_gd)
    RecyclerView labelGD;
    @BindView(R.id.write_mood)
    TextView write_mood;

    @BindView(R.id.fragment_banner)
    FrameLayout bannerFragment;

    private UserLabelAdapter mLabelAdapter;
    private User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_qiu, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        init();
        super.onStart();
    }

    private void init() {
        user = UserModel.getInstance().getUser();
        Log.e("Main-->","user="+user.toString());
        // Glide loads the avatar URL asynchronously and crops it to a circle before placing it in
        // headIV.
        Glide.with(getContext())
                .load(user.getHeadurl())
                .circleCrop()
                .into(headIV);
        nickTV.setText(user.getNick());
        List<String> labellist = user.getLabellist();
        mLabelAdapter = new UserLabelAdapter(labellist);
        // Labels are laid out three per row in a grid that grows vertically.
        labelGD.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        labelGD.setAdapter(mLabelAdapter);
        write_mood.setText(user.getSign());


    }


    /**
     * One handler serves the three clickable views wired by HomeFragment_ViewBinding; any other ID
     * falls through the switch with no effect.
     */
    @OnClick({R.id.card_iv, R.id.lick_iv, R.id.write_mood})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lick_iv: {
                ARouter.getInstance().build("/app/like").navigation();

                break;
            }
            case R.id.write_mood: {
                // Request code 8 is what onActivityResult checks to recognise the sign editor's
                // reply.
                startActivityForResult(new Intent(getActivity(), Ac_UpdateMoodActivity.class),8);
                break;
            }
            case R.id.card_iv: {
                // The card route receives the int extra "type" set to 6.
                ARouter.getInstance().build("/app/card").withInt("type", 6).navigation();
                break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            // Only result code 6 carries the new sign, read from the "data" string extra. Any
            // other result leaves the sign unchanged.
            if (resultCode == 6) {
                write_mood.setText("" + data.getStringExtra("data"));
                // user is the object loaded in the last onStart; the new sign is set on it and
                // written back through updateUser.
                user.setSign(data.getStringExtra("data"));
                UserModel.getInstance().updateUser(user);
            }
        }
    }
}
