package com.daivd.chart.matrix;

/**
 * Stand-in for SmartChart's MatrixHelper (com.daivd.chart, not served here): how many view widths the chart
 * is laid over. Only kept: the stand-in draws every slot in the view's own width and does not scroll.
 */
public class MatrixHelper {

    private float widthMultiple = 1;

    public void setWidthMultiple(float widthMultiple) {
        this.widthMultiple = widthMultiple;
    }

    /** As the screens call it: {@code visibleCount} slots per view width out of {@code count}. */
    public void setWidthMultiple(int visibleCount, int count) {
        this.widthMultiple = Math.max(1, count / (float) visibleCount);
    }
}
