/*
 * Shows the logged-in user's stored conversations in a vertical list and opens a chat screen for a
 * tapped row. ButterKnife binds the views in onCreateView. Each onStart queries the local database
 * again and installs a new adapter, so the list picks up rows saved while the fragment was hidden.
 */
package com.fenletec.acht.ac_fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBeanDao;
import com.miriria.base_self_innovate.ac_db.DaoSession;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.ConversationAdapter;

import java.util.List;

public class ChatFragment extends BaseFragment {
    @BindView(R.id.conversation_lv)
    RecyclerView mRecyclerView;

    private ConversationAdapter mAdapter;

    private DaoSession daoSession;
    private List<ConversationTextBean> textBeanList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation("聊天", 1);
    }

    @Override
    public void onStart() {

        super.onStart();
        init();
    }


    /**
     * Must run after onCreateView has bound mRecyclerView, since it sets that view's layout
     * manager and adapter.
     */
    private void init() {
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        // Loads every ConversationTextBean whose Id property equals the current user's id. An
        // empty result makes the adapter show the emp_msg layout set below instead of rows.
        textBeanList = daoSession.getConversationTextBeanDao().queryBuilder().where(ConversationTextBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId())).list();
        Log.e("chat-->", "textdate=" + textBeanList.toString());


        mAdapter = new ConversationAdapter(this.textBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.emp_msg, mRecyclerView);
        // The clicked row's userid, not its Id, is passed as the long extra "id" to the /app/chat
        // route.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            long id = mAdapter.getData().get(position).getUserid();
            //使用路由进行跳转
            ARouter.getInstance().build("/app/chat").withLong("id", id).navigation();

        });

    }
}
