/*
 * Reaches resources, colors and toasts through the application instance, so callers need no
 * Context of their own, and converts dp or sp to pixels.
 */
package com.briterio.easyboss.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.briterio.easyboss.app.BossApplication;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 资源、尺寸与提示工具类</p>
 */
public class UIUtils {

    private static Context getContext() {
        return BossApplication.getInstance();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static void showToast(int resId) {
        showToast(getString(resId));
    }

    public static void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static int dip2Px(int dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5, where truncation alone would give 4.
        return (int) (dip * getResource().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        return (int) (sp * getResource().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
