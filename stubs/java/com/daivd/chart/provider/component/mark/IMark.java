package com.daivd.chart.provider.component.mark;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Stand-in for SmartChart's IMark (com.daivd.chart, not served here): what a chart draws at the touched slot.
 * The chart passes the slot's x label as both content and data, and the slot's index as position.
 */
public interface IMark<C> {

    void drawMark(Canvas canvas, float x, float y, Rect rect, String content, C data, int position);
}
