package com.briterio.easyboss.app;

import android.app.Application;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.app</p>
 * <p>Describe: 应用入口</p>
 */
public class BossApplication extends Application {

    private static BossApplication instance;

    public static BossApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
