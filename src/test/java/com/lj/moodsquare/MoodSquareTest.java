/*
 * Exercises the mood square tab in Robolectric: the paged feed from the server, the my-moods page
 * built from the current user's greenDAO Mood rows, the type filter dialog, the release screen and
 * the mood detail screen. Each test calls showSquare, directly or through openSquare, which stores
 * user 7 as the current user and adds MoodSquareFragment to a plain AppCompatActivity; openSquare
 * starts the server first and waits for the feed's first rows. Rows a page must show at load are
 * written with store before opening. Activities launched from the tab are rebuilt from their
 * recorded intents by started, and lists are read through their BaseQuickAdapter data.
 */
package com.lj.moodsquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenletec.acht.testing.Robo;
import com.lj.moodsquare.activity.MoodInfoActivity;
import com.lj.moodsquare.activity.ReleaseMoodActivity;
import com.lj.moodsquare.dialog.ReportDlg;
import com.lj.moodsquare.fragment.MoodSquareFragment;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Like;
import com.miriria.base_self_innovate.ac_db.LikeDao;
import com.miriria.base_self_innovate.ac_db.Mood;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mood square tab, its feed, my moods, releasing a mood and the mood detail. */
@RunWith(RobolectricTestRunner.class)
public class MoodSquareTest {
    /**
     * The current user's id; moods stored under ME belong on my moods, while a row under ME + 1
     * must never show there.
     */
    private static final long ME = 7;
    private AppCompatActivity host;

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /** The tab as the main screen holds it, for a logged-in user, with the feed's first page shown. */
    private void openSquare() {
        Robo.startServer();
        showSquare();
        // getChildCount counts laid-out rows, so this waits until the first page has been bound,
        // not merely fetched.
        Robo.waitOnMain(() -> feed().getChildCount() > 0, 30000);
    }

    private void showSquare() {
        User me = new User();
        me.setId(ME);
        me.setNick("我");
        UserModel.getInstance().putUser(me);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow creates the fragment's views before showSquare returns, which every later
        // host.findViewById depends on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoodSquareFragment()).commitNow();
    }

    private RecyclerView feed() {
        return host.findViewById(R.id.moodRCV);
    }

    private RecyclerView myMoods() {
        // Both lists are found through the host by id, so they must belong to whichever square
        // fragment is currently attached.
        return host.findViewById(R.id.friendMoodRCV);
    }

    private static List<?> data(RecyclerView list) {
        // Reads the adapter's backing list rather than the laid-out rows, so items scrolled out of
        // view still count.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String content(Object circle) {
        // Feed items are TotalCircleEntity; my-moods items are Mood rows and are read with
        // getContent directly.
        return ((TotalCircleEntity) circle).getCircleVo().getContent();
    }

    private static void store(long userId, int type, String content) {
        // System.nanoTime() gives each call a different value for that column; type is what the
        // filter dialog matches on.
        Mood mood = new Mood(null, userId, System.nanoTime(), type, content, "", false);
        MyDaoMaster.getInstance().getDaoSession().getMoodDao().insert(mood);
    }

    private static Dialog filter(View filterButton, int choice) {
        Robo.click(filterButton);
        // The latest dialog is the filter dialog just opened by the click, and choice is the id of
        // an option inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Robo.click(dialog.findViewById(choice));
        return dialog;
    }

    private <T extends Activity> T started(Class<T> type) {
        // Removes the oldest recorded start; the class check fails if anything else was launched
        // first.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the activity from the recorded intent hands it the same extras a real launch
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tabsSwitchPagesAndFilterReachesTheShownPage() {
        store(ME, 0, "有点丧");
        store(ME, 1, "开心");
        openSquare();
        ViewPager pager = host.findViewById(R.id.viewPager);
        TextView moodTab = host.findViewById(R.id.moodTab);
        TextView friendTab = host.findViewById(R.id.friendMoodTab);

        feed().scrollToPosition(9);
        // Scrolling to the tenth row of the first page triggers load-more, bringing the feed to 20
        // items.
        Robo.waitOnMain(() -> data(feed()).size() == 20, 30000);
        filter(host.findViewById(R.id.filter), R.id.all);
        // Choosing all while the feed page is shown reloads it from page one: 20 items drop back
        // to 10, starting with the first post.
        Robo.waitOnMain(() -> data(feed()).size() == 10, 30000);
        assertEquals("今天的晚霞好美", content(data(feed()).get(0)));

        Robo.click(host.findViewById(R.id.friendMoodTabLl));
        assertEquals(1, pager.getCurrentItem());
        // getTextSize returns pixels, so dividing by scaledDensity gives sp: 16 for the selected
        // tab and 13 for the other.
        assertEquals(16f, friendTab.getTextSize() / friendTab.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(13f, moodTab.getTextSize() / moodTab.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(View.VISIBLE, host.findViewById(R.id.friendMoodTabLine).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.moodTabLine).getVisibility());
        // Both moods stored for ME before opening are listed.
        assertEquals(2, data(myMoods()).size());
        Dialog dialog = filter(host.findViewById(R.id.filter), R.id.negative);
        // Picking an option closes the filter dialog.
        assertFalse(dialog.isShowing());
        assertEquals("有点丧", ((Mood) data(myMoods()).get(0)).getContent());
        // The negative filter keeps the type 0 mood and drops the type 1 mood, leaving one row.
        assertEquals(1, data(myMoods()).size());

        Robo.click(host.findViewById(R.id.moodTabLl));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void feedShowsFirstPageLoadsMoreAndOpensThePost() {
        openSquare();
        RecyclerView feed = feed();
        // The first page holds 10 posts.
        assertEquals(10, data(feed).size());
        View first = feed.getLayoutManager().findViewByPosition(0);
        assertEquals("小鹿", ((TextView) first.findViewById(R.id.nick)).getText().toString());
        assertEquals("今天的晚霞好美", ((TextView) first.findViewById(R.id.content)).getText().toString());

        feed.scrollToPosition(9);
        Robo.waitOnMain(() -> data(feed).size() == 20, 30000);
        // Index 10 is the first post of page two.
        assertEquals("火锅配冰粉，完美的一天", content(data(feed).get(10)));

        Robo.click(feed.getLayoutManager().findViewByPosition(9).findViewById(R.id.more));
        // The more button on a row opens the report dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDlg);

        feed.scrollToPosition(1);
        // Idling lets the layout place row 1 after the scroll, so findViewByPosition can return
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Robo.click(feed.getLayoutManager().findViewByPosition(1));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The detail receives the tapped position and the post itself, stored under mood in the
        // moodData bundle.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("新买的跑鞋，明天开跑", content(intent.getBundleExtra("moodData").getSerializable("mood")));
    }

    @Test
    public void filterBeforeTheFeedsFirstPageShowsPageOne() {
        // The square is built while the server is down, so the first page never arrives and the
        // feed stays empty.
        Robo.serverDown(this::showSquare);
        // The filter, chosen once the server is back, has to load page one by itself.
        filter(host.findViewById(R.id.filter), R.id.all);
        Robo.waitOnMain(() -> feed().getChildCount() > 0, 30000);
        assertEquals("今天的晚霞好美", content(data(feed()).get(0)));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        openSquare();
        // The scroll that asks for page two runs while the server is down, so that request fails.
        Robo.serverDown(() -> feed().scrollToPosition(9));
        // Rebinding the rows lets load-more fire again; 20 items with the page-two post at index
        // 10 show that the failed page was requested again, not skipped.
        feed().getAdapter().notifyDataSetChanged();
        Robo.waitOnMain(() -> data(feed()).size() == 20, 30000);
        assertEquals("火锅配冰粉，完美的一天", content(data(feed()).get(10)));
    }

    @Test
    public void aSquarePutInPlaceOfAnotherShowsItsOwnPages() {
        openSquare();
        // replace swaps in a new square fragment; its feed is looked up again by id because the
        // old views are gone, and it has to fill on its own.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MoodSquareFragment()).commitNow();
        Robo.waitOnMain(() -> feed() != null && feed().getChildCount() > 0, 30000);
    }

    @Test
    public void myMoodsListRefreshAndFilterByType() {
        openSquare();
        Robo.click(host.findViewById(R.id.friendMoodTabLl));
        List<String> shown = new ArrayList<>();
        Robo.collectTexts(myMoods(), shown);
        // With no moods stored, my moods shows only its empty hint.
        assertEquals(List.of("还没有心情，点右上角发布一条吧"), shown);

        store(ME, 0, "有点丧");
        store(ME, 2, "说不清");
        store(ME + 1, 2, "别人的心情");
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipeFresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Two seconds of looper time let the refresh finish; of the three rows stored, only the
        // two under ME are listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, data(myMoods()).size());

        filter(host.findViewById(R.id.filter), R.id.all);
        // The all option keeps both of ME's moods.
        assertEquals(2, data(myMoods()).size());
    }

    @Test
    public void releaseStoresTheMoodWithTypeAndPickedPhoto() {
        ReleaseMoodActivity release = openRelease();
        // Granting storage permission beforehand lets the photo button go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Robo.click(release.findViewById(R.id.release));
        // Releasing with no content only shows the enter-content toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.contentEt)).setText("  今天很开心  ");
        // The option with id two maps to stored mood type 1, as checked below.
        Robo.click(release.findViewById(R.id.two));
        Robo.click(release.findViewById(R.id.photo));
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/3");
        // receiveResult returns the image as if the picker had finished with RESULT_OK.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The checkbox is ticked here; the blank-and-length test releases without it, and no Mood
        // row is stored there.
        Robo.click(release.findViewById(R.id.checkbox));
        Robo.click(release.findViewById(R.id.release));

        assertTrue(release.isFinishing());
        Mood mood = MyDaoMaster.getInstance().getDaoSession().getMoodDao().queryBuilder().unique();
        assertEquals(ME, mood.getUserId());
        assertEquals(1, mood.getMoodType());
        // Leading and trailing spaces are trimmed before the content is stored.
        assertEquals("今天很开心", mood.getContent());
        // The photo column holds the picked content URI as a string.
        assertEquals(picked.toString(), mood.getPhoto());
    }

    @Test
    public void detailShowsPostAndCommentsTogglesLikeReportsCommentsAndReturnsPosition() {
        openSquare();
        Robo.click(feed().getLayoutManager().findViewByPosition(0));
        // Tapping row 0 launches the detail for the first post.
        MoodInfoActivity info = started(MoodInfoActivity.class);
        assertEquals("小鹿", ((TextView) info.findViewById(R.id.nick)).getText().toString());
        assertEquals("今天的晚霞好美", ((TextView) info.findViewById(R.id.content)).getText().toString());
        RecyclerView comments = info.findViewById(R.id.commentRCV);
        Robo.waitOnMain(() -> comments.getChildCount() > 0, 30000);
        // The first post carries three comments.
        assertEquals(3, data(comments).size());
        assertEquals("真好看", ((TextView) comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.comment)).getText().toString());

        ImageView happy = info.findViewById(R.id.happy_img);
        Robo.click(happy);
        assertEquals(R.mipmap.happy_s, shadowOf(happy.getDrawable()).getCreatedFromResId());
        // The first tap stores a Like with isLike true for circle 1 and shows the selected icon;
        // the second tap flips both back.
        assertTrue(like(1L).getIsLike());
        Robo.click(happy);
        assertEquals(R.mipmap.happy_n, shadowOf(happy.getDrawable()).getCreatedFromResId());
        assertFalse(like(1L).getIsLike());

        Robo.click(info.findViewById(R.id.more));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDlg);
        Robo.click(info.findViewById(R.id.editTv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Committing an empty comment shows the empty-comment toast and leaves the dialog open.
        Robo.click(dialog.findViewById(R.id.commit));
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit)).setText("好看");
        Robo.click(dialog.findViewById(R.id.commit));
        assertEquals("评论成功，请等待我们的审核", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        Robo.click(info.findViewById(R.id.back));
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // Back finishes with RESULT_OK and returns the position 0 the detail was opened with.
        assertEquals(0, shadowOf(info).getResultIntent().getIntExtra("position", -1));
    }

    private static Like like(long circleId) {
        // At most one Like row per circle is expected; unique() throws if there are two.
        return MyDaoMaster.getInstance().getDaoSession().getLikeDao().queryBuilder()
                .where(LikeDao.Properties.CircleId.eq(circleId)).unique();
    }

    private static long moods() {
        return MyDaoMaster.getInstance().getDaoSession().getMoodDao().count();
    }

    private ReleaseMoodActivity openRelease() {
        openSquare();
        // Release tests start from a loaded square so the release button is in place.
        Robo.click(host.findViewById(R.id.release));
        return started(ReleaseMoodActivity.class);
    }

    @Test
    public void releaseRefusesBlankKeeps50CharsAndStoresNothingUnticked() {
        ReleaseMoodActivity release = openRelease();
        EditText content = release.findViewById(R.id.contentEt);
        content.setText("   ");
        Robo.click(release.findViewById(R.id.release));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());

        // Ten characters repeated five times makes exactly 50.
        String fifty = "一二三四五六七八九十".repeat(5);
        content.setText(fifty);
        // The cursor goes to the end so the append adds a 51st character.
        content.setSelection(50);
        content.getText().append("多");
        assertEquals("只能输入50字。", ShadowToast.getTextOfLatestToast());
        // The 51st character is refused with a toast and the text stays at 50.
        assertEquals(fifty, content.getText().toString());

        Robo.click(release.findViewById(R.id.release));
        assertTrue(release.isFinishing());
        // Without the checkbox ticked, release still closes the screen, but no Mood row is
        // written.
        assertEquals(0, moods());
    }

    @Test
    public void photoPickerNeedsTheStoragePermission() {
        ReleaseMoodActivity release = openRelease();
        Robo.click(release.findViewById(R.id.photo));
        ShadowActivity.PermissionsRequest asked = shadowOf(release).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The permission was never granted, so the photo button requests it; the denial is fed
        // back with the recorded request code.
        release.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("未授予读取外部存储权限", ShadowToast.getTextOfLatestToast());
        // Drains every recorded start, so any pick intent launched despite the denial would fail
        // the loop.
        for (Intent next; (next = shadowOf(release).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, next.getAction());
        }
    }

    @Test
    public void postWithoutPhotoHidesItAndDetailShowsTheStoredLike() {
        // A Like for circle 4 is stored before the load, so the fourth post opens already liked.
        MyDaoMaster.getInstance().getDaoSession().getLikeDao().insert(new Like(null, 4L, true));
        openSquare();
        feed().scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View row = feed().getLayoutManager().findViewByPosition(3);
        // Row 3 has no photo, so both its photo and tip are gone, while row 2, which has one,
        // keeps its photo visible.
        assertEquals(View.GONE, row.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tip).getVisibility());
        assertEquals(View.VISIBLE, feed().getLayoutManager().findViewByPosition(2).findViewById(R.id.photo).getVisibility());

        Robo.click(row);
        MoodInfoActivity info = started(MoodInfoActivity.class);
        assertEquals(View.GONE, info.findViewById(R.id.photo).getVisibility());
        ImageView happy = info.findViewById(R.id.happy_img);
        assertEquals(R.mipmap.happy_s, shadowOf(happy.getDrawable()).getCreatedFromResId());
        Robo.click(happy);
        // The stored like shows as selected, and one tap turns it off in the database.
        assertFalse(like(4L).getIsLike());
    }
}
