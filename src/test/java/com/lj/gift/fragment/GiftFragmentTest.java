/*
 * Drives the gift tab through Robolectric. Each test hosts GiftFragment in a small activity,
 * reaches its view binding and current user through reflection, and checks the screen against the
 * greenDAO tables the tab writes. setUp starts the server and stores user 99 as the current user
 * before any activity exists, so every Host build comes after it; tearDown resets ARouter. open
 * waits until a nick is shown. pull and finishRefresh drive the refresh layout with synthetic
 * touches and looper time.
 */
package com.lj.gift.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenletec.acht.testing.Robo.db;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletec.acht.ac_activity.MyChatActivity;
import com.fenletec.acht.testing.Robo;
import com.lj.gift.R;
import com.lj.gift.activity.WBYGameIntroduction;
import com.lj.gift.databinding.FragmentGiftBinding;
import com.lj.gift.dialog.WBYDanMuDlg;
import com.lj.gift.dialog.WBYGiftDlg;
import com.lj.gift.powerrefresh.HeaderListener;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.Chat;
import com.miriria.base_self_innovate.ac_db.ChatDao;
import com.miriria.base_self_innovate.ac_db.GiftData;
import com.miriria.base_self_innovate.ac_db.GiftDataDao;
import com.miriria.base_self_innovate.ac_db.GiftDataManager;
import com.miriria.base_self_innovate.ac_db.UnLikeData;
import com.miriria.base_self_innovate.ac_db.UnLikeDataDao;
import com.miriria.base_self_innovate.ac_db.UnLikeDataManager;
import com.miriria.base_self_innovate.ac_db.UserDataDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.opendanmaku.IDanmakuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** The gift tab in a plain host activity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GiftFragmentTest {
    /** Hosts the tab the way the main screen does, as one fragment of an activity. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously, so once setup() returns it is entry 0
            // of getFragments, which both open and the server-down test rely on.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GiftFragment()).commitNow();
        }
    }

    private Host host;
    private GiftFragment fragment;
    /**
     * The private followBinding field of the fragment; every view lookup and click in the tests
     * goes through it.
     */
    private FragmentGiftBinding b;

    @Before
    public void setUp() {
        // The server runs before any Host is built, since the tab starts loading a user as soon as
        // the activity is set up.
        Robo.startServer();
        User me = new User();
        me.setId(99);
        me.setNick("我");
        me.setHeadurl("me.png");
        UserModel.getInstance().putUser(me);
    }

    @After
    public void tearDown() {
        // Each test then starts from a freshly reset router instead of one left configured by the
        // previous Host.
        Robo.resetARouter();
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so Host.onCreate has
        // already added the fragment.
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = (GiftFragment) host.getSupportFragmentManager().getFragments().get(0);
        b = ReflectionHelpers.getField(fragment, "followBinding");
        // a load retries until the server sends an unblocked user, so allow for many requests
        Robo.waitOnMain(() -> b.nick.getText().length() > 0, 30000);
    }

    private UserVo user() {
        // Returns the object the fragment now holds, so identity checks can tell whether a load
        // replaced it.
        return ReflectionHelpers.getField(fragment, "user");
    }

    private static GiftData gifts(long userId) {
        // unique() gives the one GiftData row for the user or null if there is none; greenDAO
        // throws if two rows match.
        return db().getGiftDataDao().queryBuilder().where(GiftDataDao.Properties.UserId.eq(userId)).unique();
    }

    /** Drags down on the refresh layout by dy px and lets go. */
    private void pull(int dy) {
        // All four events share one down time and event time and keep x at 100; only y moves, from
        // 50 to 50 + dy/2 to 50 + dy, releasing at 50 + dy. For dy = 300 the moves land at 200 and
        // 350.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2},
                {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            // Events go straight to the refresh layout, so the gesture runs through its own touch
            // handling.
            b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, 50 + e[1], 0));
        }
    }

    /** Lets a refresh load its user and end (the layout closes 400 ms after the load). */
    private void finishRefresh() {
        Robo.waitOnMain(() -> {
            // Each poll advances the main looper by 100 ms, so the 400 ms close delay passes
            // within four polls once the load has returned.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return !b.refreshLayout.isRefreshing;
        }, 30000);
    }

    private int headerHeight() {
        // Child 0 of the refresh layout is its header; its refresh height is how far a pull must
        // go to start a refresh.
        return ((HeaderListener) b.refreshLayout.getChildAt(0)).getRefreshHeight();
    }

    @Test
    public void giftTabShowsAUserTakesGiftsDanmakuBlocksAndRefreshes() {
        open();
        UserVo u = user();
        assertEquals(u.getNick(), b.nick.getText().toString());
        assertEquals(u.getAge() + "", b.age.getText().toString());
        assertEquals(u.getCity(), b.userInfo.home.getText().toString());
        // The server supplies the user, so these counts come from its data: four interest tags and
        // one life image.
        assertEquals(4, b.interestTags.tagRcv.getAdapter().getItemCount());
        assertEquals(1, b.lifeImage.lifeImageRcv.getAdapter().getItemCount());
        // The load writes this user's GiftData row, so the labels are checked against the stored
        // numbers rather than fixed values.
        GiftData counts = gifts(u.getUserId());
        int sticks = counts.getStickNum();
        assertEquals(sticks + "", b.stickNum.getText().toString());
        assertEquals(counts.getBananaNum() + "", b.bananaNum.getText().toString());

        // a stick: one more for this user, a chat record, the stick dialog
        Robo.click(b.gift);
        // The addition happens before the string concatenation, so three stored sticks give "4".
        assertEquals(sticks + 1 + "", b.stickNum.getText().toString());
        List<Chat> chats = db().getChatDao().queryBuilder().where(ChatDao.Properties.ToUserId.eq(u.getUserId())).list();
        // Exactly one chat row to this user shows that a single click writes a single record.
        assertEquals(1, chats.size());
        assertEquals("你向对方甩了一棍子", chats.get(0).getContent());
        WBYGiftDlg giftDlg = (WBYGiftDlg) ShadowDialog.getLatestDialog();
        assertTrue(giftDlg.isShowing());
        // getCreatedFromResId names the drawable resource the dialog's photo was set from; for a
        // stick it is the stick mipmap.
        assertEquals(R.mipmap.stick, shadowOf(((ImageView) giftDlg.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
        giftDlg.dismiss();

        // a danmaku typed in the dialog goes to the head of the queue
        Robo.click(b.sendDanmu);
        WBYDanMuDlg danMuDlg = (WBYDanMuDlg) ShadowDialog.getLatestDialog();
        ((EditText) danMuDlg.findViewById(R.id.edit)).setText("你好呀");
        Robo.click(danMuDlg.findViewById(R.id.confirm));
        assertFalse(danMuDlg.isShowing());
        // The danmaku view's private waiting queue holds items not yet drawn; the sent text has to
        // be first, ahead of anything already waiting.
        LinkedList<IDanmakuItem> queue = ReflectionHelpers.getField(b.danmakuView, "waiting");
        assertEquals("你好呀", ReflectionHelpers.getField(queue.getFirst(), "content").toString());
        assertEquals(host.getString(R.string.fasongchenggong), ShadowToast.getTextOfLatestToast());

        // say hi keeps the user and opens the chat with them
        Robo.click(b.sayHi);
        // Say hi saves a user row for the shown user, carrying the same nick.
        assertEquals(u.getNick(), db().getUserDataDao().queryBuilder().where(UserDataDao.Properties.UserId.eq(u.getUserId())).unique().getNick());
        // getNextStartedActivity removes and returns the oldest recorded start, which here is the
        // one made by say hi.
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(u.getUserId(), chat.getLongExtra("id", 0));
        assertEquals(u.getNick(), ((UserVo) chat.getSerializableExtra("userEntity")).getNick());

        // the game introduction opens and goes back
        Robo.click(b.gameIntroduction);
        Intent intro = shadowOf(host).getNextStartedActivity();
        assertEquals(WBYGameIntroduction.class.getName(), intro.getComponent().getClassName());
        // The introduction is built from the recorded intent so its back button can be pressed in
        // a real activity.
        WBYGameIntroduction introduction = Robolectric.buildActivity(WBYGameIntroduction.class, intro).setup().get();
        Robo.click(introduction.findViewById(R.id.left_iv));
        assertTrue(introduction.isFinishing());

        // pulling past the header loads another user
        pull(3 * headerHeight());
        // Three header heights goes well past the threshold, so the layout is already refreshing
        // when the finger lifts.
        assertTrue(b.refreshLayout.isRefreshing);
        finishRefresh();
        // assertNotSame compares identity: a new load yields a new UserVo even if the server sends
        // the same person again.
        assertNotSame(u, user());

        // block: stored, then the tab refreshes to someone else
        UserVo blocked = user();
        Robo.click(b.unlike);
        // Blocking writes one UnLikeData row keyed by the blocked user's id.
        assertEquals(1, db().getUnLikeDataDao().queryBuilder().where(UnLikeDataDao.Properties.UserId.eq(blocked.getUserId())).count());
        finishRefresh();
        // After the refresh the shown user's id differs from the blocked one, and the nick label
        // follows the new user.
        assertNotEquals(blocked.getUserId(), user().getUserId());
        assertEquals(user().getNick(), b.nick.getText().toString());
    }

    /** Until a user has loaded, the buttons about that user do nothing. */
    @Test
    public void noUserYetLeavesTheUserButtonsIdle() {
        // Only the activity build runs inside serverDown, so the tab's first load gets no user and
        // the user-dependent buttons have nothing to act on.
        Robo.serverDown(() -> host = Robolectric.buildActivity(Host.class).setup().get());
        fragment = (GiftFragment) host.getSupportFragmentManager().getFragments().get(0);
        b = ReflectionHelpers.getField(fragment, "followBinding");
        for (View button : new View[] {b.unlike, b.gift, b.banana, b.sayHi}) Robo.click(button);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(host).getNextStartedActivity());
        // The three counts are summed so one assert shows that no block, chat or saved user row
        // was written.
        assertEquals(0, db().getUnLikeDataDao().count() + db().getChatDao().count() + db().getUserDataDao().count());
    }

    /** Gift counts per user, blocked users skipped, a short pull, the gift panel toggle, empty danmaku. */
    @Test
    public void giftRules() {
        // Ids 1 to 4 and 6 to 12 are blocked, eleven in all, so loads are retried until the server
        // returns user 5.
        for (long id = 1; id <= 12; id++) {
            if (id != 5) {
                UnLikeDataManager.getINSTANCE().insert(new UnLikeData(null, id));
            }
        }
        // Arguments run user id, sticks, bananas, as the labels below confirm: user 5 starts at 7
        // sticks and 2 bananas.
        GiftDataManager.getINSTANCE().insert(new GiftData(null, 5L, 7, 2));
        // User 3 is blocked and never shown; its 40 sticks must survive user 5's loads and gifts
        // untouched.
        GiftDataManager.getINSTANCE().insert(new GiftData(null, 3L, 40, 40));
        open();
        // only user 5 is not blocked; a user seen before gets one more stick per load
        assertEquals(5, user().getUserId());
        // 7 stored sticks plus one for this load gives 8; bananas stay at 2.
        assertEquals(Arrays.asList("8", "2"), Arrays.asList(b.stickNum.getText().toString(), b.bananaNum.getText().toString()));
        Robo.click(b.banana);
        // A banana raises bananas from 2 to 3 and leaves sticks at 8.
        assertEquals(Arrays.asList("8", "3"), Arrays.asList(b.stickNum.getText().toString(), b.bananaNum.getText().toString()));
        assertEquals(R.mipmap.banana, shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
        // unique() would throw on a second row, so this also shows only one chat record was
        // written to user 5.
        assertEquals("你向对方扔了一个香蕉皮", db().getChatDao().queryBuilder().where(ChatDao.Properties.ToUserId.eq(5L)).unique().getContent());
        assertEquals(40, gifts(3).getStickNum());
        ShadowDialog.getLatestDialog().dismiss();

        // a pull short of the header cancels; a full one loads user 5 again
        pull(headerHeight());
        // One header height does not pass the threshold, so letting go cancels and no refresh
        // starts.
        assertFalse(b.refreshLayout.isRefreshing);
        pull(3 * headerHeight());
        assertTrue(b.refreshLayout.isRefreshing);
        finishRefresh();
        assertEquals(5, user().getUserId());
        // Loading user 5 a second time adds another stick: 8 becomes 9.
        assertEquals("9", b.stickNum.getText().toString());

        // the gift panel hides on the first tap and shows on the second
        Robo.click(b.giftIv);
        // Visibility flips on each tap, starting from visible.
        assertEquals(View.GONE, b.giftLl.getVisibility());
        Robo.click(b.giftIv);
        assertEquals(View.VISIBLE, b.giftLl.getVisibility());

        // an empty danmaku is refused and the dialog stays
        LinkedList<IDanmakuItem> queue = ReflectionHelpers.getField(b.danmakuView, "waiting");
        // The size is recorded before sending so that a refused send can be shown to have queued
        // nothing.
        int queued = queue.size();
        Robo.click(b.sendDanmu);
        WBYDanMuDlg danMuDlg = (WBYDanMuDlg) ShadowDialog.getLatestDialog();
        Robo.click(danMuDlg.findViewById(R.id.confirm));
        // With empty text, confirm keeps the dialog open and shows the empty-message toast
        // instead.
        assertTrue(danMuDlg.isShowing());
        assertEquals(host.getString(R.string.bunengfasongkongxiaoxi), ShadowToast.getTextOfLatestToast());
        assertEquals(queued, queue.size());
    }
}
