/*
 * Lists users as rows with a round avatar, nickname, constellation with age, and a date, plus a
 * view that opens a user card. getView inflates a new row for each position and fills it from that
 * position's UserBean. The click listener captures the same bean, so navigation uses the ID of the
 * user in that row.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_db.UserBean;
import com.fenletec.acht.R;

import java.util.List;

public class LikeAdapter extends BaseAdapter {
    private Context context;
    private List<UserBean> userBeans;

    public LikeAdapter(Context context, List<UserBean> userBeans) {
        this.context = context;
        this.userBeans = userBeans;
    }

    @Override
    public int getCount() {
        return userBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user, null);
        UserBean userBean = userBeans.get(position);
        ImageView imageView = view.findViewById(R.id.head_iv);
        TextView nick_tv = view.findViewById(R.id.nick_tv);
        TextView age_tv = view.findViewById(R.id.age_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);
        View goto_tv = view.findViewById(R.id.goto_tv);
        goto_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the "/app/card" route through ARouter, passing 7 under "type" and the
                // user's ID under "id" as a long.
                ARouter.getInstance().build("/app/card")
                        .withInt("type", 7)
                        .withLong("id", userBean.getId())
                        .navigation();

            }
        });
        // Glide.with(view) scopes the load to this row's view, and circleCrop makes the avatar
        // round.
        Glide.with(view).load(userBean.getHeadurl()).circleCrop().into(imageView);
        nick_tv.setText(userBean.getNick());
        // Two spaces separate the parts; for example constellation "Leo" and age 25 show as "Leo
        // 25".
        age_tv.setText(userBean.getConstellation() + "  " + userBean.getAge());
        date_tv.setText(userBean.getDate());

        return view;
    }
}
