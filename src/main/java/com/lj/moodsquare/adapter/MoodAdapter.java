/*
 * Builds a circle-feed row from a TotalCircleEntity: the author face and nick come from getUserVo,
 * the time, text and comment count from getCircleVo, and the image from the first circle resource,
 * if any. The image view is shown only when at least one resource exists, the tip view is always
 * hidden, and the more button is reported as a child click.
 */
package com.lj.moodsquare.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.ac_db.LikeDao;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.lj.moodsquare.R;

import java.util.List;

public class MoodAdapter extends BaseQuickAdapter<TotalCircleEntity, BaseViewHolder> {

    /**
     * Passed in by the caller and used as the Glide context for every row.
     */
    private Context context;

    public MoodAdapter(Context context, int layoutId, List<TotalCircleEntity> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalCircleEntity item) {
        MyDaoMaster.getInstance().getDaoSession().getLikeDao().queryBuilder()
                .where(LikeDao.Properties.CircleId.eq(item.getCircleVo().getId())).list();

        Glide.with(context).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));

        // Needs a non-null, non-empty resource list; only the first resource's url is loaded, even
        // when there are several.
        if (item.getCircleResourceVos()!=null && item.getCircleResourceVos().size()!=0){
            Glide.with(context).load(item.getCircleResourceVos().get(0).getUrl()).centerCrop().into((ImageView) helper.getView(R.id.photo));
        }

        helper.setText(R.id.nick, item.getUserVo().getNick());
        helper.setText(R.id.time, item.getCircleVo().getTimeStr());
        helper.setText(R.id.content, item.getCircleVo().getContent());
        helper.setText(R.id.comment, item.getCircleVo().getCommentsStr());
        // Uses the same test as the image load, so an entry without resources hides the photo view
        // instead of showing an image left over from a recycled row.
        helper.setGone(R.id.photo, (item.getCircleResourceVos()!=null && item.getCircleResourceVos().size()!=0));

        // False hides the tip view on every row.
        helper.setGone(R.id.tip,false);
        helper.addOnClickListener(R.id.more);
    }
}
