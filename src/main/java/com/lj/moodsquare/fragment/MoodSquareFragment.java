/*
 * Hosts the mood square: a two-page ViewPager with the public feed (MoodFragment) first and the
 * user's own mood list (FriendMoodFragment) second, along with tabs, a release button and a filter
 * dialog. Clicks reach MoodSquareHandler through the layout binding. Tab clicks move the pager,
 * and each page change restyles the tabs. The fragment is also the filter dialog's listener and
 * sends every choice to the page currently shown: the first page reloads in full, and the second
 * reloads by mood type. It keeps direct references to both child fragments so the filter callbacks
 * can call them.
 */
package com.lj.moodsquare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.miriria.base_self_innovate.base_.BaseFragment;
import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.ReleaseMoodActivity;
import com.lj.moodsquare.adapter.ViewPagerAdapter;
import com.lj.moodsquare.databinding.FragmentMoodSquareBinding;
import com.lj.moodsquare.dialog.FilterMoodDialog;
import com.lj.moodsquare.my_interface.FilterMoodClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoodSquareFragment extends BaseFragment implements ViewPager.OnPageChangeListener, FilterMoodClickListener {
    private FragmentMoodSquareBinding mBinding;
    private ViewPagerAdapter moodViewPagerAdapter;
    /**
     * Page order matters. Index 0 is the feed and index 1 the user's list, matching the tab lists,
     * the setCurrentItem calls and the getCurrentItem checks in the filter callbacks.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * tabTexts and tabLines are parallel lists indexed by page. setTabState reads both at the same
     * index, so they must stay the same length.
     */
    private List<TextView> tabTexts = new ArrayList<>();
    private List<View> tabLines = new ArrayList<>();
    private MoodFragment moodFragment;
    private FriendMoodFragment friendMoodFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mood_square, container, false);
        mBinding.setMoodHandler(new MoodSquareHandler());
        init();
        return mBinding.getRoot();
    }

    private void init() {
        initTabTextLineList();
        initViewPagerAdapter();
    }

    private void initViewPagerAdapter() {
        moodFragment = new MoodFragment();
        friendMoodFragment = new FriendMoodFragment();
        fragments.add(moodFragment);
        fragments.add(friendMoodFragment);
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report the current page to the child
        // fragments through setUserVisibleHint.
        moodViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mBinding.viewPager.setAdapter(moodViewPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    private void initTabTextLineList() {
        tabTexts.add(mBinding.moodTab);
        tabTexts.add(mBinding.friendMoodTab);
        tabLines.add(mBinding.moodTabLine);
        tabLines.add(mBinding.friendMoodTabLine);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setTabState(int pos) {
        for (int i = 0; i < tabTexts.size(); i++) {
            // Example: for pos 1, the second tab gets 16sp text and a visible underline. The first
            // tab gets 13sp text and an invisible line, which still keeps its layout space.
            tabTexts.get(i).setTextSize(i == pos ? 16f : 13f);
            tabLines.get(i).setVisibility(i == pos ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class MoodSquareHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.release:
                    Intent intent = new Intent(getContext(), ReleaseMoodActivity.class);
                    startActivity(intent);
                    break;
                // setCurrentItem leads to onPageSelected, which restyles the tabs, so the tab
                // clicks do not restyle anything themselves.
                case R.id.moodTabLl:
                    mBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.friendMoodTabLl:
                    mBinding.viewPager.setCurrentItem(1);
                    break;
                case R.id.filter:
                    showFilterDialog();
                    break;
            }
        }
    }

    private void showFilterDialog() {
        // A new dialog is built on each click, with this fragment as its listener.
        new FilterMoodDialog(getActivity(), this).show();
    }

    @Override
    public void onFilterMoodAllClick() {
        // On the first page every choice calls refreshMood. On the second page the choices map to
        // types: all is -1, negative 0, positive 1 and unknown 2.
        if (mBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(-1);
        }
    }

    @Override
    public void onFilterMoodNegativeClick() {
        if (mBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(0);
        }
    }

    @Override
    public void onFilterMoodPositiveClick() {
        if (mBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(1);
        }
    }

    @Override
    public void onFilterMoodUnknownClick() {
        if (mBinding.viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(2);
        }
    }

    /**
     * Cancel needs no action here; the dialog dismisses itself after this call.
     */
    @Override
    public void onFilterMoodCancelClick() {

    }
}
