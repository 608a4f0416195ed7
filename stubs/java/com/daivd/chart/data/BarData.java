package com.daivd.chart.data;

import java.util.List;

/**
 * Stand-in for SmartChart's BarData (com.daivd.chart, not served here): one named, coloured series of y values.
 */
public class BarData {

    private final String name;
    private final String unit;
    private final int color;
    private final List<Double> chartYDataList;

    public BarData(String name, String unit, int color, List<Double> chartYDataList) {
        this.name = name;
        this.unit = unit;
        this.color = color;
        this.chartYDataList = chartYDataList;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public List<Double> getChartYDataList() {
        return chartYDataList;
    }
}
