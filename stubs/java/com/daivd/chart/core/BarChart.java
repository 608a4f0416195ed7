package com.daivd.chart.core;

import android.content.Context;
import android.util.AttributeSet;

import com.daivd.chart.provider.BarProvider;

/**
 * Stand-in for SmartChart's BarChart (com.daivd.chart, not served here): a {@link BaseChart} drawing its series as bars.
 */
public class BarChart extends BaseChart<BarProvider> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, new BarProvider());
    }
}
