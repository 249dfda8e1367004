/*
 * Exercises the card screens against the local server and the app's database. Covered are browsing
 * the users served for type 6, liking by repeated taps, greeting, opening a profile and reporting,
 * the likes list, and the card screen opened for a stored like as type 7. Helpers build a browsing
 * screen that waits for its first nickname, read the like bar, send a real touch pair to the deck,
 * and send a greeting through its dialog. The last test wires a CardAdapter, CardLayoutManager and
 * ItemTouchHelperCallback on a bare host to check that a swipe rotates the front card behind the
 * other.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenletec.acht.testing.Robo.db;
import static com.fenletec.acht.testing.Robo.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_utils.RecyclerView.CardLayoutManager;
import com.fenletec.acht.ac_utils.RecyclerView.ItemTouchHelperCallback;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.CardBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.ac_db.TextMsgBean;
import com.miriria.base_self_innovate.ac_db.UserBean;
import com.lj.moodsquare.dialog.ReportDlg;
import com.miriria.base_self_innovate.model.vo.CircleListResponse;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.adapter.CardAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Card browsing, a liked user's card, the likes, the user opened from a card, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /** Card browsing as the home tab opens it, once its 30 users have come from the server. */
    private static Ac_CardActivity browse() {
        // The server is started and user 100 is stored as the current user before launch, so a
        // like recorded later carries u_id 100.
        Robo.startServer();
        UserModel.getInstance().putUser(HomeScreensTest.user(100, "我", "签名"));
        // Type 6 is the extra the home tab puts on its card intent, as HomeScreensTest checks.
        Ac_CardActivity a = Robolectric.buildActivity(Ac_CardActivity.class, new Intent().putExtra("type", 6)).setup().get();
        // The nickname stays empty until the users have arrived, so its first text marks the list
        // as loaded.
        Robo.waitOnMain(() -> text(a, R.id.nick_tv).length() > 0, 30000);
        return a;
    }

    private static int bar(Activity a) {
        return ((ProgressBar) a.findViewById(R.id.facknum_pb)).getProgress();
    }

    /** A finger's tap in the middle of the view, as the card deck inside it gets it. */
    private static void tap(View v) {
        // Down and up share the down time t and land on the view's centre 50 ms apart, so the deck
        // sees a short tap rather than a drag; idling the main looper then runs whatever the tap
        // posted.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sayHi(Activity a, String msg) {
        Robo.click(a.findViewById(R.id.hi_iv));
        // The latest dialog is the greeting dialog the hi icon has just opened; its send button is
        // text2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editext_msg)).setText(msg);
        Robo.click(dialog.findViewById(R.id.text2));
    }

    @Test
    public void browsesTheServersUsersLikesOnTheFourthTapAndSaysHi() {
        Ac_CardActivity a = browse();
        // the seed's users with circles of resource type 1 repeat in the order 小鹿, 阿哲, ...
        assertEquals("小鹿", text(a, R.id.nick_tv));
        // At first the deck draws the text card in front.
        assertEquals("扩列卡", topCard(a.findViewById(R.id.card_rly)));
        Robo.click(a.findViewById(R.id.next_iv));
        assertEquals("阿哲", text(a, R.id.nick_tv));
        // The head opens the profile of the user shown at that moment, so the route carries the
        // second user, not the first.
        Robo.click(a.findViewById(R.id.head_iv));
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(Ac_UserActivity.class.getName(), route.getComponent().getClassName());
        Ac_UserActivity profile = Robolectric.buildActivity(Ac_UserActivity.class, route).setup().get();
        assertEquals("阿哲", text(profile, R.id.nick_tv));
        assertEquals("22", text(profile, R.id.age_tv));
        assertEquals("周末去爬山，一起吗", text(profile, R.id.sign_tv));
        GridView labels = profile.findViewById(R.id.label_gd);
        assertEquals(2, labels.getAdapter().getCount());
        assertEquals("熬夜健身达人", ((TextView) labels.getAdapter().getView(1, null, labels).findViewById(R.id.label_tv)).getText());

        // The like is recorded on the fourth click on the card layout; the toast confirms it, and
        // the user and both of its cards are then stored.
        for (int i = 0; i < 4; i++) Robo.click(a.findViewById(R.id.card_layout));
        assertEquals("已添加到喜欢", ShadowToast.getTextOfLatestToast());
        UserBean liked = db().getUserBeanDao().loadAll().get(0);
        assertEquals("阿哲", liked.getNick());
        // The stored user copies the liked nick and keeps the current user's id 100 as u_id.
        assertEquals(100, liked.getU_id());
        List<CardBean> cards = db().getCardBeanDao().loadAll();
        assertEquals(2, cards.size());
        // The first card shares the liked user's row id; summing the two types checks that one
        // text card and one image card were stored, in either order.
        assertEquals(liked.getId(), cards.get(0).getId());
        assertEquals(CardAdapter.TEXT + CardAdapter.IMAGE, cards.get(0).getType() + cards.get(1).getType());

        // A sent greeting writes a message keyed by the liked user's row id, a chat user with that
        // id, and one conversation with id 100 and the liked nick, then closes the dialog.
        sayHi(a, "你好");
        TextMsgBean msg = db().getTextMsgBeanDao().loadAll().get(0);
        assertEquals("你好", msg.getMsg());
        assertEquals(liked.getId(), msg.getUserid());
        assertEquals(liked.getId(), db().getChatUserBeanDao().loadAll().get(0).getU_id());
        ConversationTextBean conversation = db().getConversationTextBeanDao().loadAll().get(0);
        assertEquals(100, conversation.getId());
        assertEquals("阿哲", conversation.getNick());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The right icon opens the report dialog.
        Robo.click(a.findViewById(R.id.right_iv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDlg);
    }

    @Test
    public void likesListTheStoredLikeAndItsCardShowsWithTheMenuHidden() {
        UserModel.getInstance().putUser(HomeScreensTest.user(100, "我", "签名"));
        Card text = card(CardAdapter.TEXT, "扩列卡");
        Card images = card(CardAdapter.IMAGE, "相册卡");
        // Both cards take id 7, the same id as the seeded user, so the card screen opened for that
        // like can find them.
        text.setId(7);
        images.setId(7);
        db().getUserBeanDao().insert(new UserBean(HomeScreensTest.user(7, "木木", "你好", "猫"), "2024-05-01", 100));
        db().getCardBeanDao().insertInTx(new CardBean(text), new CardBean(images));

        Ac_LikeActivity likes = Robolectric.buildActivity(Ac_LikeActivity.class).setup().get();
        ListView list = likes.findViewById(R.id.listview);
        // The list fills its rows on a later layout pass, so the looper is idled before counting
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("木木", ((TextView) row.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.date_tv)).getText().toString());
        // After clicking melike_tv, like_sum shows 1 for the one seeded like.
        Robo.click(likes.findViewById(R.id.melike_tv));
        assertEquals("1", text(likes, R.id.like_sum));

        // goto_tv starts the card screen for that like. Built from the captured intent, it shows
        // the stored user, the text card in front and its one label, with the menu INVISIBLE, so
        // the menu keeps its space.
        Robo.click(list.getChildAt(0).findViewById(R.id.goto_tv));
        Ac_CardActivity a = Robolectric.buildActivity(Ac_CardActivity.class, shadowOf(likes).getNextStartedActivity()).setup().get();
        assertEquals("木木", text(a, R.id.nick_tv));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.menu_in).getVisibility());
        assertEquals("扩列卡", topCard(a.findViewById(R.id.card_rly)));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.label_gd)).getAdapter().getItemCount());

        // likeme_tv has no seeded rows, so only the empty image shows.
        Robo.click(likes.findViewById(R.id.likeme_tv));
        assertEquals(View.VISIBLE, likes.findViewById(R.id.null_iv).getVisibility());
    }

    @Test
    public void aUserLikedTwiceStillOpensAsTypeSeven() {
        UserModel.getInstance().putUser(HomeScreensTest.user(100, "我", "签名"));
        // The same user and cards are inserted twice, so the lookup by id 7 meets duplicate rows
        // and must still open with the stored nick and the text card in front.
        for (int like = 0; like < 2; like++) {
            Card text = card(CardAdapter.TEXT, "扩列卡");
            Card images = card(CardAdapter.IMAGE, "相册卡");
            text.setId(7);
            images.setId(7);
            db().getUserBeanDao().insert(new UserBean(HomeScreensTest.user(7, "木木", "你好", "猫"), "2024-05-01", 100));
            db().getCardBeanDao().insertInTx(new CardBean(text), new CardBean(images));
        }
        // Type 7 with a long "id" extra opens the card screen for a stored like, as goto_tv does.
        Intent liked = new Intent().putExtra("type", 7).putExtra("id", 7L);
        Ac_CardActivity a = Robolectric.buildActivity(Ac_CardActivity.class, liked).setup().get();
        assertEquals("木木", text(a, R.id.nick_tv));
        assertEquals("扩列卡", topCard(a.findViewById(R.id.card_rly)));
    }

    @Test
    public void likeBarAndPagingStopAtTheThirtiethUser() {
        Ac_CardActivity a = browse();
        View cards = a.findViewById(R.id.card_layout);
        // Each of the first two users starts with the bar between 30 and 59. The first tap leaves
        // it, the second adds 10, and the third leaves it again; for a start of 40 that gives 40,
        // 40, 50, 50.
        for (int user = 0; user < 2; user++) {
            int start = bar(a);
            assertTrue(start >= 30 && start < 60);
            tap(cards);
            assertEquals(start, bar(a));
            tap(cards);
            assertEquals(start + 10, bar(a));
            tap(cards);
            assertEquals(start + 10, bar(a));
            Robo.click(a.findViewById(R.id.next_iv));
        }
        // The loop's first two next clicks reach index 2; clicks 2 to 28 add 27 more and reach
        // index 29, the thirtieth user. Three taps per card never stored a like, so the user table
        // is still empty.
        for (int i = 2; i < 29; i++) Robo.click(a.findViewById(R.id.next_iv));
        assertEquals("阿远", text(a, R.id.nick_tv));
        assertEquals(0, db().getUserBeanDao().count());
        // Next on the last user toasts that there are no more, and the same user stays shown.
        Robo.click(a.findViewById(R.id.next_iv));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals("阿远", text(a, R.id.nick_tv));
    }

    @Test
    public void hiRefusesEmptyTextAndARepeatedHiUpdatesTheOneConversation() {
        Ac_CardActivity a = browse();
        // An empty greeting only toasts; the dialog stays open and nothing is written.
        sayHi(a, "");
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getTextMsgBeanDao().count());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Two greetings to the same user add two messages but update one conversation, whose last
        // message is the later one.
        sayHi(a, "在吗");
        sayHi(a, "晚安");
        assertEquals(2, db().getTextMsgBeanDao().count());
        List<ConversationTextBean> conversations = db().getConversationTextBeanDao().loadAll();
        assertEquals(1, conversations.size());
        assertEquals("晚安", conversations.get(0).getLastmsg());
    }

    /** Before the server's users have come there is no head or greeting; fewer than 30 are shown and paged. */
    @Test
    public void nothingToOpenBeforeTheUsersAndFewerThanThirtyStillShow() {
        UserModel.getInstance().putUser(HomeScreensTest.user(100, "我", "签名"));
        ActivityController<Ac_CardActivity> card = Robolectric.buildActivity(Ac_CardActivity.class, new Intent().putExtra("type", 6));
        // Setup runs with the server down, so the user list never comes and the network error
        // toast shows; until users exist, the head and hi icons open nothing.
        Robo.serverDown(card::setup);
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
        Ac_CardActivity a = card.get();
        Robo.click(a.findViewById(R.id.head_iv));
        assertNull(shadowOf(a).getNextStartedActivity());
        Robo.click(a.findViewById(R.id.hi_iv));
        assertNull(ShadowDialog.getLatestDialog());

        // a server answer of two users, as loadUsers hands each to addData
        for (String nick : new String[] {"小鹿", "阿哲"}) {
            // The minimal JSON has an empty circleVo and only userId and nick in userVo; that is
            // enough for addData to show a user.
            CircleListResponse entry = GsonUtil.GsonToBean("{\"circleVo\":{},\"userVo\":{\"userId\":1,\"nick\":\"" + nick + "\"}}", CircleListResponse.class);
            ReflectionHelpers.callInstanceMethod(a, "addData", ReflectionHelpers.ClassParameter.from(CircleListResponse.class, entry));
        }
        // Runs what addData posted to the main looper before the nickname is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小鹿", text(a, R.id.nick_tv));
        Robo.click(a.findViewById(R.id.next_iv));
        assertEquals("阿哲", text(a, R.id.nick_tv));
        // With only two users, the second next already reaches the end: the toast shows and the
        // second user stays.
        Robo.click(a.findViewById(R.id.next_iv));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals("阿哲", text(a, R.id.nick_tv));
    }

    private static Card card(int type, String title) {
        Card card = new Card();
        card.setType(type);
        card.setTitle(title);
        // Test cards carry only a type, a title and an empty image list.
        card.setImageList(new ArrayList<>());
        return card;
    }

    /** The title on the card drawn in front, the last child laid out. */
    private static String topCard(RecyclerView deck) {
        View top = deck.getChildAt(deck.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void swipingTheTopCardPutsItBehindTheOther() {
        // A plain FragmentActivity hosts a deck wired like the card screen. The adapter and the
        // callback share one list, so the order the swipe leaves in the list is what the adapter
        // then draws.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Card> cards = new ArrayList<>(Arrays.asList(card(CardAdapter.TEXT, "扩列卡"), card(CardAdapter.IMAGE, "相册卡")));
        CardAdapter adapter = new CardAdapter(host, cards);
        RecyclerView deck = new RecyclerView(host);
        deck.setAdapter(adapter);
        deck.setLayoutManager(new CardLayoutManager());
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(cards, adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(deck);
        host.setContentView(deck);
        shadowOf(Looper.getMainLooper()).idle();
        // With two cards the deck lays out MAX_SHOW_COUNT children, and the text card is drawn in
        // front.
        assertEquals(CardLayoutManager.MAX_SHOW_COUNT, deck.getChildCount());
        assertEquals("扩列卡", topCard(deck));

        // Child 1 is the front card, the last one laid out. Calling onSwiped directly skips the
        // drag and moves that card behind the other, so the image card becomes first in the list
        // and in front, and both children remain.
        callback.onSwiped(deck.getChildViewHolder(deck.getChildAt(1)), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("相册卡", cards.get(0).getTitle());
        assertEquals("相册卡", topCard(deck));
        assertEquals(2, deck.getChildCount());
    }
}
