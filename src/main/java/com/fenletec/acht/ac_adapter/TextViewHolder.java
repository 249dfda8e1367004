/*
 * Fills one chat row with the message text and a round avatar. The avatar comes from the user held
 * by UserModel, not from the message, so every row bound here shows the same picture.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.TextMsgBean;
import com.fenletec.acht.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Context context;

    public TextViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    public void show(TextMsgBean textMsgBean) {
        TextView messageTv = view.findViewById(R.id.message_Tv);
        messageTv.setText(textMsgBean.getMsg());
        ImageView imageView = view.findViewById(R.id.head_Iv);
        // UserModel must hold a user by bind time, since getUser() is dereferenced directly.
        Glide.with(context).load(UserModel.getInstance().getUser().getHeadurl()).circleCrop().into(imageView);
    }
}
