/*
 * Application entry point. Once onCreate has run, it publishes itself and one AppComponent through
 * static getters, tracks live activities through lifecycle callbacks, and listens for connectivity
 * changes. exitApp finishes the tracked activities and then kills the process; reStartApp clears
 * the cached login state and opens LoginActivity as the root of a new task. Both static getters
 * return null before onCreate runs, and reStartApp needs instance to be set.
 */
package com.briterio.easyboss.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;

import com.briterio.easyboss.di.component.AppComponent;
import com.briterio.easyboss.di.component.DaggerAppComponent;
import com.briterio.easyboss.di.module.AppModule;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.ui.actvity.LoginActivity;
import com.briterio.easyboss.utils.net.NetStateChangeReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.app</p>
 * <p>Describe: 应用入口</p>
 */
public class BossApplication extends Application {

    private static BossApplication instance;
    private static AppComponent appComponent;
    /**
     * Added to in onActivityCreated and removed from in onActivityDestroyed, so it holds the
     * activities created and not yet destroyed.
     */
    private final List<Activity> allActivities = new ArrayList<>();

    public static BossApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Builds the app-wide graph once. Its RetrofitHelper provider is scoped, so every caller
        // shares one helper.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule())
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                allActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                allActivities.remove(activity);
            }
        });
        // Registered on the application itself, so it receives CONNECTIVITY_ACTION broadcasts for
        // as long as the process runs.
        registerReceiver(new NetStateChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 关闭所有页面并结束进程
     */
    public void exitApp() {
        // Loops over a copy so that removals made by onActivityDestroyed cannot change the list
        // during iteration.
        for (Activity activity : new ArrayList<>(allActivities)) {
            activity.finish();
        }
        // Kills the process right after requesting finish, without waiting for the activities to
        // be destroyed.
        Process.killProcess(Process.myPid());
    }

    /**
     * 登录失效: 清除登录状态, 回到登录页
     */
    public static void reStartApp() {
        // The login flag and authorization token are reset before the login page opens.
        UserCache.setLoginStaus(false);
        UserCache.setAuthorization("");
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
        // removes the existing activities, leaving the login page alone in the task.
        instance.startActivity(new Intent(instance, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
