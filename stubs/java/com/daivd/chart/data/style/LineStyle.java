package com.daivd.chart.data.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * Stand-in for SmartChart's LineStyle (com.daivd.chart, not served here): width, colour and effect of a chart line.
 */
public class LineStyle {

    private float width = 2;
    private int color = Color.LTGRAY;
    private PathEffect effect;

    public LineStyle setWidth(Context context, float dp) {
        width = dp * context.getResources().getDisplayMetrics().density;
        return this;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public void setEffect(PathEffect effect) {
        this.effect = effect;
    }

    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setPathEffect(effect);
    }
}
