/*
 * Loads the UserBean rows whose U_id matches the current user from the local database and lists
 * them, with two tab labels switching between a "我喜欢" view and a "喜欢我" view. The query runs once
 * in init, and its result is kept in userBeanList, which melike reuses instead of querying again.
 * Rows saved after the activity starts therefore appear only once it is recreated. A tab click
 * first recolors both labels, with the chosen one in appColor and the other in t9, then fills the
 * type label, the count and the content area.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.DaoSession;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.ac_db.UserBean;
import com.miriria.base_self_innovate.ac_db.UserBeanDao;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.LikeAdapter;

import java.util.List;

public class Ac_LikeActivity extends BaseActivity {


    @BindView(R.id.likeme_tv)
    TextView likeme;
    @BindView(R.id.melike_tv)
    TextView melike;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.null_iv)
    ImageView nullIV;
    @BindView(R.id.null_tv)
    TextView nullTV;
    @BindView(R.id.like_sum)
    TextView likesum;
    @BindView(R.id.like_type)
    TextView likeType;

    /**
     * Held so that the query in init can reach the UserBean DAO.
     */
    private DaoSession daoSession;
    private List<UserBean> userBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        init();
    }

    private void init() {
        transparentStatusBar();
        initTopNavigation(R.mipmap.ic_return, "", -1);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // list() returns every matching row, or an empty list when there are none, and melike
        // relies on that same list for its count and adapter.
        userBeanList = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.U_id.eq(UserModel.getInstance().getUser().getId())).list();
        Log.e("lickeAcitivty-->", "data=" + userBeanList.toString());

        // The first screen shows this list at once, but likeType and likesum stay unset until a
        // tab is clicked.
        LikeAdapter adapter = new LikeAdapter(this, userBeanList);
        listView.setAdapter(adapter);
    }


    @OnClick({R.id.likeme_tv, R.id.melike_tv})
    public void onClick(View view) {
        // Both ids reach here through @OnClick, so the view id is the only way to tell which tab
        // was tapped.
        switch (view.getId()) {
            case R.id.likeme_tv:
                likeme.setTextColor(getResources().getColor(R.color.appColor));
                melike.setTextColor(getResources().getColor(R.color.t9));
                likeme();
                break;
            case R.id.melike_tv:
                melike.setTextColor(getResources().getColor(R.color.appColor));
                likeme.setTextColor(getResources().getColor(R.color.t9));
                melike();
                break;
        }
    }

    private void melike() {
        likeType.setText("我喜欢");
        // The count is set in both branches, so an empty list shows the placeholder image and text
        // with "0".
        if (userBeanList.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            nullIV.setVisibility(View.GONE);
            nullTV.setVisibility(View.GONE);
            // The size is turned into text by concatenation, so 3 rows show "3".
            likesum.setText(userBeanList.size() + "");
            // A new adapter is built over the same list each time this tab is chosen.
            LikeAdapter adapter = new LikeAdapter(this, userBeanList);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            nullIV.setVisibility(View.VISIBLE);
            nullTV.setVisibility(View.VISIBLE);
            likesum.setText(userBeanList.size() + "");
        }

    }

    /**
     * Ignores userBeanList entirely, so this tab always shows the empty placeholder and a count of
     * "0".
     */
    private void likeme() {
        likeType.setText("喜欢我");
        listView.setVisibility(View.GONE);
        nullIV.setVisibility(View.VISIBLE);
        nullTV.setVisibility(View.VISIBLE);
        likesum.setText(0 + "");
    }


}
