/*
 * Holds process-wide static values: route path strings of the form /group/name, broadcast action
 * names built by appending a suffix to PACKAGE, request and creation-type codes, intent key
 * strings, and a few mutable URL and flag fields. getAppVersion reads versionName through
 * PackageManager and caches it in appVersion. Literal-valued static final strings are compile-time
 * constants copied into their callers. Reading a non-final field or USER_VOICE_LOCAL, or calling
 * getAppVersion, first initializes the class, which is when the storage path is evaluated.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

public class Constant {
    /**
     * Not final, so any code may switch it at run time; it starts false.
     */
    public static boolean DEBUG;
    /**
     * These URL fields are mutable shared state, and every reader sees the last assignment made
     * anywhere in the process.
     */
    public static boolean RESET_URL = false;
    public static String PROXY_SERVER_URL = "";
    public static String PROXY_SERVER_URL1 = "https://images.example/icon/1616118222023-400-12-1.jpg";
    public static String PROXY_SERVER_URL2 = "https://assets.example/icon/1616118222177-400-12-1.jpg";
    public static final String IMAGE_URL = "image_url";
    public static final String DOWNLOAD_URL = "download_url";

    public static String STATIC_URL = "";
    public static final int PACKAGE_ID = 0;
    public static final String PACKAGE = "com.tongda.tcrl";//包名
    /**
     * Action strings are PACKAGE plus a suffix, so they follow the fixed PACKAGE value rather than
     * the running app's package name.
     */
    public static final String RECHARGE_SUCCESS = PACKAGE + ".RECHARGE_SUCCESS";

    public static final int VERSION = 2;
    public static final String SHOW_MESSAGE_RED = PACKAGE + ".SHOW_MESSAGE_RED";

    public static final String LOGIN = "/app/login";
    public static final String MAIN = "/app/main";
    public static final String PERFECT = "/app/oerfect";
    public static final String CARD = "/app/card";
    public static final String PROPOSAL = "/app/proposal";
    public static final String LABEL = "/app/label";
    public static final String LIKE = "/app/like";
    public static final String ECHO_VIEW = "/app/ECHO_VIEW";
    public static final String ARC_FEEDBACK = "/app/ARC_FEEDBACK";
    public static final String CHAT = "/app/chat";
    public static final String USER = "/app/user";
    public static final String CARDTEXT = "/app/cardtext";
    public static final String UPDATEMOOD = "/app/mood";
    public static final String SET = "/app/set";
    public static final String SETUSER = "/app/setuser";
    public static final String AROUT_PROTOCOL = "/module_login_register/protocol";
    public static final String AROUTER_SEX = "/module_login_register/sex";
    public static final String AROUTER_LOGIN = "/module_login_register/login";
    public static final String AROUTER_NOTE_LOGIN = "/module_login_register/note_login";
    public static final String AROUTER_GUIDE_VIP = "/module_login_register/guide_vip";
    public static final String AROUTER_MESSAGE = "/app/msg";
    /**
     * Holds the same path as MAIN, so either constant names the same destination.
     */
    public static final String AROUTER_MAIN = "/app/main";
    public static final String AROUTER_SETTING = "/app/setting";
    public static final String AROUTER_DOWNLOAD = "/app/download";
    public static final String AROUTER_COMMODITY = "/shop/commodity";
    public static final String AROUTER_ADDRESS = "/shop/address";
    public static final String AROUTER_ORDER_LIST = "/shop/orderlist";
    public static final String AROUTER_CONFIRM = "/shop/confirm";
    public static final String AROUTER_VIDEO = "/video/video_detail";
    public static final String AROUTER_TEENAGER = "/teenager/teenager";
    public static final String AROUTER_QUIT_TEENAGER = "/teenager/quitteenager";
    public static final String AROUTER_CLOSE_TEENAGER = "/teenager/closeteenager";
    public static final String AROUTER_VIP = "/vip/vip";
    public static final String AROUTER_TOPIC = "/topic/topicActivity";
    public static final String AROUTER_ALBUM_LIST = "/photo_album/album_list";
    public static final String AROUTER_ALBUM_DETAIL = "/photo_album/album_detail";
    public static final String AROUTER_COIN = "/photo_album/coin";
    public static final String AROUTER_BILL = "/photo_album/bill";
    public static final String AROUTER_OTHER_PERSON_INFO = "/editinformation/otherPersonInfo";
    public static final String AROUTER_CHAT = "/chat/chat";
    public static final String VIDEO_PLAY_VIDEO_ACTIVITY = "/video/play_video_activity";
    public static final String ACTIVITY_ARTICLE = "/b/article";
    public static final String ACTIVITY_DETAIL = "/b/detail";
    public static final String IS_DOWNLOAD = "download";





    /**
     * Two distinct request codes, 1 and 2, so a result handler can tell a refresh request from a
     * load-more request.
     */
    public static final int REQUEST_REFRESH = 0x01;
    public static final int REQUEST_MORE = 0x02;



    public static final String WEPAY_LOGIN_SUCCESS = PACKAGE + ".WEPAY_LOGIN_SUCCESS";
    public static final String WEPAY_PAY_FAIL = PACKAGE + ".WEPAY_PAY_FAIL";
    /**
     * The value ends in .WXPAY_DISSMISS, unlike the field name, so senders and receivers must both
     * use this constant rather than a string typed by hand.
     */
    public static final String WEPAY_DISSMISS = PACKAGE + ".WXPAY_DISSMISS";


    public static String getAppVersion(Context c) {
        try {
            PackageManager manager = c.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(c.getPackageName(), 0);
            // Each successful lookup overwrites the cached value.
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Declared after getAppVersion but still set during class initialization, before any call to
     * that method can run.
     */
    private static String appVersion = "";
    //短音频文件存储位置
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/nnxx/Downloader/voice/";

    /**
     * Not final, so these codes can be reassigned; as declared they are 1, 2 and 3.
     */
    public static int CREATE_TYPE_HEAD = 0x01;
    public static int CREATE_TYPE_DYNAMIC = 0x02;
    public static int CREATE_TYPE_EDIT = 0x03;


}
