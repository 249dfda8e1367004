/*
 * Shows chat messages in a RecyclerView, using each message's getType() as its view type. Only
 * type 2 is handled: onCreateViewHolder inflates the right-side image-text layout into a
 * TextViewHolder, and onBindViewHolder passes that message to show. getItemViewType and
 * onBindViewHolder both read the list by position, so its contents must match what the
 * RecyclerView was last told.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.ac_db.TextMsgBean;
import com.fenletec.acht.R;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TextMsgBean> imageTextList;

    public TextAdapter(Context context, List<TextMsgBean> imageTextList) {
        this.context = context;
        this.imageTextList = imageTextList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only case 2 assigns a holder here, matching the single case in onBindViewHolder.
        switch (viewType) {
            case 2:
                View view = LayoutInflater.from(context).inflate(R.layout.item_imagetext_right, null, false);
                // The context is handed to the holder so it can start Glide loads.
                viewHolder = new TextViewHolder(view, context);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        switch (itemViewType) {
            case 2:
                TextMsgBean bean = imageTextList.get(position);
                ((TextViewHolder) (holder)).show(bean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return imageTextList.size();
    }

    @Override
    public int getItemViewType(int position) {
        TextMsgBean textMsgBean = imageTextList.get(position);
        // The bean's own type becomes the view type; for example a message with type 2 gets the
        // right-side layout.
        return textMsgBean.getType();
    }
}
