/*
 * Exercises the profile-completion, card-text, profile-editing, field-editor and settings screens,
 * each started with the extras its real caller uses. Picker and editor results are answered by
 * hand through Robolectric's activity shadows: the test reads the intent a screen started for a
 * result, then feeds back a result code and intent. The effects are read from UserModel's current
 * user, PropertiesUtil's "isLogin" value, the DAO tables and the latest toast. Some steps talk to
 * a local API server that Robo starts, and use waitOnMain until asynchronous replies have run.
 * ARouter is reset after each test.
 */
package com.fenletec.acht.ac_activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenletec.acht.testing.Robo.text;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.fenletec.acht.R;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.ac_db.UserBean;
import com.miriria.base_self_innovate.ac_db.UserBeanDao;
import com.miriria.base_self_innovate.util.PropertiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The profile and settings screens, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * The single image Uri returned by every simulated pick; saved head URLs are compared with its
     * string form.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/42");

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /**
     * Seeds the current user with id 7, a nick, birthday "20", a card text and one label. The
     * card-text, set-user and settings tests then read these values back or overwrite them.
     */
    private static User storeUser() {
        User user = new User();
        user.setId(7);
        user.setNick("小明");
        user.setBirthday("20");
        user.setContent("旧的介绍");
        user.setLabellist(new ArrayList<>(Arrays.asList("有洁癖")));
        UserModel.getInstance().putUser(user);
        return user;
    }

    /** Taps the opener and answers the picker's request with one image, as the platform does. */
    private static void pick(Activity a, View opener, int requestCode) {
        // The request must be a GET_CONTENT intent carrying exactly this request code. The result
        // is then delivered as RESULT_OK with PICKED as its data.
        Robo.click(opener);
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
    }

    @Test
    public void perfectAsksForStorageRefusesEmptyThenStoresTheUser() {
        // The completion request goes over the network, so the server must be up and the app's
        // config must be loaded first.
        Robo.startServer();
        Ac_PerfectActivity a = Robolectric.setupActivity(Ac_PerfectActivity.class);
        // With neither nick nor head set, the screen refuses with a toast.
        Robo.click(a.findViewById(R.id.complete_tv));
        assertEquals("昵称和头像不可为空！", ShadowToast.getTextOfLatestToast());

        // Storage permission is not granted yet, so tapping the head asks for it instead of
        // opening the picker.
        Robo.click(a.findViewById(R.id.head_iv));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // a denial is told and not asked again, which a permanent denial would refuse at once, over and over
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
        assertEquals("权限被拒绝 请手动授权！", ShadowToast.getTextOfLatestToast());
        // After the grant, a GRANTED result makes the screen open the picker, which is answered
        // with PICKED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        // A head without a nick is still refused with the same toast, so both fields are required.
        Robo.click(a.findViewById(R.id.complete_tv));
        assertEquals("昵称和头像不可为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.nick_ed)).setText("小红");
        Robo.click(a.findViewById(R.id.complete_tv));
        // The server's reply arrives on another thread, so the main looper is polled for up to 30
        // s until the screen finishes.
        Robo.waitOnMain(a::isFinishing, 30000);
        User user = UserModel.getInstance().getUser();
        // The stored user takes the registration id held by UserModel as its id.
        assertEquals(UserModel.getInstance().getRegisterID(), user.getId());
        assertEquals("小红", user.getNick());
        assertEquals(PICKED.toString(), user.getHeadurl());
        // Completing the profile sets "isLogin" to 2 and moves on to the main screen.
        assertEquals(2, PropertiesUtil.getInstance().getInt("isLogin", 0));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /**
     * Pops the next activity started through the application. Each call consumes one, so the calls
     * must follow the order of the starts.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void perfectShowsTheToastWhenTheServerIsDown() {
        // The server is not started here; Robo.serverDown starts it and then stops it around the
        // completion tap.
        Ac_PerfectActivity a = Robolectric.setupActivity(Ac_PerfectActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // Permission is granted before the tap, so the head opens the picker directly, with
        // request code 4.
        pick(a, a.findViewById(R.id.head_iv), 4);
        ((EditText) a.findViewById(R.id.nick_ed)).setText("小红");
        Robo.serverDown(() -> Robo.click(a.findViewById(R.id.complete_tv)));
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
        // On a network failure the screen stays open and no user is stored.
        assertFalse(a.isFinishing());
        assertNull(UserModel.getInstance().getUser());
    }

    @Test
    public void cardTextRefusesEmptyAndSavesTheText() {
        storeUser();
        Ac_CardTextActivity a = Robolectric.setupActivity(Ac_CardTextActivity.class);
        EditText text = a.findViewById(R.id.cardtext_et);
        // The editor is prefilled from the stored user's card text.
        assertEquals("旧的介绍", text.getText().toString());

        text.setText("");
        Robo.click(a.findViewById(R.id.right_tv));
        assertEquals("内容不可为空！", ShadowToast.getTextOfLatestToast());
        // Empty text is refused and the screen stays open.
        assertFalse(a.isFinishing());

        text.setText("喜欢爬山");
        Robo.click(a.findViewById(R.id.right_tv));
        assertEquals("喜欢爬山", UserModel.getInstance().getUser().getContent());
        assertTrue(a.isFinishing());
    }

    /** Opens the row's editor as the screen asks, lets edit change it, saves and hands the result back. */
    private static void editRow(Ac_SetUserActivity s, int row, java.util.function.Consumer<Ac_ModifitActivity> edit) {
        // Taps the row and reads the intent the settings screen started for a result. The editor
        // is built from that same intent, so it sees the type and data extras the screen chose.
        // Its result code and intent are then delivered back under that request.
        Robo.click(s.findViewById(row));
        Intent request = shadowOf(s).getNextStartedActivityForResult().intent;
        Ac_ModifitActivity m = Robolectric.buildActivity(Ac_ModifitActivity.class, request).setup().get();
        edit.accept(m);
        Robo.click(m.findViewById(R.id.right_tv));
        assertTrue(m.isFinishing());
        shadowOf(s).receiveResult(request, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
    }

    private static void tapLabel(Ac_ModifitActivity m, int position) {
        // getChildAt indexes laid-out children only, so the position must be a cell that is
        // currently on screen.
        GridView grid = m.findViewById(R.id.label_gd);
        Robo.click(grid.getChildAt(position).findViewById(R.id.label_tv));
    }

    @Test
    public void setUserEditsEachFieldThroughTheEditorAndSaves() {
        storeUser();
        Ac_SetUserActivity s = Robolectric.setupActivity(Ac_SetUserActivity.class);
        // The label row joins the labels, each followed by two spaces.
        assertEquals("有洁癖  ", text(s, R.id.label_tv));
        // The head editor opens its own picker with request code 0x303 and returns PICKED.
        editRow(s, R.id.head, m -> pick(m, m.findViewById(R.id.head_iv), 0x303));
        editRow(s, R.id.nick, m -> ((EditText) m.findViewById(R.id.nick_et)).setText("阿飞"));
        editRow(s, R.id.age, m -> ((EditText) m.findViewById(R.id.age_et)).setText("30"));
        // Tapping the grid's first label adds it; the row then lists it before the existing label,
        // following grid order.
        editRow(s, R.id.label, m -> tapLabel(m, 0));
        assertEquals("阿飞", text(s, R.id.nick_tv));
        assertEquals("30", text(s, R.id.age_tv));
        assertEquals("白羊座  有洁癖  ", text(s, R.id.label_tv));
        // Edits only update the screen; the stored user keeps its old nick until save is tapped.
        assertEquals("小明", UserModel.getInstance().getUser().getNick());

        // Saving writes the head, nick, age-as-birthday and labels into the stored user and closes
        // the screen.
        Robo.click(s.findViewById(R.id.right_tv));
        assertTrue(s.isFinishing());
        User saved = UserModel.getInstance().getUser();
        assertEquals(PICKED.toString(), saved.getHeadurl());
        assertEquals("阿飞", saved.getNick());
        assertEquals("30", saved.getBirthday());
        assertEquals(Arrays.asList("白羊座", "有洁癖"), saved.getLabellist());
    }

    /**
     * Taps a row whose action waits for confirmation, then presses the positive button of the
     * dialog it showed.
     */
    private static void confirm(SettingActivity a, int row) {
        Robo.click(a.findViewById(row));
        Robo.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void settingsOpenTheProtocolsAndFeedbackExitLoginKeepsDataAndLogOffWipesIt() throws Exception {
        storeUser();
        UserBeanDao likes = MyDaoMaster.getInstance().getDaoSession().getUserBeanDao();
        // One UserBean row is stored for the user. Exit-login must keep it, and logoff must delete
        // it.
        likes.insert(new UserBean(UserModel.getInstance().getUser(), "2024-01-01", 7));
        PropertiesUtil.getInstance().setInt("isLogin", 2);

        SettingActivity a = Robolectric.setupActivity(SettingActivity.class);
        int[] rows = {R.id.set_agreement, R.id.set_privacy};
        // Index 0 is the agreement row and index 1 is the privacy row; each must start
        // ProtocolActivity with that index as its type.
        for (int type = 0; type < 2; type++) {
            Robo.click(a.findViewById(rows[type]));
            Intent[] opened = new Intent[1];
            // The start does not happen within the click, so the looper is polled for up to 30 s.
            // The one-element array lets the lambda hand the intent out.
            Robo.waitOnMain(() -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null, 30000);
            assertEquals(ProtocolActivity.class.getName(), opened[0].getComponent().getClassName());
            assertEquals(type, opened[0].getIntExtra(ProtocolActivity.PROTOCOL_TYPE, -1));
        }
        Robo.click(a.findViewById(R.id.set_feedback));
        assertEquals(FeedbackActivity.class.getName(), nextStarted());
        // Exit-login finishes the screen, opens login and sets "isLogin" to 1, keeping both the
        // stored row and the user.
        confirm(a, R.id.set_exit_login);
        assertTrue(a.isFinishing());
        assertEquals(Ac_LoginActivity.class.getName(), nextStarted());
        assertEquals(1, PropertiesUtil.getInstance().getInt("isLogin", -1));
        assertEquals(1, likes.count());
        assertEquals("小明", UserModel.getInstance().getUser().getNick());

        // A second open screen is created to check that logoff finishes other activities too, not
        // just settings.
        Ac_CardTextActivity other = Robolectric.setupActivity(Ac_CardTextActivity.class);
        SettingActivity b = Robolectric.setupActivity(SettingActivity.class);
        // Logoff sets "isLogin" to 0, empties the UserBean table, clears the current user and
        // finishes both screens.
        confirm(b, R.id.set_logout);
        assertTrue(b.isFinishing());
        assertTrue(other.isFinishing());
        assertEquals(Ac_LoginActivity.class.getName(), nextStarted());
        assertEquals(0, PropertiesUtil.getInstance().getInt("isLogin", -1));
        assertEquals(0, likes.count());
        assertNull(UserModel.getInstance().getUser());
    }

    /** The rules of Ac_ModifitActivity, opened for one field as Ac_SetUserActivity opens it. */
    private static Ac_ModifitActivity editor(int type, String data, ArrayList<String> labels) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_ModifitActivity.class)
                .putExtra("type", type).putExtra("data", data);
        if (labels != null) intent.putStringArrayListExtra("data", labels);
        return Robolectric.buildActivity(Ac_ModifitActivity.class, intent).setup().get();
    }

    /**
     * A refused save shows the given toast and leaves the editor open.
     */
    private static void assertRefused(Ac_ModifitActivity m, String toast) {
        Robo.click(m.findViewById(R.id.right_tv));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
    }

    /**
     * A saved edit returns its type as the result code and the value under the "data" extra.
     */
    private static void assertSaved(Ac_ModifitActivity m, int type, Object data) {
        Robo.click(m.findViewById(R.id.right_tv));
        assertEquals(type, shadowOf(m).getResultCode());
        assertEquals(data, shadowOf(m).getResultIntent().getExtras().get("data"));
    }

    @Test
    public void nickKeepsEightCharactersIsTrimmedAndNeverEmpty() {
        // Type 4 is the nick field, filled with its limit of 8 characters. Inserting a ninth shows
        // a toast and leaves the text unchanged.
        Ac_ModifitActivity m = editor(4, "一二三四五六七八", null);
        EditText nick = m.findViewById(R.id.nick_et);
        nick.setSelection(8);
        nick.getText().insert(8, "九");
        assertEquals("只能输入8字符", ShadowToast.getTextOfLatestToast());
        assertEquals("一二三四五六七八", nick.getText().toString());
        // Whitespace alone counts as empty, and surrounding spaces are trimmed, so " 阿飞 " is saved
        // as "阿飞".
        nick.setText("   ");
        assertRefused(m, "内容不可为空");
        nick.setText(" 阿飞 ");
        assertSaved(m, 4, "阿飞");
    }

    @Test
    public void ageIsEighteenToHundredElseRefusedAndCleared() {
        // Type 6 is age. Empty input has its own toast, and 17 and 101 are refused with the field
        // cleared. The limits 18 and 100 are both accepted.
        assertRefused(editor(6, "", null), "年龄不能为空");
        for (String age : new String[] {"17", "101"}) {
            Ac_ModifitActivity m = editor(6, age, null);
            assertRefused(m, "年龄只能在18~100之间");
            assertEquals("", text(m, R.id.age_et));
        }
        assertSaved(editor(6, "18", null), 6, "18");
        assertSaved(editor(6, "100", null), 6, "100");
    }

    @Test
    public void labelsComeBackInListOrderWhateverTheTapOrder() {
        // Type 8 is labels, with one label preselected. Three taps at positions 11, 0 and 8 leave
        // two labels, which come back in grid order rather than tap order.
        Ac_ModifitActivity m = editor(8, null, new ArrayList<>(Arrays.asList("有洁癖")));
        tapLabel(m, 11);
        tapLabel(m, 0);
        tapLabel(m, 8);
        assertSaved(m, 8, new ArrayList<>(Arrays.asList("白羊座", "熬夜健身达人")));
    }

    @Test
    public void labelRouteStoresTheChosenLabelsDirectly() {
        storeUser();
        // This route carries a "labellist" extra and no type or data. Saving then writes the
        // labels into the stored user and finishes, rather than returning a result.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), Ac_ModifitActivity.class)
                .putExtra("labellist", new ArrayList<>(Arrays.asList("有洁癖", "细节控")));
        Ac_ModifitActivity m = Robolectric.buildActivity(Ac_ModifitActivity.class, route).setup().get();
        tapLabel(m, 0);
        Robo.click(m.findViewById(R.id.right_tv));
        assertTrue(m.isFinishing());
        // The stored list follows grid order, not the order of the extra: the tapped first label
        // leads.
        assertEquals(Arrays.asList("白羊座", "细节控", "有洁癖"), UserModel.getInstance().getUser().getLabellist());
    }
}
