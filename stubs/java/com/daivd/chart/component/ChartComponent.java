package com.daivd.chart.component;

import android.graphics.Rect;

/**
 * Stand-in for SmartChart's title and legend base (com.daivd.chart, not served here): the side a band sits on
 * (1 top, any other value bottom) and its percent, which is only kept.
 */
public abstract class ChartComponent {

    protected int direction;
    protected float percent;

    protected ChartComponent(int direction) {
        this.direction = direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    /** Takes a band of the given height off the chart rect; returns the band's text baseline. */
    protected float takeBand(Rect rect, float height) {
        if (direction == 1) {
            rect.top += (int) height;
            return rect.top - height / 3;
        }
        rect.bottom -= (int) height;
        return rect.bottom + height * 2 / 3;
    }
}
