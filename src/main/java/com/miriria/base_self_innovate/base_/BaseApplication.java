package com.miriria.base_self_innovate.base_;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: keeps the instance for code without a context and starts the router.
 */
public class BaseApplication extends Application {
    private static BaseApplication INSTANCE;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ARouter.init(this);
        com.miriria.base_self_innovate.ac_db.MyDaoMaster.getInstance();
    }
}
