/*
 * A centred vertical block with a value over a gray caption. init fills both, joining the title
 * and unit resources as title(unit).
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 首页库存数值块: 数值, 下方 "标题(单位)"</p>
 */
public class ContentTitleView3 extends LinearLayout {

    private TextView tvValue, tvTitle;

    public ContentTitleView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Added first, so the value sits above the caption. The size 18 is in sp, the TextView
        // default unit.
        tvValue = new TextView(context);
        tvValue.setTextColor(UIUtils.getColor(R.color.text_main));
        tvValue.setTextSize(18);
        addView(tvValue);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(UIUtils.getColor(R.color.text_gray));
        addView(tvTitle);
    }

    public void init(@StringRes int title, @StringRes int unit, String value) {
        // A title of Stock and a unit of pcs give Stock(pcs).
        tvTitle.setText(UIUtils.getString(title) + "(" + UIUtils.getString(unit) + ")");
        // The value is shown exactly as given, so any number formatting is the caller's job.
        tvValue.setText(value);
    }
}
