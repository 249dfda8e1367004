/*
 * Shows the public mood circle feed page by page from a CirclePresenter, with this fragment as its
 * CircleView callback. init asks for page 1, and the first successful response builds the adapter.
 * Later responses either append a page for a load-more or replace all rows after refreshMood; the
 * loadMore and getType fields decide which. page is advanced with each request and stepped back
 * when a load-more fails. Tapping a row opens MoodInfoActivity for a result, and the position it
 * sends back is redrawn.
 */
package com.lj.moodsquare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.MoodInfoActivity;
import com.lj.moodsquare.adapter.MoodAdapter;
import com.lj.moodsquare.databinding.FragmentMoodBinding;
import com.lj.moodsquare.dialog.ReportDlg;
import com.lj.moodsquare.mvp.circle.CirclePresenter;
import com.lj.moodsquare.mvp.circle.CircleView;

import java.util.List;

public class MoodFragment extends Fragment implements CircleView {

    private FragmentMoodBinding moodFragmentBinding;
    private MoodAdapter moodAdapter;
    private CirclePresenter circlePresenter;
    /**
     * Holds the page number to request next; it is 1 before the first request.
     */
    private int page = 1;
    /**
     * Once the load-more listener sets this to true it stays true, because no code here resets it.
     */
    private boolean loadMore;
    /**
     * 0 means append or first build. 1, set by refreshMood, replaces the shown rows, or builds the
     * adapter when no response has done so yet.
     */
    private int getType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        moodFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mood, container, false);
        init();
        return moodFragmentBinding.getRoot();
    }

    private void init() {
        circlePresenter = new CirclePresenter(this);
        // The first response arrives with getType 0 and loadMore false, so getCircleSuccess builds
        // the adapter. It advances the page too, so that loading more asks for the next one.
        circlePresenter.getCircle(page++);
    }

    /**
     * totalCircle is captured by the item click listener below, which reads the tapped row from it
     * by position.
     */
    private void initMoodAdapter(final List<TotalCircleEntity> totalCircle) {
        moodAdapter = new MoodAdapter(getContext(), R.layout.rcv_mood_item, totalCircle);
        moodFragmentBinding.moodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        moodFragmentBinding.moodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        moodFragmentBinding.moodRCV.setAdapter(moodAdapter);
        moodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MoodInfoActivity.class);
                Bundle bundle = new Bundle();
                // The entity goes inside a bundle under "mood", the bundle goes into the intent as
                // "moodData", and the row position goes in beside it. onActivityResult reads
                // "position" back from the returned intent.
                bundle.putSerializable("mood", totalCircle.get(position));
                intent.putExtra("moodData", bundle);
                intent.putExtra("position", position);
                // 666 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 666);
            }
        });

        moodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view of a row opens the report sheet; the clicked child and
                // the position are not used.
                new ReportDlg(getActivity()).show();
            }
        });

        moodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Resetting getType to 0 overrides a refresh mode still in force, so this page is
                // appended rather than replacing the rows.
                loadMore = true;
                getType = 0;
                circlePresenter.getCircle(page++);
            }
        }, moodFragmentBinding.moodRCV);
    }

    /**
     * The parent calls this for every filter choice while this tab is shown, and the mood type is
     * not passed in. Example: after three pages have loaded, page is 4. The refresh sets it to 1,
     * requests page 1 and leaves page at 2 for the next load-more.
     */
    public void refreshMood() {
        getType = 1;
        // A refresh starts again from the first page.
        page = 1;
        circlePresenter.getCircle(page++);
    }

    @Override
    public void getCircleSuccess(List<TotalCircleEntity> totalCircle) {
        // Example: the first response arrives with getType 0 and loadMore false, so it builds the
        // adapter. A refresh response that arrives before any adapter exists also builds the
        // adapter instead of touching a null one.
        if (getType == 0 || moodAdapter == null) {
            if (loadMore) {
                // A getType-0 response with loadMore set but no adapter yet is dropped.
                if (moodAdapter != null) {
                    moodAdapter.addData(totalCircle);
                    moodAdapter.loadMoreComplete();
                }
            } else {
                initMoodAdapter(totalCircle);
            }
        } else {
            // Replaces the rows inside the adapter's own list and then redraws the whole list.
            moodAdapter.getData().clear();
            moodAdapter.getData().addAll(totalCircle);
            moodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCircleFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Only a failed load-more rolls page back. A failed first load or refresh leaves page
        // advanced and shows only the toast. Example: a load-more asks for page 3, which moves
        // page to 4, and the failure returns it to 3.
        if (loadMore && getType == 0) {
            // The failed page is asked for again by the next load-more.
            page--;
            moodAdapter.loadMoreFail();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws only the returned row. When the result has no position extra the row at 0 is
        // redrawn, and a missing result intent changes nothing.
        if (requestCode == 666) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                moodAdapter.notifyItemChanged(position);
            }
        }
    }
}
