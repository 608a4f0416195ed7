package com.daivd.chart.provider.component.cross;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.data.style.LineStyle;

/**
 * Stand-in for SmartChart's VerticalCross (com.daivd.chart, not served here): a vertical line through the touched slot.
 */
public class VerticalCross {

    private final LineStyle crossStyle = new LineStyle();

    public LineStyle getCrossStyle() {
        return crossStyle;
    }

    public void draw(Canvas canvas, float x, Rect rect, Paint paint) {
        crossStyle.applyTo(paint);
        canvas.drawLine(x, rect.top, x, rect.bottom, paint);
    }
}
