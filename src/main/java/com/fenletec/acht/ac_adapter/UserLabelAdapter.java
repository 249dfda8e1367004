/*
 * Shows each string in a list as a label, using R.layout.item_home_label for every item. convert
 * writes the string into the row's label_tv TextView.
 */
package com.fenletec.acht.ac_adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenletec.acht.R;

import java.util.List;

public class UserLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserLabelAdapter(@Nullable List<String> data) {
        super(R.layout.item_home_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.label_tv)).setText(item);
    }
}
