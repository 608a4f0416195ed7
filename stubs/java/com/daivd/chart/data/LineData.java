package com.daivd.chart.data;

import java.util.List;

/**
 * Stand-in for SmartChart's LineData (com.daivd.chart, not served here): a series drawn as a line,
 * with the direction of the axis it belongs to (3 = left, as the screens pass it).
 */
public class LineData extends BarData {

    private final int direction;

    public LineData(String name, String unit, int direction, int color, List<Double> chartYDataList) {
        super(name, unit, color, chartYDataList);
        this.direction = direction;
    }
}
