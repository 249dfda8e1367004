/*
 * Shows the logged-in user's profile page: avatar, nickname, label grid, sign, card text and a
 * horizontal strip of up to ten picked images. onActivityCreated builds the image adapter once
 * around the user's image list, while each onStart reloads the user and refreshes the other views.
 * list therefore stays both the list the adapter was given and the one counted for the ten-image
 * limit. Images come from the Matisse picker under request code 6 and the sign from
 * Ac_UpdateMoodActivity under request code 8. Both results are written back to UserModel.
 */
package com.fenletec.acht.ac_fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_activity.Ac_UpdateMoodActivity;
import com.fenletec.acht.ac_adapter.AddImageAdapter;
import com.fenletec.acht.ac_adapter.GridLabelAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.label_gd)
    GridView labelGD;
    @BindView(R.id.mood_tv)
    TextView moodTV;
    @BindView(R.id.image_rlv)
    RecyclerView imageRLV;
    private User user;
    private AddImageAdapter adapter;

    @BindView(R.id.add_cardtext)
    ImageView add_cardtext;
    @BindView(R.id.text_card)
    TextView card_text;

    private List<String> list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        user = UserModel.getInstance().getUser();
        // list is what the adapter is built with. onActivityResult appends to it and then only
        // notifies the adapter, and onAddClick counts it.
        list = user.getImageList();


        adapter = new AddImageAdapter(getContext(), list);
        imageRLV.setAdapter(adapter);
        imageRLV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setOnAddClickListener(new AddImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // The picker is opened only for the free slots. With 3 images stored, openAlbum(7)
                // lets at most 7 more be chosen; at 10 a toast reports the limit instead.
                if (10 - list.size() != 0) {
                    openAlbum(10 - list.size());
                } else
                    Toast.makeText(getContext(), "已达添加的最大数量！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    private void init() {
        // The top bar gets the ic_set icon, and OnclickRight below routes its taps to /app/set.
        this.initTopNavigation(-1, "", R.mipmap.ic_set, -1);
        // The user is reread on every start, but list keeps the image list taken in
        // onActivityCreated.
        user = UserModel.getInstance().getUser();


        OnclickRight(new BaseActivity.listenerRight() {
            @Override
            public void OnClick() {
                ARouter.getInstance().build("/app/set").navigation();
            }
        });

        Glide.with(getContext())
                .load(user.getHeadurl())
                .circleCrop()
                .into(headIV);
        nickTV.setText(user.getNick());
        List<String> labellist = user.getLabellist();

        GridLabelAdapter labelAdapter = new GridLabelAdapter(getContext(), labellist);
        labelGD.setAdapter(labelAdapter);
        // Called after setAdapter because the height calculation reads the grid's adapter and
        // returns early without one.
        setListViewHeightBasedOnChildren(labelGD);
        moodTV.setText(user.getSign());
        // A stored card text hides the add icon, and INVISIBLE keeps the icon's space. Without
        // card text the icon stays visible and card_text keeps whatever it showed before.
        if (user.getContent() != null) {
            card_text.setText(user.getContent());
            add_cardtext.setVisibility(View.INVISIBLE);
        } else {
            add_cardtext.setVisibility(View.VISIBLE);
        }


    }


    @OnClick({R.id.clear_text, R.id.head_iv, R.id.mood_tv, R.id.cardtext_ll, R.id.add_cardtext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv: {
                ARouter.getInstance().build("/app/setuser").navigation();
                break;
            }
            case R.id.mood_tv: {
                startActivityForResult(new Intent(getActivity(), Ac_UpdateMoodActivity.class), 8);
                break;
            }
            // The card text row and the add icon both open the same /app/cardtext screen.
            case R.id.cardtext_ll:
            case R.id.add_cardtext: {
                ARouter.getInstance().build("/app/cardtext").navigation();
                break;
            }
            case R.id.clear_text: {
                // Saves an empty image list via putUser and gives the adapter and the counted list
                // a fresh empty list.
                user.setImageList(new ArrayList<>());
                UserModel.getInstance().putUser(user);
                adapter.setStringList(list = new ArrayList<>());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 matches forResult(6) in openAlbum. Picked URIs are kept as strings,
        // appended to list, stored with the user as the whole list, and shown by notifying the
        // adapter.
        if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> uris = Matisse.obtainResult(data);
                List<String> picked = new ArrayList<>();
                for (Uri u : uris) {
                    picked.add(u.toString());
                }
                this.list.addAll(picked);

                user.setImageList(this.list);
                UserModel.getInstance().updateUser(user);


                adapter.notifyDataSetChanged();
            }
        }
        // Request 8 works as in HomeFragment. Result code 6 brings the new sign in the "data"
        // extra, which is shown in moodTV and saved with the user.
        if (requestCode == 8) {
            if (resultCode == 6) {
                moodTV.setText("" + data.getStringExtra("data"));
                user.setSign(data.getStringExtra("data"));
                UserModel.getInstance().updateUser(user);
            }
        }
    }


    /**
     * 打开图片选择
     */

    private void openAlbum(int maxSelectable) {
        // Picks images only, with no camera capture, numbered selection, locked portrait
        // orientation and thumbnails at 0.8 scale, loaded through Glide. The result comes back to
        // this fragment's onActivityResult with request code 6.
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .showSingleMediaType(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                .countable(true)        // true:选中后显示数字;false:选中后显示对号
                .maxSelectable(maxSelectable)    // 可选的最大数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 强制方向标识, 这里是竖屏
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(6); // 设置作为标记的请求码
    }

    /**
     * Sizes the label grid to fit all rows by measuring one item per row of four and summing, then
     * sets 10 px margins. Example: 6 labels give rows at i = 0 and 4. If each measured item is 50
     * tall, total = 2 × (50 + 40 + 25) = 230 and the height becomes 240. The layout params must be
     * MarginLayoutParams for the cast to succeed.
     */
    public void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 固定列宽，有多少列
        int col = 4;
        int totalHeight = 0;
        // i每次加4，相当于listAdapter.getCount()小于等于4时 循环一次，计算一次item的高度，
        // listAdapter.getCount()小于等于8时计算两次高度相加
        for (int i = 0; i < listAdapter.getCount(); i += col) {
            // 获取listview的每一个item
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural height
            // regardless of the grid's width.
            listItem.measure(0, 0);
            // 获取item的高度和
            totalHeight += listItem.getMeasuredHeight() + 40 + 5 * 5;

        }

        // 获取listview的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 设置高度
        params.height = totalHeight + 10;
        // 设置margin
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // 设置参数
        listView.setLayoutParams(params);
    }
}
