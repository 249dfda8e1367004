/*
 * Hosts HomeFragment alone in a FragmentActivity with a stored user and checks its nickname, sign
 * and three-item label grid, plus the intents its card and like icons start. It then does the
 * round trip through the sign editor: the editor is built from the started intent, finishes with
 * result code 6, and that result is handed back to the host, so the fragment shows the new sign
 * and the stored user keeps it.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenletec.acht.testing.Robo.text;

import android.content.Intent;
import android.widget.EditText;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_fragment.HomeFragment;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/** The home tab and the sign editor. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /**
     * Shared user builder for the other screen tests: the birthday is fixed and the labels become
     * the label list, so no labels gives an empty list.
     */
    static User user(long id, String nick, String sign, String... labels) {
        User u = new User();
        u.setId(id);
        u.setNick(nick);
        u.setSign(sign);
        u.setBirthday("23");
        u.setLabellist(Arrays.asList(labels));
        return u;
    }

    @Test
    public void homeTabShowsTheStoredUserOpensCardsAndLikesAndStoresTheSignEditedInTheEditor() {
        UserModel.getInstance().putUser(user(1, "阿青", "旧签名", "读书", "跑步", "猫"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be read without idling the
        // looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        assertEquals("阿青", text(host, R.id.nick_tv));
        assertEquals("旧签名", text(host, R.id.write_mood));
        RecyclerView labels = host.findViewById(R.id.label_gd);
        assertEquals(3, labels.getAdapter().getItemCount());
        Robo.click(host.findViewById(R.id.card_iv));
        Intent cards = shadowOf(host).getNextStartedActivity();
        assertEquals(Ac_CardActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(6, cards.getIntExtra("type", 0));
        Robo.click(host.findViewById(R.id.lick_iv));
        assertEquals(Ac_LikeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Robo.click(host.findViewById(R.id.write_mood));
        // The sign view starts the editor for a result, so the intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Ac_UpdateMoodActivity.class.getName(), started.intent.getComponent().getClassName());
        Ac_UpdateMoodActivity editor = Robolectric.buildActivity(Ac_UpdateMoodActivity.class, started.intent).setup().get();
        EditText mood = editor.findViewById(R.id.mood_et);
        assertEquals("旧签名", mood.getText().toString());
        mood.setText("新签名");
        Robo.click(editor.findViewById(R.id.tops_tv));
        assertTrue(editor.isFinishing());
        assertEquals(6, shadowOf(editor).getResultCode());
        // Robolectric does not deliver the result by itself; receiveResult passes the editor's
        // code and data to the host as onActivityResult.
        shadowOf(host).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        assertEquals("新签名", text(host, R.id.write_mood));
        // Only the stored user's sign changes; the nick stays as it was.
        assertEquals("新签名", UserModel.getInstance().getUser().getSign());
        assertEquals("阿青", UserModel.getInstance().getUser().getNick());
    }
}
