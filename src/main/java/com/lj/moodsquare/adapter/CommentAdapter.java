/*
 * Fills each comment row from a CommentEntity: the author's face image is loaded circle-cropped
 * through Glide, and nick, creation time and text are set on the row's views. The caller supplies
 * the row layout, which must contain the comment_head, comment_nick, comment_time and comment ids.
 */
package com.lj.moodsquare.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.entity.CommentEntity;
import com.lj.moodsquare.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    public CommentAdapter(int layoutId, List<CommentEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        // The author data comes from getUserVo, so every comment item is expected to carry one.
        Glide.with(mContext).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.comment_head));

        helper.setText(R.id.comment_nick, item.getUserVo().getNick());
        helper.setText(R.id.comment_time, item.getCreateTimeStr());
        helper.setText(R.id.comment, item.getContent());

    }
}
