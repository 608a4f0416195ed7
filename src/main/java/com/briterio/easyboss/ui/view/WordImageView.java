/*
 * Image button that writes its content description as a small label centred over the image.
 * drawWord is static so other views, such as CommonEditText, can label their icons the same way.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 只有图标的按钮: 图标上写出按钮的文字 (android:contentDescription)</p>
 */
public class WordImageView extends AppCompatImageView {

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no description set, only the image is drawn.
        if (getContentDescription() != null) {
            drawWord(canvas, getContentDescription(), getWidth() / 2f, getHeight() / 2f);
        }
    }

    /**
     * 以 (centerX, centerY) 为中心写出文字
     */
    public static void drawWord(Canvas canvas, CharSequence word, float centerX, float centerY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(UIUtils.getColor(R.color.text_black));
        // The text size is 10 sp, converted to pixels by UIUtils.
        paint.setTextSize(UIUtils.sp2px(10));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the glyphs. For example, ascent -10 and descent 3 put the baseline 3.5 below
        // centerY.
        canvas.drawText(word.toString(), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
    }
}
