/*
 * Adapts a single-line bubble tip to the chart library's mark interface, so the chart draws that
 * bubble at the selected point.
 */
package com.briterio.easyboss.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.daivd.chart.provider.component.mark.IMark;
import com.daivd.chart.provider.component.tip.SingleLineBubbleTip;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 图表选中点的提示框, 文字由 tip 的 format 给出</p>
 */
public class CustomMarkView<T> implements IMark<T> {

    private SingleLineBubbleTip<String> tip;

    public CustomMarkView(Paint paint, SingleLineBubbleTip<String> tip) {
        this.tip = tip;
    }

    @Override
    public void drawMark(Canvas canvas, float x, float y, Rect rect, String content, T data, int position) {
        // Passes every argument except data on to the tip, so the bubble shows the content string
        // the chart supplies at the given position.
        tip.drawTip(canvas, x, y, rect, content, position);
    }
}
