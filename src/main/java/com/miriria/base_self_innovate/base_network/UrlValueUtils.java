package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * The server's address, the string resource api_url.
 */
public class UrlValueUtils {
    public static String getApiUrl() {
        return BaseApplication.getINSTANCE().getString(R.string.api_url);
    }
}
