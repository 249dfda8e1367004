/*
 * Lets the user compose a mood post: the watcher in init keeps the text within 50 characters, the
 * three type buttons set moodType, and the photo button asks for storage permission before opening
 * a one-image Matisse picker whose result comes back through onActivityResult. Those steps fill
 * the content, photo and moodType fields, and createMood reads all three when the post is
 * released. ReleaseHandler is handed to the layout binding in onCreate, so every click in the
 * layout reaches its onClick. On release with a non-blank text, a Mood row is stored in the local
 * DAO only if the checkbox is ticked, and the screen then closes either way.
 */
package com.lj.moodsquare.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Mood;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.moodsquare.R;
import com.lj.moodsquare.databinding.ActivityReleaseMoodBinding;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 发布心情
 */
public class ReleaseMoodActivity extends BaseActivity {

    /**
     * Created in onCreate before init runs, so every view lookup in this class depends on
     * setContentView having happened first.
     */
    private ActivityReleaseMoodBinding releaseMoodBinding;
    /**
     * The order in which init adds views fixes each type's index: one is 0, two is 1, three is 2,
     * matching the values the click handler passes to changedTypeState.
     */
    private List<TextView> types=new ArrayList<>();

    /**
     * Both start as empty strings, so a mood released without a picked image is stored with photo
     * "", which FriendMoodAdapter treats as having no image.
     */
    private String content="", photo = "";
    /**
     * Stays 0, the first type, until a type button is tapped.
     */
    private int moodType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseMoodBinding = DataBindingUtil.setContentView(this, R.layout.activity_release_mood);
        releaseMoodBinding.setReleaseHandler(new ReleaseHandler());
        init();
    }

    private void init() {

        types.add(releaseMoodBinding.one);
        types.add(releaseMoodBinding.two);
        types.add(releaseMoodBinding.three);

        // Keeps the content field in step with the text box, so the release check and createMood
        // read the latest trimmed text.
        releaseMoodBinding.contentEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            private boolean isEdit = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Holds the sequence the callback received, and afterTextChanged compares its
                // length against the limit.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = releaseMoodBinding.contentEt.getSelectionStart();
                selectionEnd = releaseMoodBinding.contentEt.getSelectionEnd();
                // 限制最多输入 50 字
                if (temp.length() > 50) {
                    Toast.makeText(ReleaseMoodActivity.this, "只能输入50字。", Toast.LENGTH_SHORT).show();
                    // Removes the span from one character before the caret to the selection end,
                    // which drops the character just typed, then writes the shortened text back
                    // and restores the saved caret position.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    releaseMoodBinding.contentEt.setText(s);
                    releaseMoodBinding.contentEt.setSelection(tempSelection);
                }
                // Trimmed here, so input made only of spaces ends up as an empty string and is
                // rejected on release.
                content = s.toString().trim();
            }
        });
    }


    /*更改心情类型状态*/
    private void changedTypeState(int type){
        // Stored before the loop, so the value createMood saves always matches the last button
        // highlighted.
        moodType = type;
        for (int i=0;i<types.size();i++){
            // Only the view whose index equals type gets white text on a filled background; the
            // rest get t6 text and a bordered background. For example, type 1 highlights two and
            // resets one and three.
            types.get(i).setTextColor(getResources().getColor(i == type ? R.color.white:R.color.t6));
            types.get(i).setBackgroundResource(i == type ? R.drawable.btn_round_filling:R.drawable.btn_round_border);
        }
    }

    /**
     * Passed to the layout binding, which routes clicks here; the switch picks the action by the
     * clicked view's id.
     */
    public class ReleaseHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.photo:
                    // The picker opens only after the permission result arrives; a denial shows a
                    // toast, and the empty onError and onCompleted do nothing.
                    new RxPermissions(ReleaseMoodActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Boolean pass) {
                                    // Limits the picker to a single image with request code 9567,
                                    // the same code onActivityResult checks before reading the
                                    // path.
                                    if (pass)
                                        Matisse.from(ReleaseMoodActivity.this)
                                                .choose(MimeType.ofImage())
                                                .showSingleMediaType(true)
                                                .maxSelectable(1)
                                                .imageEngine(new GlideEngine())
                                                .forResult(9567);
                                    else
                                        showCustomToast("未授予读取外部存储权限");
                                }
                            });
                    break;

                case R.id.one:
                    changedTypeState(0);
                    break;

                case R.id.two:
                    changedTypeState(1);
                    break;

                case R.id.three:
                    changedTypeState(2);
                    break;

                case R.id.release:
                    // A blank post returns early with a toast and leaves the screen open; every
                    // other case reaches finish below.
                    if (TextUtils.isEmpty(content.trim())) {
                        showCustomToast("请输入内容");
                        return;
                    }

                    //保存心情
                    if (releaseMoodBinding.checkbox.isChecked()) createMood();

                    showCustomToast("已发布，请耐心等待审核~");
                    finish();
                    break;
            }
        }
    }


    /**
     * 添加心情
     */
    private void createMood() {
        Mood mood = new Mood();
        mood.setUserId(UserModel.getInstance().getUser().getId());
        // The id is the current time in milliseconds.
        mood.setMoodId(System.currentTimeMillis());
        mood.setMoodType(moodType);
        mood.setContent(content);
        mood.setPhoto(photo);
        mood.setIsLike(false);
        // The row is written synchronously on the calling thread, so it exists before finish runs.
        MyDaoMaster.getInstance().getDaoSession(16).getMoodDao().insert(mood);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs all three conditions: a cancelled picker or a result for another request code
        // leaves the current image and path unchanged.
        if (resultCode == RESULT_OK && requestCode==9567&&data!=null) {
            //显示图片
            Glide.with(getBaseContext()).load(Matisse.obtainPathResult(data).get(0)).centerCrop().into(releaseMoodBinding.photo);
            //获取 图片路径
            photo = Matisse.obtainPathResult(data).get(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
