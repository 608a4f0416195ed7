package com.daivd.chart.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.data.style.FontStyle;

/**
 * Stand-in for SmartChart's chart title (com.daivd.chart, not served here): the chart name in a band.
 */
public class ChartTitle extends ChartComponent {

    private final FontStyle fontStyle = new FontStyle();

    public ChartTitle() {
        super(1);
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public void draw(Canvas canvas, Rect rect, String name, Paint paint) {
        fontStyle.applyTo(paint);
        float baseline = takeBand(rect, paint.getTextSize() * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(name, rect.exactCenterX(), baseline, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
