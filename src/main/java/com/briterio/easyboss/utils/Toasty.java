/*
 * Shows toasts on the application context, short for plain messages and long for errors, so
 * callers need no Activity.
 */
package com.briterio.easyboss.utils;

import android.widget.Toast;

import com.briterio.easyboss.app.BossApplication;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 提示 (成功 / 错误)</p>
 */
public class Toasty {

    public static void normal(String msg) {
        Toast.makeText(BossApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void error(String msg) {
        Toast.makeText(BossApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
