/*
 * A row inflated from view_unit_title with a left-hand description and a right-hand unit, each set
 * through its own setter.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 一行: 左侧说明, 右侧单位</p>
 */
public class UnitTitleView extends LinearLayout {

    private TextView mTvLeft;
    private TextView mTvRight;

    public UnitTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(10);
        setPadding(padding, padding, padding, padding);
        // Inflated into this view, so tv_left and tv_right are found among its children.
        inflate(context, R.layout.view_unit_title, this);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
    }

    public void setLeft(String text) {
        mTvLeft.setText(text);
    }

    public void setRight(String text) {
        mTvRight.setText(text);
    }
}
