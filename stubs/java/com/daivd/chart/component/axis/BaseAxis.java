package com.daivd.chart.component.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.daivd.chart.data.style.LineStyle;

/**
 * Stand-in for SmartChart's BaseAxis (com.daivd.chart, not served here): an axis line with its side and grid.
 * Sides as the screens pass them: 2 bottom, 3 left.
 */
public abstract class BaseAxis {

    protected int axisDirection;
    protected boolean drawGrid = true;
    private final LineStyle axisStyle = new LineStyle();
    private final LineStyle gridStyle = new LineStyle();

    protected BaseAxis(int axisDirection) {
        this.axisDirection = axisDirection;
    }

    public void setAxisDirection(int axisDirection) {
        this.axisDirection = axisDirection;
    }

    public void setDrawGrid(boolean drawGrid) {
        this.drawGrid = drawGrid;
    }

    public LineStyle getAxisStyle() {
        return axisStyle;
    }

    public LineStyle getGridStyle() {
        return gridStyle;
    }

    protected void drawAxisLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        axisStyle.applyTo(paint);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    protected void drawGridLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        if (drawGrid) {
            gridStyle.applyTo(paint);
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    protected void labelPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(0xFF888888);
    }
}
