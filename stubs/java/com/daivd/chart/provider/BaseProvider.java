package com.daivd.chart.provider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.provider.component.cross.VerticalCross;
import com.daivd.chart.provider.component.level.LevelLine;
import com.daivd.chart.provider.component.mark.IMark;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartChart's chart provider (com.daivd.chart, not served here): draws the series in the chart rect,
 * the level lines, and at the touched slot the cross and the mark.
 */
public abstract class BaseProvider {

    protected VerticalCross cross = new VerticalCross();
    private final List<LevelLine> levelLines = new ArrayList<>();
    private boolean openMark;
    private boolean openCross;
    private IMark<String> markView;
    private Rect rect;
    private double minY;
    private double maxY;

    public void setOpenMark(boolean openMark) {
        this.openMark = openMark;
    }

    public void setOpenCross(boolean openCross) {
        this.openCross = openCross;
    }

    public void setMarkView(IMark<String> markView) {
        this.markView = markView;
    }

    public void addLevelLine(LevelLine levelLine) {
        levelLines.add(levelLine);
    }

    public List<LevelLine> getLevelLines() {
        return levelLines;
    }

    public void draw(Canvas canvas, Rect rect, ChartData<?> chartData, double[] range, int selected, Paint paint) {
        this.rect = rect;
        this.minY = range[0];
        this.maxY = range[1];
        List<String> xs = chartData.getCharXDataList();
        List<? extends BarData> columns = chartData.getColumnDataList();
        drawData(canvas, xs.size(), columns, selected, paint);
        for (LevelLine levelLine : levelLines) {
            levelLine.draw(canvas, rect, getY(levelLine.getValue()), paint);
        }
        if (selected < 0 || selected >= xs.size()) {
            return;
        }
        float x = getX(selected, xs.size());
        float y = rect.bottom;
        for (BarData column : columns) {
            if (selected < column.getChartYDataList().size()) {
                y = Math.min(y, getY(column.getChartYDataList().get(selected)));
            }
        }
        if (openCross) {
            cross.draw(canvas, x, rect, paint);
        }
        if (openMark && markView != null) {
            markView.drawMark(canvas, x, y, rect, xs.get(selected), xs.get(selected), selected);
        }
    }

    protected abstract void drawData(Canvas canvas, int count, List<? extends BarData> columns, int selected, Paint paint);

    protected Rect getRect() {
        return rect;
    }

    protected float getX(int index, int count) {
        return rect.left + rect.width() * (index + 0.5f) / count;
    }

    protected float getY(double value) {
        return rect.bottom - (float) ((value - minY) / (maxY - minY) * rect.height());
    }

    protected double getMinY() {
        return minY;
    }
}
