/*
 * Shows the My tab in a reused FragmentActivity and checks that the profile fields, the card-text
 * hint and the label grid reflect the stored user. Photos are added by answering the tab's picker
 * requests with ClipData and cleared with one tap. The list holds the photos plus a trailing add
 * cell, and the stored list stops at 10. A result from the sign editor is checked as well, along
 * with which screens three views open. The main looper is advanced by hand after each step so that
 * posted work has run.
 */
package com.fenletec.acht.ac_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_activity.Ac_CardTextActivity;
import com.fenletec.acht.ac_activity.Ac_SetUserActivity;
import com.fenletec.acht.ac_activity.Ac_UpdateMoodActivity;
import com.fenletec.acht.ac_activity.SettingActivity;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The My tab shows the profile, keeps up to 10 picked photos and clears them; the sign editor; the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * One host is kept for the test so that every picker request and result goes through the same
     * activity, even after showTab rebuilds the fragment.
     */
    private FragmentActivity host;
    private View tab;

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    private void showTab() {
        // Later calls replace the fragment in the same host, so the new view is rebuilt only from
        // what was stored in the user.
        if (host == null) host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        settle();
        tab = fragment.getView();
    }

    private static void settle() {
        // Advances the paused main looper's clock by 100 ms, running every task due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The add cell, scrolled into view. */
    private View addCell() {
        // The add cell is the adapter's last item; scrolling to it makes it bound and findable by
        // id.
        photos().scrollToPosition(photos().getAdapter().getItemCount() - 1);
        settle();
        return tab.findViewById(R.id.addiamge);
    }

    private static User me() {
        return UserModel.getInstance().getUser();
    }

    private RecyclerView photos() {
        return tab.findViewById(R.id.image_rlv);
    }

    /** Taps the add cell and answers the picker's request with n images, as the platform's picker does. */
    private void pick(int n) {
        Robo.click(addCell());
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // URIs are numbered from the current stored count, so picks never repeat. For example,
            // after 3 stored, pick(2) sends media/3 and media/4.
            Uri uri = Uri.parse("content://media/external/images/media/" + (me().getImageList().size() + i));
            // The first URI creates the ClipData and later ones are appended. With n = 0 the
            // result carries no clip at all.
            if (clip == null) clip = ClipData.newRawUri("", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    @Test
    public void showsProfileAndKeepsPhotosOfTwoPicksUpToTenThenClears() {
        User user = new User();
        user.setId(1);
        user.setNick("Anna");
        user.setSign("hello");
        user.setContent("my card");
        user.setLabellist(Arrays.asList("music", "hiking"));
        UserModel.getInstance().putUser(user);
        showTab();
        assertEquals("Anna", ((TextView) tab.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("hello", ((TextView) tab.findViewById(R.id.mood_tv)).getText().toString());
        assertEquals("my card", ((TextView) tab.findViewById(R.id.text_card)).getText().toString());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.add_cardtext).getVisibility());
        assertEquals(2, ((GridView) tab.findViewById(R.id.label_gd)).getAdapter().getCount());

        pick(3);
        pick(2);
        // Five stored photos plus the add cell give six items, and a rebuilt tab shows the same
        // six.
        assertEquals(6, photos().getAdapter().getItemCount());
        showTab();
        assertEquals(6, photos().getAdapter().getItemCount());
        assertEquals(5, me().getImageList().size());

        // The tab keeps only as many as fit, so the stored list reaches exactly 10.
        pick(6); // one more than the 5 places left
        Robo.click(addCell());
        // At 10 photos, the add cell starts no picker and only shows a toast.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertEquals("已达添加的最大数量！", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me().getImageList().size());

        Robo.click(tab.findViewById(R.id.clear_text));
        // Clearing empties the stored list and leaves just the add cell; a later pick adds again
        // normally.
        assertEquals(1, photos().getAdapter().getItemCount());
        assertEquals(0, me().getImageList().size());
        pick(1);
        assertEquals(2, photos().getAdapter().getItemCount());
    }

    @Test
    public void signEditorResultSixIsShownAndStoredAndTheTabOpensItsScreens() {
        // A user with no card text shows the add-card-text hint.
        UserModel.getInstance().putUser(new User());
        showTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.add_cardtext).getVisibility());
        Robo.click(tab.findViewById(R.id.mood_tv));
        Intent editor = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Ac_UpdateMoodActivity.class.getName(), editor.getComponent().getClassName());
        // The sign editor is answered with result code 6. Its "data" extra becomes the shown sign
        // and is stored in the user.
        shadowOf(host).receiveResult(editor, 6, new Intent().putExtra("data", "new sign"));
        assertEquals("new sign", ((TextView) tab.findViewById(R.id.mood_tv)).getText().toString());
        assertEquals("new sign", me().getSign());

        // Each opener is paired by index with the screen it must start.
        int[] openers = {R.id.head_iv, R.id.cardtext_ll, R.id.right_iv};
        Class<?>[] screens = {Ac_SetUserActivity.class, Ac_CardTextActivity.class, SettingActivity.class};
        for (int i = 0; i < openers.length; i++) {
            Robo.click(tab.findViewById(openers[i]));
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
