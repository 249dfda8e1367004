/*
 * Binds each string to the label_tv text of a row inflated from the layout id the caller passes.
 */
package com.lj.gift.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lj.gift.R;

import java.util.List;

/**
 * Interest tags of the gift tab, one text each.
 */
public class WBYLabelAda extends BaseQuickAdapter<String, BaseViewHolder> {
    public WBYLabelAda(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain label_tv.
        helper.setText(R.id.label_tv, item);
    }
}
