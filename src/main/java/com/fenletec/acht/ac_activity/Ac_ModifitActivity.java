/*
 * Edits one profile field per launch. A non-null labellist shows the label grid and saves the
 * selection straight into UserModel. Otherwise the int "type" extra chooses the avatar (2),
 * nickname (4), age (6) or labels (8) section, fills it from the "data" extra and wires the "保存"
 * action. Each of those four returns its value to the caller under "data", using the type number
 * as the result code. labels is built by initLabel and read by both label save methods. The avatar
 * comes from the Matisse picker through onActivityResult into headurl.
 */
package com.fenletec.acht.ac_activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.Label;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.LabelAdapter;
import com.fenletec.acht.ac_model.DataModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class Ac_ModifitActivity extends BaseActivity {
    @BindView(R.id.head)
    LinearLayout headlayout;
    @BindView(R.id.nick)
    LinearLayout nicklayout;
    @BindView(R.id.age)
    LinearLayout agelayout;
    @BindView(R.id.label)
    LinearLayout labellayout;

    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_et)
    EditText nickEt;
    @BindView(R.id.age_et)
    EditText ageEt;

    @BindView(R.id.label_gd)
    GridView labelGD;

    /**
     * Stays null until an image is picked, so saving the avatar without picking returns a null
     * "data".
     */
    private String headurl = null;
    /**
     * Built by initLabel, and its select flags are what the two label save methods read.
     */
    private List<Label> labels;
    @Autowired(name = "labellist")
    ArrayList<String> labellist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifit);
        // A non-null labellist takes precedence, so "type" is not read at all and
        // transparentStatusBar is not applied on this path.
        if (labellist != null) {
            initTopNavigation(R.mipmap.ic_return_black, "修改个性标签", R.color.ColorW, "保存", R.color.ColorB);
            labellayout.setVisibility(View.VISIBLE);
            initLabel(labellist);
            // Saves into the shared user record instead of returning a result to the caller.
            OnclickRight(new listenerRight() {
                @Override
                public void OnClick() {
                    updateLabel();
                }
            });
        } else {
            init();
        }
        // The nickname watcher is attached on every path, even when the nickname section stays
        // hidden.
        initView();
    }

    private void initView() {
        nickEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int selectionStart;//光标开始位置
            private int selectionEnd;//光标结束位置
            private final int charMaxNum = 8;//最大字符数
            private boolean isEdit = true;//是否可编辑

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = nickEt.getSelectionStart();
                selectionEnd = nickEt.getSelectionEnd();
                if (temp.length() > charMaxNum) {
                    Toast.makeText(Ac_ModifitActivity.this, "只能输入8字符", Toast.LENGTH_SHORT).show();
                    // Deletes from one character before the cursor through the selection end,
                    // which removes the just-typed character when nothing is selected, and the
                    // cursor is saved first because setText resets it.
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    nickEt.setText(editable);
                    nickEt.setSelection(tempSelection);
                }
            }
        });
    }

    private void init() {
        transparentStatusBar();
        Intent intent = getIntent();
        // The default of 0 matches no case, so no section or save action is set up.
        int type = intent.getIntExtra("type", 0);
        switch (type) {
            case 2:
                headlayout.setVisibility(View.VISIBLE);
                //加载头像
                Glide.with(this).load(intent.getStringExtra("data")).circleCrop().into(headIV);
                initTopNavigation(R.mipmap.ic_return_black, "修改头像", R.color.ColorW, "保存", R.color.ColorB);
                OnclickRight(new listenerRight() {
                    @Override
                    public void OnClick() {
                        // modifitHead only sets the result, so this branch finishes here, whereas
                        // the other branches finish inside their save methods.
                        modifitHead();
                        finish();
                    }
                });
                break;
            case 4:
                nicklayout.setVisibility(View.VISIBLE);
                nickEt.setText(intent.getStringExtra("data"));
                initTopNavigation(R.mipmap.ic_return_black, "修改昵称", R.color.ColorW, "保存", R.color.ColorB);
                OnclickRight(new listenerRight() {
                    @Override
                    public void OnClick() {
                        modifitNick();
                    }
                });
                break;
            case 6:
                agelayout.setVisibility(View.VISIBLE);
                ageEt.setText(intent.getStringExtra("data"));
                initTopNavigation(R.mipmap.ic_return_black, "修改年龄", R.color.ColorW, "保存", R.color.ColorB);
                OnclickRight(new listenerRight() {
                    @Override
                    public void OnClick() {
                        modifitAge();
                    }
                });
                break;
            case 8:
                initTopNavigation(R.mipmap.ic_return_black, "修改个性标签", R.color.ColorW, "保存", R.color.ColorB);
                labellayout.setVisibility(View.VISIBLE);
                // initLabel calls size() on this list, so the extra must be present.
                initLabel(intent.getStringArrayListExtra("data"));
                OnclickRight(new listenerRight() {
                    @Override
                    public void OnClick() {
                        modifitLabel();
                    }
                });
                break;
        }
    }



    private void initLabel(List<String> data) {
        // 12 is only the initial capacity, and the list grows if LabelData has more titles.
        labels = new ArrayList<>(12);

        List<String> titles = DataModel.LabelData();

        // Creates one Label per title in LabelData order and selects it when its title appears in
        // data. For titles [A, B, C] and data [B], only B is selected, and data entries that are
        // not among the titles are dropped.
        for (String title : titles) {
            Label model = new Label();

            if (data.size() != 0) {
                for (String label : data) {
                    if (label.equals(title)) {
                        model.setSelect(true);//选中标签
                    }
                }
            }
            model.setLabel(title);//设置标签
            labels.add(model);
        }

        // The adapter is given the same Label objects whose flags the save methods later read.
        LabelAdapter adapter = new LabelAdapter(this, labels);
        labelGD.setAdapter(adapter);

    }

    /**
     * Collects the selected titles in grid order and returns them to the caller under result code
     * 8.
     */
    private void modifitLabel() {
        List<String> data = new ArrayList<>();
        for (Label label : labels) {
            if (label.isSelect()) {
                data.add(label.getLabel());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", (ArrayList<String>) data);
        setResult(8, intent);
        finish();
    }

    /**
     * Writes into UserModel and sets no result, matching the labellist launch path.
     */
    private void updateLabel() {
        List<String> data = new ArrayList<>();
        for (Label label : labels) {
            if (label.isSelect()) {
                data.add(label.getLabel());
            }
        }
        User user = UserModel.getInstance().getUser();
        user.setLabellist(data);
        UserModel.getInstance().updateUser(user);
        finish();
    }

    private void modifitAge() {
        // Trimmed first, so input made only of spaces counts as empty.
        String age = ageEt.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            showCustomToast("年龄不能为空");
            return;
        }
        // Integer.parseInt accepts only whole-number text, such as "25".
        int years = Integer.parseInt(age);
        // The bounds are inclusive, so 18 and 100 pass while 17 and 101 show the toast and clear
        // the field.
        if (years >= 18 && years <= 100) {
            Intent intent = new Intent();
            intent.putExtra("data", age);
            setResult(6, intent);
            finish();
        } else {
            showCustomToast("年龄只能在18~100之间");
            ageEt.setText("");
        }

    }

    private void modifitNick() {
        String nickname = nickEt.getText().toString().trim();
        // Trimmed text is compared, so spaces alone are rejected, and the trimmed value is what
        // gets returned.
        if (!nickname.equals("")) {
            Intent intent = new Intent();
            intent.putExtra("data", nickname);
            setResult(4, intent);
            finish();
        } else {
            Toast.makeText(this, "内容不可为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets the result without finishing, and the caller in init finishes.
     */
    private void modifitHead() {
        Intent intent = new Intent();
        intent.putExtra("data", headurl);
        setResult(2, intent);
    }

    @OnClick(R.id.head_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                openAlbum(1);
                break;
        }
    }

    /**
     * Matched in onActivityResult to recognize the picker's reply.
     */
    private static final int REQUEST_CODE_CHOOSE = 0x303;

    /**
     * Only launches the picker, and the chosen image comes back in onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void openAlbum(final int maxSelectable) {
        // Images only, no camera capture; at most maxSelectable items, which is 1 from onClick.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves headurl and the preview unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Takes the first result, the only one when maxSelectable is 1.
            Uri uri = Matisse.obtainResult(data).get(0);
            // Kept as a string for modifitHead's result, and the preview updates at once.
            headurl = uri.toString();
            Glide.with(this).load(headurl).circleCrop().into(headIV);
            Log.e("imageData-->", "" + headurl);
        }
    }

}
