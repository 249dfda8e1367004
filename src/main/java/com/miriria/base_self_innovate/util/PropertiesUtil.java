/*
 * Every getInstance call wraps the private "properties" file of the running application. Getters
 * return the default for a missing key, and setters and clear commit with apply.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * The app's key-value settings, in one SharedPreferences file.
 */
public class PropertiesUtil {
    private static final String NAME = "properties";
    private final SharedPreferences preferences;

    private PropertiesUtil(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Always on the running application's preferences (the platform keeps one copy per name). */
    public static PropertiesUtil getInstance() {
        return new PropertiesUtil(BaseApplication.getINSTANCE());
    }

    public int getInt(String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // it sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
