/*
 * Loads each LifeImageData's image URL with Glide into life_iv, center-cropped, in rows inflated
 * from the caller's layout id.
 */
package com.lj.gift.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lj.gift.R;
import com.miriria.base_self_innovate.ac_db.LifeImageData;

import java.util.List;

/**
 * Life photos of the gift tab, loaded from their image URLs.
 */
public class WBYLifeImageAda extends BaseQuickAdapter<LifeImageData, BaseViewHolder> {
    public WBYLifeImageAda(int layoutResId, List<LifeImageData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeImageData item) {
        // mContext is the adapter's context, supplied by BaseQuickAdapter. Center crop fills the
        // view and trims the overflow.
        Glide.with(mContext).load(item.getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.life_iv));
    }
}
