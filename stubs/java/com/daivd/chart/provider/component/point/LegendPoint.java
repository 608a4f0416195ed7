package com.daivd.chart.provider.component.point;

/**
 * Stand-in for SmartChart's LegendPoint (com.daivd.chart, not served here): the point before each legend name.
 */
public class LegendPoint extends Point {
}
