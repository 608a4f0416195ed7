package com.daivd.chart.provider.component.level;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.data.style.LineStyle;

/**
 * Stand-in for SmartChart's LevelLine (com.daivd.chart, not served here): a horizontal line at a value, with its tag.
 */
public class LevelLine {

    private final double value;
    private final LineStyle lineStyle = new LineStyle();
    private String textTag;

    public LevelLine(double value) {
        this.value = value;
    }

    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    public double getValue() {
        return value;
    }

    public void draw(Canvas canvas, Rect rect, float y, Paint paint) {
        lineStyle.applyTo(paint);
        canvas.drawLine(rect.left, y, rect.right, y, paint);
        if (textTag != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(textTag, rect.right, y - paint.getTextSize() / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
