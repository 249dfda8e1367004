package com.fenletec.acht;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenletec.acht.testing.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a test (surefire's default patterns skip it): starts the app for a person with
 *     mvn -q test -Dtest=AppLauncher
 * The API server stand-in, then the manifest's LAUNCHER activity; prints the visible texts of the
 * screen and of a dialog it shows, and writes target/screenshots/launcher(-dialog).png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone-sized screen: 720x1280 px
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Robo.startServer();
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(main.getComponent().getClassName());
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass, main).setup()) {
            long shown = System.currentTimeMillis();
            Robo.waitOnMain(() -> System.currentTimeMillis() - shown > 2000, 5000);
            View decor = c.get().getWindow().getDecorView();
            System.out.println("Launched " + activityClass.getName() + " (" + decor.getWidth() + "x" + decor.getHeight() + " px)");
            print(decor, new File("target/screenshots/launcher.png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView(), new File("target/screenshots/launcher-dialog.png"));
            }
        }
    }

    private static void print(View root, File png) throws Exception {
        List<String> texts = new ArrayList<>();
        Robo.collectTexts(root, texts);
        for (String t : texts) System.out.println("  text: " + t);
        System.out.println("  screenshot: " + Robo.screenshot(root, png).getAbsolutePath());
    }
}
