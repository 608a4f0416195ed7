/*
 * Static accessors for user and sync state, stored in the "user_cache" SharedPreferences file of
 * the application instance. Every getter has a fixed default that is used when the key was never
 * written. Every setter saves through apply(), which updates memory at once and writes to disk in
 * the background. RetrofitHelper reads the authorization value on each HTTP request.
 */
package com.briterio.easyboss.model.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.briterio.easyboss.app.BossApplication;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.cache</p>
 * <p>Describe: 用户信息缓存 (SharedPreferences)</p>
 */
public class UserCache {

    /**
     * The preferences are looked up on every call rather than held in a field. Android returns one
     * cached instance per file name, so the lookup is cheap, but BossApplication.getInstance()
     * must already be available.
     */
    private static SharedPreferences sp() {
        return BossApplication.getInstance().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public static int getUserId() {
        return sp().getInt("user_id", 0);
    }

    public static void setUserId(int userId) {
        sp().edit().putInt("user_id", userId).apply();
    }

    public static String getUserName() {
        return sp().getString("user_name", "");
    }

    public static void setUserName(String userName) {
        sp().edit().putString("user_name", userName).apply();
    }

    public static String getUserPhone() {
        return sp().getString("user_phone", "");
    }

    public static void setUserPhone(String userPhone) {
        sp().edit().putString("user_phone", userPhone).apply();
    }

    /**
     * Defaults to true when unset, unlike the other boolean flag here.
     */
    public static boolean getChangePwd() {
        return sp().getBoolean("change_pwd", true);
    }

    public static void setChangePwd(boolean changePwd) {
        sp().edit().putBoolean("change_pwd", changePwd).apply();
    }

    /**
     * False until setLoginStaus(true) is stored, so a fresh install reads as logged out.
     */
    public static boolean getLoginStaus() {
        return sp().getBoolean("login_status", false);
    }

    public static void setLoginStaus(boolean loginStatus) {
        sp().edit().putBoolean("login_status", loginStatus).apply();
    }

    /**
     * Returns an empty string when unset; RetrofitHelper then sends an empty Authorization header.
     */
    public static String getAuthorization() {
        return sp().getString("authorization", "");
    }

    public static void setAuthorization(String authorization) {
        sp().edit().putString("authorization", authorization).apply();
    }

    public static long getShopUpdateTime() {
        return sp().getLong("shop_update_time", 0);
    }

    public static void setShopUpdateTime(long time) {
        sp().edit().putLong("shop_update_time", time).apply();
    }

    /**
     * Starts at 1 when unset, not 0.
     */
    public static int getSyncNum() {
        return sp().getInt("sync_num", 1);
    }

    public static void setSyncNum(int syncNum) {
        sp().edit().putInt("sync_num", syncNum).apply();
    }

    /**
     * Falls back to "easy_boss" when no name was stored.
     */
    public static String getDataName() {
        return sp().getString("data_name", "easy_boss");
    }

    public static void setDataName(String dataName) {
        sp().edit().putString("data_name", dataName).apply();
    }

    public static long getUpdateDataTime() {
        return sp().getLong("update_data_time", 0);
    }

    public static void setUpdateDataTime(long time) {
        sp().edit().putLong("update_data_time", time).apply();
    }
}
