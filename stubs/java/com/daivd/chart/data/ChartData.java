package com.daivd.chart.data;

import java.util.List;

/**
 * Stand-in for SmartChart's ChartData (com.daivd.chart, not served here): keeps what a screen hands a chart.
 * T is free: the screens declare it as ChartData&lt;String&gt; and ChartData&lt;BarData&gt;.
 */
public class ChartData<T> {

    private final String chartName;
    private final List<String> charXDataList;
    private final List<? extends BarData> columnDataList;
    private final boolean flag; // true from the bar screens, false from the line screens; only kept

    public ChartData(String chartName, List<String> charXDataList, List<? extends BarData> columnDataList, boolean flag) {
        this.chartName = chartName;
        this.charXDataList = charXDataList;
        this.columnDataList = columnDataList;
        this.flag = flag;
    }

    public String getChartName() {
        return chartName;
    }

    public List<String> getCharXDataList() {
        return charXDataList;
    }

    public List<? extends BarData> getColumnDataList() {
        return columnDataList;
    }
}
