package com.daivd.chart.provider.component.tip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for SmartChart's SingleLineBubbleTip (com.daivd.chart, not served here): the text that
 * {@link #format} gives, one row per line, on the bubble drawable with the triangle drawable below it.
 */
public abstract class SingleLineBubbleTip<C> {

    private final Drawable bubble;
    private final Drawable triangle;
    private final Paint paint;

    public SingleLineBubbleTip(Context context, int bubbleRes, int triangleRes, Paint paint) {
        this.bubble = context.getResources().getDrawable(bubbleRes);
        this.triangle = context.getResources().getDrawable(triangleRes);
        this.paint = paint;
    }

    public abstract String format(C c, int position);

    public abstract boolean isShowTip(C c, int position);

    public void drawTip(Canvas canvas, float x, float y, Rect rect, C content, int position) {
        if (!isShowTip(content, position)) {
            return;
        }
        String[] lines = format(content, position).split("\n");
        float lineHeight = paint.getTextSize() * 1.3f;
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        float padding = paint.getTextSize() / 2;
        float half = width / 2 + padding;
        float left = Math.max(rect.left, Math.min(x - half, rect.right - half * 2));
        int arrow = (int) padding;
        int bottom = (int) y - arrow;
        int top = (int) (bottom - lines.length * lineHeight - padding * 2);
        bubble.setBounds((int) left, top, (int) (left + half * 2), bottom);
        bubble.draw(canvas);
        triangle.setBounds((int) x - arrow, bottom, (int) x + arrow, (int) y);
        triangle.draw(canvas);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], left + padding, top + padding + lineHeight * (i + 1) - lineHeight / 4, paint);
        }
    }
}
