/*
 * Lists the moods stored locally for the signed-in user, read through a DAO query builder and
 * filtered on that user's id. In onCreateView, initData loads the rows into moods, and initRCV
 * then hands that list to the adapter, so initData must run first. refreshMoodType is called by
 * the parent square page and swaps the rows for those of one mood type, or for all of them when
 * given -1. A pull to refresh reloads all of the user's moods after a two-second delay. Every
 * reload clears and refills the adapter's data list in place and then notifies the adapter.
 */
package com.lj.moodsquare.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Mood;
import com.miriria.base_self_innovate.ac_db.MoodDao;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.lj.moodsquare.R;
import com.lj.moodsquare.adapter.FriendMoodAdapter;
import com.lj.moodsquare.databinding.FragmentFriendMoodBinding;

import java.util.ArrayList;
import java.util.List;

public class FriendMoodFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentFriendMoodBinding friendMoodBinding;
    private FriendMoodAdapter friendMoodAdapter;
    /**
     * Starts as an empty list so a list exists before initData, which replaces it with the query
     * result.
     */
    private List<Mood> moods = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        friendMoodBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_mood, container, false);
        init();
        return friendMoodBinding.getRoot();
    }

    private void init() {
        initView();
        initData();
        initRCV();
    }

    private void initView() {
        // Registers this fragment, so a pull on the swipe layout calls onRefresh.
        friendMoodBinding.swipeFresh.setOnRefreshListener(this);
    }

    private void initData() {
        // UserModel must already hold a user at this point. The query keeps only the moods whose
        // UserId equals that user's id.
        moods = MyDaoMaster.getInstance().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(UserModel.getInstance().getUser().getId())).list();
    }

    private void initRCV() {
        // The adapter shows this view instead of rows while its data list is empty, for example
        // when the user has no stored moods or a filter matches none.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_no_friend_mood, null, false);
        friendMoodAdapter = new FriendMoodAdapter(R.layout.rcv_mood_item, moods);
        friendMoodAdapter.setEmptyView(emptyView);
        friendMoodBinding.friendMoodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        friendMoodBinding.friendMoodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        friendMoodBinding.friendMoodRCV.setAdapter(friendMoodAdapter);
        friendMoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        friendMoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * A type of -1 loads every mood of the user. Any other value is matched against MoodType, so
     * refreshMoodType(1) keeps only the rows whose MoodType is 1. The parent passes 0, 1 and 2 for
     * negative, positive and unknown.
     */
    public void refreshMoodType(int type) {
        // Clears the list the adapter already holds instead of giving it a new one, so the adapter
        // keeps the same list object once it is refilled.
        friendMoodAdapter.getData().clear();

        if (type == -1) {
            friendMoodAdapter.getData().addAll(MyDaoMaster.getInstance().getDaoSession(16).getMoodDao().queryBuilder()
                    .where(MoodDao.Properties.UserId.eq(UserModel.getInstance().getUser().getId()))
                    .list());
        } else {
            friendMoodAdapter.getData().addAll(MyDaoMaster.getInstance().getDaoSession().getMoodDao().queryBuilder()
                    .where(MoodDao.Properties.UserId.eq(UserModel.getInstance().getUser().getId()))
                    .where(MoodDao.Properties.MoodType.eq(type))
                    .list());
        }

        // A single full notify covers both the clear and the refill.
        friendMoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the calling thread, so the reload runs on that thread's looper
        // about two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                friendMoodAdapter.getData().clear();
                friendMoodAdapter.getData().addAll(MyDaoMaster.getInstance().getDaoSession().getMoodDao().queryBuilder()
                        .where(MoodDao.Properties.UserId.eq(UserModel.getInstance().getUser().getId()))
                        .list());
                friendMoodAdapter.notifyDataSetChanged();
                // Stops the refresh spinner only after the rows have been replaced.
                friendMoodBinding.swipeFresh.setRefreshing(false);
            }
        }, 2000);
    }
}
