/*
 * Runs once per process, before any screen: it stores the instance that CommonParams,
 * UrlValueUtils and NetWorkCallBack read through getINSTANCE, and initialises ARouter. It then
 * starts the config request, whose parsed answer goes to AppUtil.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.ac_db.MyDaoMaster;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;

/**
 * The app's Application: keeps the instance for code without a context, starts the router and
 * fetches the stored configuration from the server.
 */
public class BaseApplication extends Application {
    private static BaseApplication INSTANCE;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // INSTANCE is set first because the config request below already reads it, through
        // CommonParams, for the app version.
        INSTANCE = this;
        // This must come before the ARouter inject call in BaseActivity.onCreate.
        ARouter.init(this);
        MyDaoMaster.getInstance();
        loadConfig();
    }

    /** Fetches the configuration from the server and keeps it (AppUtil.config()). */
    public static void loadConfig() {
        // The method is static, so it can be run again without holding the instance.
        NetWorkRequest.loadConfigData(CommonParams.commonParam(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWorkResult result) {
                // data holds the configuration JSON; GsonToBean gives null for blank data, and
                // that null is what gets saved.
                AppUtil.saveConfigResponse(GsonUtil.GsonToBean(result.getData(), ConfigResponse.class));
            }

            @Override
            public void onFail(NetWorkResult result, String msg) {
                // Nothing is saved on failure; only a debug line is logged.
                LogUtil.d("config: " + msg);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
