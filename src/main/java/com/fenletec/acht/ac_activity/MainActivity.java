/*
 * Builds the five-tab main screen: one fragment per tab is handed, together with the titles and
 * icons, to the bottom navigation bar, which switches between them through the support fragment
 * manager.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_fragment.ChatFragment;
import com.fenletec.acht.ac_fragment.HomeFragment;
import com.fenletec.acht.ac_fragment.MyFragment;
import com.lj.gift.fragment.GiftFragment;
import com.lj.moodsquare.fragment.MoodSquareFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

/*
 * 主界面: 底部导航切换五个页面
 * */
public class MainActivity extends BaseActivity {
    @BindView(R.id.bar)
    EasyNavigationBar bar;

    /**
     * The three arrays and the fragment list are matched by index, so tab i shows tabText[i] and
     * fragments.get(i); all four must keep five entries in the same order.
     */
    private String[] tabText = {"首页", "礼物", "心情", "聊天", "我的"};
    /**
     * Every tab uses the same unselected icon, and selectIcon likewise gives one shared selected
     * icon.
     */
    private int[] normalIcon = {R.mipmap.ic_tab_n, R.mipmap.ic_tab_n, R.mipmap.ic_tab_n, R.mipmap.ic_tab_n, R.mipmap.ic_tab_n};
    private int[] selectIcon = {R.mipmap.ic_tab_s, R.mipmap.ic_tab_s, R.mipmap.ic_tab_s, R.mipmap.ic_tab_s, R.mipmap.ic_tab_s};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order in which fragments are added sets the tab order: home, gift, mood square,
        // chat, mine.
        fragments.add(new HomeFragment());
        fragments.add(new GiftFragment());
        fragments.add(new MoodSquareFragment());
        fragments.add(new ChatFragment());
        fragments.add(new MyFragment());
        bar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
    }
}
