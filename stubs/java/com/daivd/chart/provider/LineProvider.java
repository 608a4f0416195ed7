package com.daivd.chart.provider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.daivd.chart.data.BarData;
import com.daivd.chart.provider.component.cross.VerticalCross;
import com.daivd.chart.provider.component.point.Point;

import java.util.List;

/**
 * Stand-in for SmartChart's line provider (com.daivd.chart, not served here): each series as a broken line
 * through its values, a point on each value, the touched value ringed with the mark colours.
 */
public class LineProvider extends BaseProvider {

    private Point point = new Point();
    private int markBgColor = Color.WHITE;
    private int markLineWidth = 2;
    private int markTextColor = Color.BLACK;

    public void setCross(VerticalCross cross) {
        this.cross = cross;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setMarkBgColor(int markBgColor) {
        this.markBgColor = markBgColor;
    }

    public void setMarkLineWidth(int markLineWidth) {
        this.markLineWidth = markLineWidth;
    }

    public void setMarkTextColor(int markTextColor) {
        this.markTextColor = markTextColor;
    }

    @Override
    protected void drawData(Canvas canvas, int count, List<? extends BarData> columns, int selected, Paint paint) {
        float radius = markLineWidth * 2 + 2;
        for (BarData column : columns) {
            List<Double> values = column.getChartYDataList();
            int n = Math.min(count, values.size());
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                if (i == 0) {
                    path.moveTo(getX(i, count), getY(values.get(i)));
                } else {
                    path.lineTo(getX(i, count), getY(values.get(i)));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(3);
            paint.setColor(column.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < n; i++) {
                point.draw(canvas, getX(i, count), getY(values.get(i)), radius / 2, column.getColor(), paint);
            }
            if (selected >= 0 && selected < n) {
                float x = getX(selected, count);
                float y = getY(values.get(selected));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(markBgColor);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(markLineWidth);
                paint.setColor(column.getColor());
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }
}
