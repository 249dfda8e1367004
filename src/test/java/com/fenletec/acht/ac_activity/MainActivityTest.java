/*
 * Starts the local server before each test and drives the launcher to see where next leads. It
 * leads to the profile screen first; once a user with the registration id is stored and isLogin is
 * 2, it leads to MainActivity, whose five tabs are clicked from last to first while checking that
 * only the chosen tab fragment is visible. A second test loads the app and module_login_register
 * route groups into a sorted map, navigates every path, and checks that the started activity is
 * the route's destination.
 */
package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$module_login_register;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_fragment.ChatFragment;
import com.fenletec.acht.ac_fragment.HomeFragment;
import com.fenletec.acht.ac_fragment.MyFragment;
import com.fenletec.acht.testing.Robo;
import com.lj.gift.fragment.GiftFragment;
import com.lj.moodsquare.fragment.MoodSquareFragment;
import com.miriria.base_self_innovate.ac_bean.User;
import com.miriria.base_self_innovate.ac_bean.UserModel;
import com.miriria.base_self_innovate.util.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The main screen from the launcher, and every route of the app reached through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Robo.startServer();
    }

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    /** Ticks the agreement on the launcher, taps next, and returns the screen it started. */
    private Intent nextFromLauncher() {
        // Uses the real launcher intent and reads the next screen from the application's shadow,
        // not the launcher's; the try block destroys the launcher before returning.
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<Ac_LoginActivity> c = Robolectric.buildActivity(Ac_LoginActivity.class, launcher).setup()) {
            Ac_LoginActivity login = c.get();
            ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
            Robo.click(login.findViewById(R.id.tv_next));
            assertTrue(login.isFinishing());
            return shadowOf(app).getNextStartedActivity();
        }
    }

    @Test
    public void launcherOpensProfileFirstThenTheMainScreenWithItsFiveTabs() {
        assertEquals(Ac_PerfectActivity.class.getName(), nextFromLauncher().getComponent().getClassName());

        User user = new User();
        // With the registration id as the stored user's id and isLogin set to 2, next leads to
        // MainActivity instead of the profile screen.
        user.setId(UserModel.getInstance().getRegisterID());
        user.setNick("小明");
        UserModel.getInstance().putUser(user); // as completing the profile leaves it
        PropertiesUtil.getInstance().setInt("isLogin", 2);
        Intent main = nextFromLauncher();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, main).setup()) {
            MainActivity a = c.get();
            List<Class<?>> tabs = Arrays.asList(HomeFragment.class, GiftFragment.class,
                    MoodSquareFragment.class, ChatFragment.class, MyFragment.class);
            // The always-true, zero-timeout wait is there to let queued main-thread work, such as
            // fragment transactions, run before the check.
            Robo.waitOnMain(() -> true, 0);
            assertShown(a, tabs, HomeFragment.class);
            String[] titles = {"首页", "礼物", "心情", "聊天", "我的"};
            // Going from the last tab back to the first ends on home, so each tab is reached by
            // switching away from another rather than being shown by default.
            for (int i = titles.length - 1; i >= 0; i--) {
                tabNamed(a.bar, titles[i]).performClick();
                Robo.waitOnMain(() -> true, 0);
                assertShown(a, tabs, tabs.get(i));
            }
        }
    }

    /** The tab's fragment is shown; every other tab fragment that was added is hidden. */
    private static void assertShown(MainActivity a, List<Class<?>> tabs, Class<?> shownClass) {
        boolean found = false;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == shownClass) {
                found = true;
                assertTrue(f.isVisible());
            } else if (tabs.contains(f.getClass())) {
                assertTrue(f.isHidden());
            }
        }
        assertTrue(shownClass.getSimpleName(), found);
    }

    /**
     * Depth-first search for a clickable ViewGroup whose first TextView child holds the title, so
     * the tab is found in a.bar without knowing its layout ids; returns null when no tab matches.
     */
    private static View tabNamed(View v, String title) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (child.isClickable() && child instanceof ViewGroup && title.equals(textOf((ViewGroup) child))) {
                    return child;
                }
                View found = tabNamed(child, title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks only at direct children and returns null when the group holds no TextView.
     */
    private static String textOf(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof TextView) return ((TextView) g.getChildAt(i)).getText().toString();
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyRoutePathOpensItsScreen() {
        // The TreeMap sorts the paths, so the routes are visited in the same order on every run.
        Map<String, RouteMeta> routes = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        new ARouter$$Group$$module_login_register().loadInto(routes);
        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // navigation() without a context starts the activity from the application, which is
            // why the intent is read from the application's shadow; null means the path opened
            // nothing.
            ARouter.getInstance().build(route.getKey()).navigation();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            Class<? extends Activity> screen = (Class<? extends Activity>) route.getValue().getDestination();
            // The route path is the assert message, so a failure names the path that opened the
            // wrong screen.
            assertEquals(route.getKey(), screen.getName(), started.getComponent().getClassName());
        }
    }
}
