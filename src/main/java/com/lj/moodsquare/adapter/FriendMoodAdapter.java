/*
 * Shows locally stored Mood rows, always using the logged-in user's avatar and nick rather than
 * any per-mood author, together with each mood's own text and image. The row's more button is
 * reported through the adapter's child click listener.
 */
package com.lj.moodsquare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Mood;
import com.lj.moodsquare.R;

import java.util.List;

public class FriendMoodAdapter extends BaseQuickAdapter<Mood, BaseViewHolder> {

    private User user;

    public FriendMoodAdapter(int layoutId, List<Mood> data) {
        super(layoutId, data);
        // Read once when the adapter is built and then reused for every row.
        user = UserModel.getInstance().getUser();
    }

    @Override
    protected void convert(BaseViewHolder helper, Mood item) {
        helper.setText(R.id.content, item.getContent());

        // 头像和昵称都取当前登录用户
        Glide.with(mContext).load(user.getHeadurl()).circleCrop().into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.nick, user.getNick());

        // 没有图片时隐藏图片控件
        helper.setGone(R.id.photo, !"".equals(item.getPhoto()));
        Glide.with(mContext).load(item.getPhoto()).centerCrop().into((ImageView) helper.getView(R.id.photo));

        // Lets the owning screen react to the more button through the adapter's item-child click
        // callback.
        helper.addOnClickListener(R.id.more);
    }
}
