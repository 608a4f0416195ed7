/*
 * A settings row made of an icon, a label that takes the spare width, gray right-hand text and an
 * arrow, with an optional one-pixel line along the bottom. initMine fills everything in one call
 * and returns this, so calls can be chained. onDraw draws the line from the showBottomLine flag.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 一行设置项: 图标, 名称, 右侧文字, 箭头, 底部分割线</p>
 */
public class MyOneLineView extends LinearLayout {

    private ImageView ivIcon, ivArrow;
    private TextView tvLabel, tvRight;
    private Paint linePaint = new Paint();
    /**
     * Read in onDraw; it stays false until initMine sets it.
     */
    private boolean showBottomLine;

    public MyOneLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(16);
        setPadding(padding, padding, padding, padding);
        // LinearLayout skips its own onDraw by default, and without this call the bottom line
        // would never be drawn.
        setWillNotDraw(false);
        linePaint.setColor(UIUtils.getColor(R.color.table_item_line));
        ivIcon = new ImageView(context);
        addView(ivIcon);
        tvLabel = new TextView(context);
        tvLabel.setTextColor(UIUtils.getColor(R.color.text_main));
        // Half the row padding separates the label from the icon, so a 16dp row padding gives an
        // 8dp gap.
        tvLabel.setPadding(padding / 2, 0, 0, 0);
        // Width 0 with weight 1 lets the label take all spare width, which pushes the right-hand
        // text and the arrow to the end.
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRight = new TextView(context);
        tvRight.setTextColor(UIUtils.getColor(R.color.text_gray));
        addView(tvRight);
        ivArrow = new ImageView(context);
        // The arrow image is set once here; initMine only changes its visibility.
        ivArrow.setImageResource(R.drawable.icon_arrow);
        addView(ivArrow);
    }

    public MyOneLineView initMine(@DrawableRes int icon, String label, String rightText, boolean showArrow, boolean showBottomLine) {
        ivIcon.setImageResource(icon);
        tvLabel.setText(label);
        tvRight.setText(rightText);
        // GONE removes the arrow's space, so the right-hand text moves up to the edge.
        ivArrow.setVisibility(showArrow ? VISIBLE : GONE);
        this.showBottomLine = showBottomLine;
        // Makes a change of showBottomLine get redrawn.
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBottomLine) {
            // Covers the last pixel row; in a 100px tall row it runs from y 99 to 100, inside the
            // bottom padding where no child is placed.
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), linePaint);
        }
    }
}
