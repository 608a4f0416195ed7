package com.daivd.chart.core;

import android.content.Context;
import android.util.AttributeSet;

import com.daivd.chart.provider.LineProvider;

/**
 * Stand-in for SmartChart's LineChart (com.daivd.chart, not served here): a {@link BaseChart} drawing its series
 * as broken lines. The line model (0, broken line) is only kept.
 */
public class LineChart extends BaseChart<LineProvider> {

    private int lineModel;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, new LineProvider());
    }

    public void setLineModel(int lineModel) {
        this.lineModel = lineModel;
    }
}
