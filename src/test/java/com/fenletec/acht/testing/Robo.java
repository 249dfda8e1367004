package com.fenletec.acht.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.R;
import com.fenletec.acht.apiserver.ApiServer;
import com.miriria.base_self_innovate.ac_db.DaoSession;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.util.AppUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Small helpers shared by the tests and the AppLauncher. */
public final class Robo {
    private Robo() {}

    /**
     * Robolectric's PAUSED looper mode: the test runs on the main thread, so work posted to the
     * main looper from other threads (RxAndroid, Glide, OkHttp callbacks) only runs when the
     * test idles the main looper. Poll: idle, check, sleep a little, until done or timeout.
     */
    public static void waitOnMain(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out after " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * ARouter keeps its state (hasInit, context, route tables) in static fields, which survive
     * between tests run in the same Robolectric sandbox; reset them so the next test's
     * Application.onCreate() really initialises ARouter again.
     */
    public static void resetARouter() {
        ARouter.openDebug(); // destroy() only works in debug mode
        ARouter.getInstance().destroy();
    }

    /**
     * Starts the API server stand-in on the port of api_url unless one serves there already (one
     * per JVM, whichever sandbox started it), then gets the app the config it fetches at its start,
     * as if the server had been up then.
     */
    public static void startServer() {
        try {
            ApiServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (AppUtil.config().getInitDataVo() == null) {
            BaseApplication.loadConfig();
            waitOnMain(() -> AppUtil.config().getInitDataVo() != null, 30000);
        }
    }

    /** Runs the step with the server down (after the app's start fetched its config) until a toast tells of the failure. */
    public static void serverDown(Runnable step) {
        startServer();
        int toasts = ShadowToast.shownToastCount();
        ApiServer.stop();
        try {
            step.run();
            waitOnMain(() -> ShadowToast.shownToastCount() > toasts, 30000);
        } finally {
            startServer();
        }
    }

    /** Clicks and runs what the click posted (ButterKnife re-enables its debounced clicks by a post). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The app's database session. */
    public static DaoSession db() {
        return MyDaoMaster.getInstance().getDaoSession();
    }

    /** Visible texts of a view tree, depth first. */
    public static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Draws a (laid out) view into a bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE) for real pixels. */
    public static File screenshot(View root, File png) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
