package com.openxu.cview.chart.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.openxu.cview.chart.bean.ChartLable;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Stand-in for the openxu chart library's PieChartLayout (com.openxu, not served here): keeps the rows a screen
 * hands it and draws them plainly: one slice per row, sized by the row's value field (fields read by reflection, as the
 * screens name them), coloured from {@code rgb}, a ring when the ring width is set, and each row's label (else its
 * name) at the end of a tag line. No engine and no animation; the tag module, debug flag, the add field's name and
 * the extra flag are only kept.
 */
public class PieChartLayout extends LinearLayout {

    public enum TAG_MODUL {
        MODUL_CHART
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ringWidth;
    private int lineLenth;
    private TAG_MODUL tagModul;
    private boolean debug;
    private boolean loading;
    private boolean flag;
    private List<?> chartData;
    private List<ChartLable> lables;
    private int[][] rgb;
    private String addField;
    private float[] values;
    private String[] names;

    public PieChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void setLineLenth(int lineLenth) {
        this.lineLenth = lineLenth;
    }

    public void setTagModul(TAG_MODUL tagModul) {
        this.tagModul = tagModul;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** While loading nothing is drawn. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setChartData(Class<?> clazz, String valueField, String nameField, String addField,
                             List<?> data, List<ChartLable> lables, int[][] rgb) {
        setChartData(clazz, valueField, nameField, addField, false, data, lables, rgb);
    }

    public void setChartData(Class<?> clazz, String valueField, String nameField, String addField, boolean flag,
                             List<?> data, List<ChartLable> lables, int[][] rgb) {
        this.flag = flag;
        this.addField = addField;
        this.chartData = data;
        this.lables = lables;
        this.rgb = rgb;
        values = new float[data.size()];
        names = new String[data.size()];
        try {
            Field value = clazz.getDeclaredField(valueField);
            Field name = clazz.getDeclaredField(nameField);
            value.setAccessible(true);
            name.setAccessible(true);
            for (int i = 0; i < data.size(); i++) {
                values[i] = Float.parseFloat(String.valueOf(value.get(data.get(i))));
                names[i] = String.valueOf(name.get(data.get(i)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(clazz.getName() + " lacks " + valueField + " or " + nameField, e);
        }
        invalidate();
    }

    /** The rows as the screen handed them. */
    public List<?> getChartData() {
        return chartData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading || values == null) {
            return;
        }
        float total = 0;
        for (float value : values) {
            total += Math.max(value, 0);
        }
        if (total <= 0) {
            return;
        }
        // room around the pie for the tag lines and a line of their largest label
        int lableSize = lables.size() < values.length ? 30 : 0;
        for (ChartLable lable : lables) {
            lableSize = Math.max(lableSize, lable.getTextSize());
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f - lineLenth - lableSize - 4;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        if (ringWidth > 0) {
            oval.inset(ringWidth / 2f, ringWidth / 2f);
        }
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = Math.max(values[i], 0) / total * 360;
            int[] c = rgb[i % rgb.length];
            paint.setColor(Color.rgb(c[0], c[1], c[2]));
            paint.setStyle(ringWidth > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(ringWidth);
            canvas.drawArc(oval, start, sweep, ringWidth <= 0, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x1 = cx + (float) Math.cos(middle) * radius;
            float y1 = cy + (float) Math.sin(middle) * radius;
            float x2 = cx + (float) Math.cos(middle) * (radius + lineLenth);
            float y2 = cy + (float) Math.sin(middle) * (radius + lineLenth);
            paint.setStrokeWidth(2);
            canvas.drawLine(x1, y1, x2, y2, paint);
            ChartLable lable = i < lables.size() ? lables.get(i) : new ChartLable(names[i], 30, Color.GRAY);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(lable.getTextSize());
            paint.setColor(lable.getColor());
            paint.setTextAlign(x2 >= cx ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(lable.getText(), x2, y2 + lable.getTextSize() / 3f, paint);
            start += sweep;
        }
    }
}
