/*
 * Shows Label objects as text chips that switch between selected and unselected when clicked.
 * getView inflates a new row for each call, sets the label text, and paints it from
 * label.isSelect(). Selected chips get white text and unselected ones black text on API 23 and up.
 * The click handler flips the flag on the Label object itself, so the selection lives in the list
 * the caller passed in and can be read back from it.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miriria.base_self_innovate.ac_bean.Label;
import com.fenletec.acht.R;

import java.util.List;

public class LabelAdapter extends BaseAdapter {
    private Context context;
    private List<Label> labelList;

    public LabelAdapter(Context context, List<Label> labelList) {
        this.context = context;
        this.labelList = labelList;
    }

    @Override
    public int getCount() {
        return labelList.size();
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_label, null);
        // The click listener below captures this Label, so each chip toggles its own list entry.
        Label label = labelList.get(position);
        TextView textView = view.findViewById(R.id.label_tv);
        textView.setText(label.getLabel());
        //设置初始状态是选中还是未选中
        if (label.isSelect())
        {
            textView.setSelected(label.isSelect());
            textView.setTextColor(Color.WHITE);
        } else
        {
            textView.setSelected(label.isSelect());
            // Context.getColor exists only from API 23, so on older versions an unselected label
            // keeps the text color from the layout.
            if (Build.VERSION.SDK_INT >= 23)
            {
                textView.setTextColor(context.getColor(R.color.black));
            }
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the model before repainting, so a row rebuilt later by
                // getView shows the same state.
                label.setSelect(!label.isSelect());
                //根据是否选中进行状态的设定
                if (label.isSelect())
                {
                    textView.setSelected(true);
                    textView.setTextColor(Color.WHITE);
                } else
                {
                    textView.setSelected(label.isSelect());
                    if (Build.VERSION.SDK_INT >= 23)
                    {
                        textView.setTextColor(context.getColor(R.color.black));
                    }
                }
            }
        });
        return view;
    }

}
