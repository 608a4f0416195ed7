/*
 * A FrameLayout with a white rounded background and a shadow from elevation, using 5dp corners and
 * 3dp of elevation by default; the two setters change these later.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 白色圆角卡片, 带阴影</p>
 */
public class ShadowContainer extends FrameLayout {

    private GradientDrawable background = new GradientDrawable();

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(UIUtils.getColor(R.color.white_main));
        // The drawable is kept in a field, so later corner changes apply to the background already
        // on screen.
        setBackground(background);
        setmCornerRadius(UIUtils.dip2Px(5));
        setmShadowLimit(UIUtils.dip2Px(3));
    }

    public void setmCornerRadius(float cornerRadius) {
        background.setCornerRadius(cornerRadius);
    }

    public void setmShadowLimit(float shadowLimit) {
        // The shadow comes from elevation and follows the outline of the rounded background.
        setElevation(shadowLimit);
    }
}
