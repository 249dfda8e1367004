/*
 * Hosts the conversations tab in a bare FragmentActivity, with user 1 signed in, over rows written
 * straight into the conversation table. One test checks that only rows whose id is the current
 * user's are listed, and that tapping one starts the chat screen with the partner id. The other
 * checks the empty-state text. Row texts are gathered with Robo.collectTexts, and ARouter's
 * statics are reset after each test.
 */
package com.fenletec.acht.ac_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_activity.MyChatActivity;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The conversations tab lists the current user's conversations and opens a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /**
     * Signs in user 1, attaches the tab synchronously with commitNow, and idles the main looper
     * once (a wait that is at once done) so posted loading has run before the list is read.
     */
    private static RecyclerView showTab() {
        User me = new User();
        me.setId(1);
        UserModel.getInstance().putUser(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment tab = new ChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Robo.waitOnMain(() -> true, 0);
        return tab.getView().findViewById(R.id.conversation_lv);
    }

    /**
     * The row's id is its owner and userid its partner, so the tab filters on id against the
     * signed-in user.
     */
    private static void store(long owner, long partner, String nick, String last) {
        ConversationTextBean row = new ConversationTextBean();
        row.setId(owner);
        row.setUserid(partner);
        row.setNick(nick);
        row.setLastmsg(last);
        row.setDate(System.currentTimeMillis());
        MyDaoMaster.getInstance().getDaoSession().getConversationTextBeanDao().insert(row);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        Robo.collectTexts(v, out);
        return out;
    }

    @Test
    public void listsOwnConversationsAndTapOpensChatWithPartner() throws Exception {
        store(1, 42, "Lily", "see you");
        // Owned by user 2, this row must not appear for user 1.
        store(2, 43, "Other", "not mine");
        RecyclerView list = showTab();
        // Only one row is laid out, so the other owner's conversation was filtered out.
        assertEquals(1, list.getChildCount());
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("Lily") && row.contains("see you"));

        // Tapping a row starts the chat screen with the partner's id as the long extra "id".
        Robo.click(list.getChildAt(0));
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getLongExtra("id", -1));
    }

    @Test
    public void showsEmptyViewWithoutConversations() {
        // With no rows, the only visible text in the whole tab is the empty-state message.
        assertEquals("[暂无消息]", texts(showTab()).toString());
    }
}
