package com.daivd.chart.data.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for SmartChart's FontStyle (com.daivd.chart, not served here): text size and colour of a chart text.
 */
public class FontStyle {

    private static float defaultTextSize = 30;
    private float textSize = defaultTextSize;
    private int textColor = Color.GRAY;

    public static void setDefaultTextSpSize(Context context, int sp) {
        defaultTextSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float getDefaultTextSize() {
        return defaultTextSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSpSize(Context context, int sp) {
        textSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
