package com.daivd.chart.component.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for SmartChart's HorizontalAxis (com.daivd.chart, not served here): the x axis, one label per slot,
 * turned by the rotate angle.
 */
public class HorizontalAxis extends BaseAxis {

    private int rotateAngle;

    public HorizontalAxis() {
        super(2);
    }

    public void setRotateAngle(int rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    /** Takes the labels' room off the top or bottom of the chart rect. */
    public void layout(Rect rect, List<String> labels, Paint paint) {
        float room = paint.getTextSize() * 1.6f;
        if (rotateAngle % 180 != 0) {
            for (String label : labels) {
                room = Math.max(room, paint.measureText(label) + paint.getTextSize());
            }
        }
        if (axisDirection == 2) {
            rect.bottom -= (int) room;
        } else {
            rect.top += (int) room;
        }
    }

    public void draw(Canvas canvas, Rect rect, List<String> labels, Paint paint) {
        boolean bottom = axisDirection == 2;
        float y = bottom ? rect.bottom : rect.top;
        float textSize = paint.getTextSize();
        for (int i = 0; i < labels.size(); i++) {
            float x = rect.left + rect.width() * (i + 0.5f) / labels.size();
            drawGridLine(canvas, x, rect.top, x, rect.bottom, paint);
            labelPaint(paint);
            canvas.save();
            if (rotateAngle % 180 != 0) {
                canvas.rotate(rotateAngle, x, y);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(labels.get(i), x + textSize / 2, y + textSize / 3, paint);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(labels.get(i), x, bottom ? y + textSize * 1.3f : y - textSize / 2, paint);
            }
            canvas.restore();
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawAxisLine(canvas, rect.left, y, rect.right, y, paint);
    }
}
