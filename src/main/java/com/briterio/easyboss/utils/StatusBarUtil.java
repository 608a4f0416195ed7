/*
 * Makes the status bar transparent and lets content draw beneath it, then pushes a title view down
 * by the status bar height so that its content is not covered; setGradientColor runs both steps in
 * that order. On Lollipop and later the bar color and layout flags are set, on KitKat the
 * translucent flag, and below KitKat nothing changes.
 */
package com.briterio.easyboss.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 沉浸式状态栏: 内容延伸到透明状态栏下, 标题栏加上状态栏的高度</p>
 */
public class StatusBarUtil {

    public static void setTransparentForWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setPaddingTop(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height is grown: MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive,
        // and a wrapping view grows with its padding anyway. Each call adds the height again, so
        // calling twice on one view doubles the offset.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setGradientColor(Activity activity, View view) {
        setTransparentForWindow(activity);
        setPaddingTop(activity, view);
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimension is not found, the offset is 0 and the view keeps its size and
        // padding.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
