package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the pre-androidx class that arouter-api 1.5.2 calls in _ARouter.startActivity().
 * A Gradle build with android.enableJetifier=true rewrites that call to androidx.core.app.ActivityCompat;
 * Maven has no Jetifier, so without this class every ARouter activity navigation throws
 * NoClassDefFoundError: android/support/v4/app/ActivityCompat.
 */
public final class ActivityCompat {
    private ActivityCompat() {}

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
