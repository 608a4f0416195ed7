package com.daivd.chart.component.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.text.DecimalFormat;

/**
 * Stand-in for SmartChart's VerticalAxis (com.daivd.chart, not served here): the value axis, five plain ticks
 * between the lowest and highest value (from 0 when startZero).
 */
public class VerticalAxis extends BaseAxis {

    private static final int TICKS = 4;
    private final DecimalFormat format = new DecimalFormat("0.##");
    private boolean startZero = true;

    public VerticalAxis() {
        super(3);
    }

    public void setStartZero(boolean startZero) {
        this.startZero = startZero;
    }

    /** The value range {min, max} drawn for values between min and max. */
    public double[] range(double min, double max) {
        if (startZero) {
            min = Math.min(0, min);
            max = Math.max(0, max);
        }
        return new double[]{min, max > min ? max : min + 1};
    }

    /** Takes the labels' room off the side of the chart rect. */
    public void layout(Rect rect, double[] range, Paint paint) {
        float width = Math.max(paint.measureText(format.format(range[0])), paint.measureText(format.format(range[1])));
        int room = (int) (width + paint.getTextSize());
        if (axisDirection == 3) {
            rect.left += room;
        } else {
            rect.right -= room;
        }
    }

    public void draw(Canvas canvas, Rect rect, double[] range, Paint paint) {
        boolean left = axisDirection == 3;
        float x = left ? rect.left : rect.right;
        for (int i = 0; i <= TICKS; i++) {
            float y = rect.bottom - rect.height() * i / (float) TICKS;
            if (i > 0) {
                drawGridLine(canvas, rect.left, y, rect.right, y, paint);
            }
            String label = format.format(range[0] + (range[1] - range[0]) * i / TICKS);
            labelPaint(paint);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(label, left ? x - paint.getTextSize() / 2 : x + paint.getTextSize() / 2, y + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawAxisLine(canvas, x, rect.top, x, rect.bottom, paint);
    }
}
