/*
 * Renders conversation summaries into R.layout.item_chat rows using BaseQuickAdapter. For each
 * ConversationTextBean, convert writes the last message and nickname, loads the avatar cropped to
 * a circle and formats the date as month-day. The row's views come from ConversationViewHolder,
 * whose fields ButterKnife fills in its constructor.
 */
package com.fenletec.acht.ac_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.fenletec.acht.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<ConversationTextBean, ConversationAdapter.ConversationViewHolder> {
    /**
     * "MM-dd" keeps only month and day, so for example March 7 shows as "03-07" with no year or
     * time; one formatter serves every row.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM-dd");

    public ConversationAdapter(@Nullable List<ConversationTextBean> data) {
        super(R.layout.item_chat, data);
    }

    @Override
    protected void convert(ConversationAdapter.ConversationViewHolder helper, ConversationTextBean item) {
        helper.lastmsg.setText(item.getLastmsg());
        helper.nick.setText(item.getNick());
        Glide.with(mContext).load(item.getHeadurl()).circleCrop().into(helper.head);
        // new Date(long) reads getDate() as milliseconds since the epoch.
        helper.date.setText(format.format(new Date(item.getDate())));
    }

    class ConversationViewHolder extends BaseViewHolder {
        @BindView(R.id.head_iv)
        ImageView head;
        @BindView(R.id.nick_tv)
        TextView nick;
        @BindView(R.id.lastmag_tv)
        TextView lastmsg;
        @BindView(R.id.date_tv)
        TextView date;

        public ConversationViewHolder(View view) {
            super(view);
            // Binding in the constructor fills head, nick, lastmsg and date before convert uses
            // them.
            ButterKnife.bind(this, view);
        }
    }

}
