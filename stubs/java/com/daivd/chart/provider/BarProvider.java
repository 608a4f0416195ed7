package com.daivd.chart.provider;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.daivd.chart.data.BarData;

import java.util.List;

/**
 * Stand-in for SmartChart's bar provider (com.daivd.chart, not served here): per slot one bar per series,
 * side by side, the slot's series padding left free.
 */
public class BarProvider extends BaseProvider {

    private int seriesPadding;

    public void setSeriesPadding(int seriesPadding) {
        this.seriesPadding = seriesPadding;
    }

    @Override
    protected void drawData(Canvas canvas, int count, List<? extends BarData> columns, int selected, Paint paint) {
        float slot = getRect().width() / (float) count;
        float used = slot - seriesPadding > 0 ? slot - seriesPadding : slot * 0.8f;
        float barWidth = used / columns.size();
        float base = getY(Math.max(getMinY(), 0));
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int j = 0; j < columns.size(); j++) {
            BarData column = columns.get(j);
            List<Double> values = column.getChartYDataList();
            paint.setColor(column.getColor());
            for (int i = 0; i < Math.min(count, values.size()); i++) {
                float left = getX(i, count) - used / 2 + barWidth * j;
                float top = getY(values.get(i));
                canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), paint);
            }
        }
    }
}
