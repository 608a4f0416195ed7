package com.openxu.utils;

import android.content.Context;

/**
 * Stand-in for the openxu chart library's DensityUtil (com.openxu, not served here): dp and sp to pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
