/*
 * Shows one mood post in detail: its author, time, text, first photo, comment count and comments.
 * From this screen the user can toggle a like stored locally, open a report dialog or write a
 * comment. onCreate binds the layout and its click handler, then init reads the post from the
 * launching Intent. If a post is present, initData fills the views and asks GetCommentPresenter
 * for comments, which come back through getCommentSuccess or getCommentFailed. Leaving by the back
 * view or the back key returns the post's position to the caller with RESULT_OK.
 */
package com.lj.moodsquare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_db.Like;
import com.miriria.base_self_innovate.ac_db.LikeDao;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.entity.CommentEntity;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.lj.moodsquare.R;
import com.lj.moodsquare.adapter.CommentAdapter;
import com.lj.moodsquare.databinding.ActivityMoodInfoBinding;
import com.lj.moodsquare.dialog.CommentDialog;
import com.lj.moodsquare.dialog.ReportDlg;
import com.lj.moodsquare.mvp.getComment.GetCommentPresenter;
import com.lj.moodsquare.mvp.getComment.GetCommentView;
import com.lj.moodsquare.my_interface.CommentListener;

import java.util.List;
import java.util.Objects;

public class MoodInfoActivity extends BaseActivity implements CommentListener, GetCommentView {


    private ActivityMoodInfoBinding moodInfoBinding;


    /**
     * Local Like rows for this post, loaded by initData; only the first element is ever read,
     * toggled or saved.
     */
    private List<Like> like;
    /**
     * The list position the caller sent under "position", defaulting to 0; it is returned
     * unchanged so the caller can find the item again.
     */
    private int position;
    private TotalCircleEntity totalCircleEntity;

    private GetCommentPresenter getCommentPresenter;

    private CommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moodInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_mood_info);
        moodInfoBinding.setMoodInfoHandler(new MoodInfoHandler());
        init();
    }

    private void init() {
        getCommentPresenter = new GetCommentPresenter(this);
        // requireNonNull throws NullPointerException when the Intent carries no "moodData" bundle.
        // A bundle without a "mood" entry gives null instead, and initData is then skipped.
        totalCircleEntity = (TotalCircleEntity) Objects.requireNonNull(getIntent().getBundleExtra("moodData")).getSerializable("mood");
        position = getIntent().getIntExtra("position", 0);
        if (totalCircleEntity != null) initData();
    }

    private void initData() {
        // Looks up rows whose CircleId equals this post's id; the result may be empty.
        like = MyDaoMaster.getInstance().getDaoSession().getLikeDao().queryBuilder().where(LikeDao.Properties.CircleId.eq(totalCircleEntity.getCircleVo().getId())).list();
        // The icon is happy_s only when a row exists and its isLike is true. No row, or a row with
        // false, shows happy_n.
        moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() == 0 || !like.get(0).getIsLike() ? R.mipmap.happy_n : R.mipmap.happy_s);
        // Starts the comment request with 1 and the post id; the list is filled later, in
        // getCommentSuccess.
        getCommentPresenter.getComment(1, totalCircleEntity.getCircleVo().getId());

        Glide.with(getBaseContext()).load(totalCircleEntity.getUserVo().getFace()).circleCrop().into(moodInfoBinding.moodInfoItem.head);
        moodInfoBinding.moodInfoItem.nick.setText(totalCircleEntity.getUserVo().getNick());
        moodInfoBinding.moodInfoItem.time.setText(totalCircleEntity.getCircleVo().getTimeStr());
        moodInfoBinding.moodInfoItem.content.setText(totalCircleEntity.getCircleVo().getContent());
        // Only the first resource is loaded into the photo view; the line below hides the view
        // when there are none.
        if (totalCircleEntity.getCircleResourceVos() != null && totalCircleEntity.getCircleResourceVos().size() != 0)
            Glide.with(getBaseContext()).load(totalCircleEntity.getCircleResourceVos().get(0).getUrl()).centerCrop().into(moodInfoBinding.moodInfoItem.photo);
        moodInfoBinding.moodInfoItem.photo.setVisibility(totalCircleEntity.getCircleResourceVos() == null || totalCircleEntity.getCircleResourceVos().size() == 0 ? View.GONE : View.VISIBLE);
        moodInfoBinding.moodInfoItem.comment.setText(totalCircleEntity.getCircleVo().getCommentsStr());
    }

    @Override
    public void onCommitClick(String comment) {
        showCustomToast("评论成功，请等待我们的审核");
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void getCommentSuccess(List<CommentEntity> comments) {
        // Each success builds a new adapter from the given list and puts it on the RecyclerView
        // with a vertical layout and spacing.
        commentAdapter = new CommentAdapter(R.layout.rcv_comment_item, comments);
        moodInfoBinding.commentRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        moodInfoBinding.commentRCV.addItemDecoration(new SpacesItemDecoration(20, 10));
        moodInfoBinding.commentRCV.setAdapter(commentAdapter);
    }

    @Override
    public void getCommentFailed(String errorStr) {
        showCustomToast(errorStr);
    }

    public class MoodInfoHandler {
        public void onClick(View v) {
            // Sends position back with RESULT_OK before finishing, the same as the back key in
            // onKeyDown.
            if (v.getId() == R.id.back) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.more) {
                ReportDlg reportDlg = new ReportDlg(MoodInfoActivity.this);
                reportDlg.show();
            } else if (v.getId() == R.id.editTv) {
                // The activity is passed as the listener, so the dialog's buttons arrive in
                // onCommitClick and onCancelClick.
                CommentDialog commentDialog = new CommentDialog(MoodInfoActivity.this, MoodInfoActivity.this);
                commentDialog.show();
            } else if (v.getId() == R.id.happy_img) {
                // The icon is switched to the state after the tap, before the row changes.
                // Example: a stored row with isLike true shows happy_n, then the row is set to
                // false and updated. With no row, happy_s is shown.
                moodInfoBinding.moodInfoItem.happyImg.setImageResource(like.size() != 0 && like.get(0).getIsLike() ? R.mipmap.happy_n : R.mipmap.happy_s);
                if (like.size() != 0) {
                    like.get(0).setIsLike(!like.get(0).getIsLike());
                    MyDaoMaster.getInstance().getDaoSession().getLikeDao().update(like.get(0));
                } else {
                    // A new like starts as true, which matches the happy_s icon set just above.
                    Like newLike = new Like(null, totalCircleEntity.getCircleVo().getId(), true);
                    MyDaoMaster.getInstance().getDaoSession().getLikeDao().insert(newLike);
                    // keep the stored like so the next tap toggles it instead of inserting again
                    like.add(newLike);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event sets the result; returning super.onKeyDown keeps the default
        // back handling, which then closes the screen with that result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
