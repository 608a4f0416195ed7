/*
 * A centred vertical block inflated from view_title: a title label with an optional left icon, and
 * a content text set on its own. init sets the label from resources and setTvContent sets the
 * value.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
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
 * <p>Describe: 统计块: 数值与其名称(可带图标)</p>
 */
public class TitleView extends LinearLayout {

    private TextView mTvTitle;
    private TextView mTvContent;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = UIUtils.dip2Px(8);
        setPadding(padding, padding, padding, padding);
        // Inflated into this view, so the two ids resolve among its children.
        inflate(context, R.layout.view_title, this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
    }

    public void init(@DrawableRes int icon, @StringRes int title) {
        // Places the icon to the left of the title; 0 shows no icon.
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        // The string resource id is passed straight to the TextView, which looks it up.
        mTvTitle.setText(title);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }
}
