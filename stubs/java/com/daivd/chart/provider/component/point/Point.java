package com.daivd.chart.provider.component.point;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.daivd.chart.data.style.PointStyle;

/**
 * Stand-in for SmartChart's Point (com.daivd.chart, not served here): the mark drawn on each value.
 */
public class Point {

    private final PointStyle pointStyle = new PointStyle();

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void draw(Canvas canvas, float x, float y, float radius, int color, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        if (pointStyle.getShape() == 0) {
            canvas.drawCircle(x, y, radius, paint);
        } else {
            canvas.drawRoundRect(x - radius, y - radius, x + radius, y + radius, radius / 3, radius / 3, paint);
        }
    }
}
