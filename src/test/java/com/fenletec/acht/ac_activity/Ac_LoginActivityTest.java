/*
 * Drives the launcher activity against the local API server. It checks that once the config
 * answers, the agreement text and the authorization dialog appear, that next is refused until the
 * checkbox is ticked, and that each protocol link opens a ProtocolActivity whose title and loaded
 * HTML match. The other two tests cover the start path itself: rerunning the application's
 * onCreate with the cached config cleared, and launching with the server stopped.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenletec.acht.R;
import com.fenletec.acht.apiserver.ApiServer;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.PropertiesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;


/** The start (config fetch, start screen) and the protocol pages, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Ac_LoginActivityTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /**
     * Builds the activity from the package's own launcher intent, so it starts as it would from
     * the home screen, and runs it through setup (create, start, resume).
     */
    private static ActivityController<Ac_LoginActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(Ac_LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    @Test
    public void launcherShowsServerTextsDialogAndLinksToBothProtocolPages() throws Exception {
        // The agreement text and the dialog only appear after the config call answers, so the
        // server must be up before launch.
        Robo.startServer();
        try (ActivityController<Ac_LoginActivity> c = launch()) {
            Ac_LoginActivity a = c.get();
            TextView agreement = a.findViewById(R.id.tv_agreement);
            // Waits on the main thread, up to 30000 ms, until the config answer has filled the
            // agreement text; asserting earlier would read an empty view.
            Robo.waitOnMain(() -> agreement.length() > 0, 30000);
            assertEquals("我已阅读并同意《用户协议》和《隐私政策》", agreement.getText().toString());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("用户授权提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            // Dismiss and confirm each close the dialog, so it is shown again in between to test
            // the second button on a visible dialog.
            Robo.click(dialog.findViewById(R.id.dismissTv));
            assertFalse(dialog.isShowing());
            dialog.show();
            Robo.click(dialog.findViewById(R.id.confirmTv));
            assertFalse(dialog.isShowing());

            // Next with the box unticked only toasts the reminder and leaves the screen open.
            Robo.click(a.findViewById(R.id.tv_next));
            assertEquals("请阅读并勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());

            // The two clickable spans come in the order user agreement, then privacy policy, so
            // the loop index doubles as the expected PROTOCOL_TYPE: 0 and 1.
            ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
            String[] titles = {"用户协议", "隐私政策"};
            for (int type = 0; type < 2; type++) {
                links[type].onClick(agreement);
                Intent[] opened = new Intent[1];
                // The one-element array lets the lambda store the intent, since lambdas capture
                // only effectively final locals; the wait covers a start that happens after the
                // click returns.
                Robo.waitOnMain(() -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null, 30000);
                assertEquals(type, opened[0].getIntExtra(ProtocolActivity.PROTOCOL_TYPE, -1));
                // Robolectric does not start the page by itself, so it is built from the captured
                // intent; the title is set at once, but the HTML arrives later through
                // loadDataWithBaseURL, hence the second wait.
                ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, opened[0]).setup().get();
                assertEquals(titles[type], ((TextView) page.findViewById(R.id.protocol_title)).getText().toString());
                ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.protocol_wv));
                Robo.waitOnMain(() -> web.getLastLoadDataWithBaseURL() != null, 30000);
                assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("<h3>" + titles[type]));
            }

            ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
            Robo.click(a.findViewById(R.id.tv_next));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void startFetchesAndStoresTheConfig() {
        Robo.startServer();
        // Clearing the static cached config and the stored properties makes the rerun onCreate
        // fetch the config again rather than reuse one left by an earlier test.
        ReflectionHelpers.setStaticField(AppUtil.class, "configResponse", null);
        PropertiesUtil.getInstance().clear();
        RuntimeEnvironment.getApplication().onCreate();
        Robo.waitOnMain(() -> AppUtil.config().getInitDataVo() != null, 30000);
    }

    @Test
    public void serverDownShowsTheFailureMessage() {
        // With the server stopped, the config call fails, so only the failure toast appears, with
        // no agreement text and no dialog.
        ApiServer.stop();
        try (ActivityController<Ac_LoginActivity> c = launch()) {
            Robo.waitOnMain(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()), 30000);
            assertEquals(0, ((TextView) c.get().findViewById(R.id.tv_agreement)).length());
            assertEquals(null, ShadowDialog.getLatestDialog());
        } finally {
            // Restarts the server whatever the outcome, so later tests find it running.
            Robo.startServer();
        }
    }
}
