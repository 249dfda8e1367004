package com.miriria.base_self_innovate.util;

import android.webkit.WebSettings;

/**
 * Settings of the web views that show the server's HTML pages.
 */
public class WebViewSettingUtil {
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("utf-8");
    }
}
