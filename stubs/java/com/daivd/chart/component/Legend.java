package com.daivd.chart.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.data.BarData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;

import java.util.List;

/**
 * Stand-in for SmartChart's legend (com.daivd.chart, not served here): one point and name per series, in a row.
 */
public class Legend extends ChartComponent {

    private final Point point = new LegendPoint();

    public Legend() {
        super(3);
    }

    public Point getPoint() {
        return point;
    }

    public void draw(Canvas canvas, Rect rect, List<? extends BarData> columns, Paint paint) {
        paint.setTextSize(FontStyle.getDefaultTextSize());
        float size = paint.getTextSize();
        float baseline = takeBand(rect, size * 2);
        float width = 0;
        for (BarData column : columns) {
            width += size * 2.5f + paint.measureText(column.getName());
        }
        float x = rect.exactCenterX() - width / 2;
        for (BarData column : columns) {
            point.draw(canvas, x + size / 2, baseline - size / 3, size / 2, column.getColor(), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF666666);
            canvas.drawText(column.getName(), x + size * 1.5f, baseline, paint);
            x += size * 2.5f + paint.measureText(column.getName());
        }
    }
}
