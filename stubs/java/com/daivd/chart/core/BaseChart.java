package com.daivd.chart.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daivd.chart.component.ChartTitle;
import com.daivd.chart.component.Legend;
import com.daivd.chart.component.axis.HorizontalAxis;
import com.daivd.chart.component.axis.VerticalAxis;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.matrix.MatrixHelper;
import com.daivd.chart.provider.BaseProvider;
import com.daivd.chart.provider.component.level.LevelLine;

/**
 * Stand-in for SmartChart's chart view (com.daivd.chart, not served here): keeps the ChartData and the settings
 * a screen hands it, draws title, legend, axes and the provider's series plainly, and on touch selects the
 * slot under the finger for the provider's cross and mark. No chart engine: no zoom, scroll or animation.
 */
public abstract class BaseChart<P extends BaseProvider> extends View {

    private final ChartTitle chartTitle = new ChartTitle();
    private final Legend legend = new Legend();
    private final MatrixHelper matrixHelper = new MatrixHelper();
    private final VerticalAxis leftVerticalAxis = new VerticalAxis();
    private final HorizontalAxis horizontalAxis = new HorizontalAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect chartRect = new Rect();
    private final P provider;
    private ChartData<?> chartData;
    private boolean zoom;
    private boolean showChartName = true;
    private boolean firstAnim;
    private int selected = -1;

    protected BaseChart(Context context, AttributeSet attrs, P provider) {
        super(context, attrs);
        this.provider = provider;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void setShowChartName(boolean showChartName) {
        this.showChartName = showChartName;
        invalidate();
    }

    public void setFirstAnim(boolean firstAnim) {
        this.firstAnim = firstAnim;
    }

    /** No animation: the chart is drawn whole at once. */
    public void startChartAnim(int duration) {
        invalidate();
    }

    public ChartTitle getChartTitle() {
        return chartTitle;
    }

    public Legend getLegend() {
        return legend;
    }

    public MatrixHelper getMatrixHelper() {
        return matrixHelper;
    }

    public P getProvider() {
        return provider;
    }

    public VerticalAxis getLeftVerticalAxis() {
        return leftVerticalAxis;
    }

    public HorizontalAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setChartData(ChartData<?> chartData) {
        this.chartData = chartData;
        selected = -1;
        invalidate();
    }

    public ChartData<?> getChartData() {
        return chartData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null || chartData.getCharXDataList().isEmpty()) {
            return;
        }
        chartRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (showChartName) {
            chartTitle.draw(canvas, chartRect, chartData.getChartName(), paint);
        }
        legend.draw(canvas, chartRect, chartData.getColumnDataList(), paint);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (BarData column : chartData.getColumnDataList()) {
            for (Double value : column.getChartYDataList()) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        for (LevelLine levelLine : provider.getLevelLines()) {
            min = Math.min(min, levelLine.getValue());
            max = Math.max(max, levelLine.getValue());
        }
        double[] range = leftVerticalAxis.range(min == Double.MAX_VALUE ? 0 : min, max == -Double.MAX_VALUE ? 0 : max);
        paint.setTextSize(FontStyle.getDefaultTextSize());
        horizontalAxis.layout(chartRect, chartData.getCharXDataList(), paint);
        leftVerticalAxis.layout(chartRect, range, paint);
        chartRect.inset(0, (int) (paint.getTextSize() / 2));
        leftVerticalAxis.draw(canvas, chartRect, range, paint);
        horizontalAxis.draw(canvas, chartRect, chartData.getCharXDataList(), paint);
        provider.draw(canvas, chartRect, chartData, range, selected, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = chartData == null ? 0 : chartData.getCharXDataList().size();
        if (count == 0 || chartRect.width() <= 0) {
            return super.onTouchEvent(event);
        }
        int index = (int) ((event.getX() - chartRect.left) * count / chartRect.width());
        selected = Math.max(0, Math.min(count - 1, index));
        invalidate();
        return true;
    }
}
