/*
 * Drives the chat screen under Robolectric the way its callers open it: with a long partner id, or
 * with a UserVo built from JSON. A signed-in user with id 1 is set before each test. Helpers type
 * into the message field, tap send, and read the list's item count and the title. Assertions check
 * the toast for an empty message and the rows written to the chat-user, conversation and
 * text-message tables. They also check that reopening the screen reloads the history. ARouter's
 * static state is reset after each test.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static com.fenletec.acht.testing.Robo.db;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.ChatUserBean;
import com.miriria.base_self_innovate.ac_db.ConversationTextBean;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The chat screen loads the history, sends, stores the message and keeps one conversation per partner. */
@RunWith(RobolectricTestRunner.class)
public class MyChatActivityTest {

    /**
     * User id 1 is the owner that the chat screen writes into each conversation row; the gift-tab
     * test checks that the row's id is 1.
     */
    @Before
    public void signIn() {
        User me = new User();
        me.setId(1);
        UserModel.getInstance().putUser(me);
    }

    @After
    public void tearDown() {
        // Clears ARouter's statics so the next test's application start initialises routing again.
        Robo.resetARouter();
    }

    /** Opened as the /app/chat route and the gift tab open it: with "id" or with "userEntity". */
    private static MyChatActivity open(String key, Object value) {
        // The value must be a Long or a UserVo. A Long is unboxed so the extra is stored as a
        // long, and anything else is cast to UserVo and stored under the given key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatActivity.class);
        if (value instanceof Long) intent.putExtra(key, (long) value);
        else intent.putExtra(key, (UserVo) value);
        // setup() takes the activity through create, start and resume, so its views and history
        // are ready when this returns.
        return Robolectric.buildActivity(MyChatActivity.class, intent).setup().get();
    }

    private static void send(MyChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_Et)).setText(text);
        // Robo.click also idles the main looper, so whatever the send handler posts has run before
        // the caller asserts.
        Robo.click(chat.findViewById(R.id.send_Iv));
    }

    private static int shown(MyChatActivity chat) {
        // Counts the adapter's items rather than laid-out children, so the result does not depend
        // on what fits on screen.
        return ((RecyclerView) chat.findViewById(R.id.ImageText_rlv)).getAdapter().getItemCount();
    }

    private static String title(MyChatActivity chat) {
        return ((TextView) chat.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void sendsTwoIntoOneConversationAndReloadsHistory() {
        // Partner 42 is stored under owner 1 with nick "Lily", so the screen opened by id finds
        // its title in this table.
        db().getChatUserBeanDao().insert(new ChatUserBean(42, 1, "Lily", null));
        MyChatActivity chat = open("id", 42L);
        assertEquals("Lily", title(chat));
        // An empty message is refused with a toast and adds nothing to the list.
        send(chat, "");
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shown(chat));

        send(chat, "hi");
        send(chat, "how are you");
        assertEquals(2, shown(chat));
        assertEquals("", ((EditText) chat.findViewById(R.id.message_Et)).getText().toString());
        List<ConversationTextBean> rows = db().getConversationTextBeanDao().loadAll();
        // Two sends to one partner share a single conversation row, and that row keeps the later
        // text as its last message.
        assertEquals(1, rows.size());
        assertEquals("how are you", rows.get(0).getLastmsg());
        assertEquals("Lily", rows.get(0).getNick());
        assertEquals(2, db().getTextMsgBeanDao().loadAll().size());

        // A fresh screen for the same id shows both messages, so the history comes from the
        // database and not from the first screen's memory.
        assertEquals(2, shown(open("id", 42L)));

        // The right-hand icon only shows the "reported" toast; no other effect is checked.
        Robo.click(chat.findViewById(R.id.right_iv));
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userEntityFromGiftTabStoresChatUserOnFirstSend() {
        // The UserVo is built by Gson from JSON with userId 77, a nick and a face URL, which the
        // chat screen later copies into its rows.
        UserVo gifted = GsonUtil.GsonToBean("{\"userId\":77,\"nick\":\"Mia\",\"face\":\"http://x/f.png\"}", UserVo.class);
        MyChatActivity chat = open("userEntity", gifted);
        assertEquals("Mia", title(chat));
        // No chat-user row exists for 77 before this, so the first send must create exactly one.
        send(chat, "hello");
        List<ChatUserBean> users = db().getChatUserBeanDao().loadAll();
        assertEquals(1, users.size());
        assertEquals(77, users.get(0).getU_id());
        ConversationTextBean row = db().getConversationTextBeanDao().loadAll().get(0);
        // The row's id is the signed-in owner (1), and userid is the partner (77), along with that
        // partner's nick and head URL.
        assertEquals(1, row.getId());
        assertEquals(77, row.getUserid());
        assertEquals("Mia", row.getNick());
        assertEquals("http://x/f.png", row.getHeadurl());

        // Opening by id alone now finds the stored partner, which supplies the title and the one
        // earlier message.
        MyChatActivity again = open("id", 77L);
        assertEquals("Mia", title(again));
        assertEquals(1, shown(again));
    }
}
