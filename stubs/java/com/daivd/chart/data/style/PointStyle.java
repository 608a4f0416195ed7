package com.daivd.chart.data.style;

/**
 * Stand-in for SmartChart's PointStyle (com.daivd.chart, not served here): the shape of a point,
 * 0 a circle, any other value a rounded square (the screens pass 2).
 */
public class PointStyle {

    private int shape;

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }
}
