/*
 * A section header row inflated from view_line: a title with a left icon, an optional more text
 * and an optional switch view. init and initBold set the title, icon, bold flag and more listener
 * in one call, and initTab wires up and shows the switch. Hidden parts use GONE, so they take no
 * width. LineMoreView extends this class and sets only the title.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 栏目标题行: 图标与标题, 可选 "更多" 与列表/图表切换</p>
 */
public class LineView extends LinearLayout {

    private TextView mTvTitle;
    private View mIvChange;
    private TextView mTvMore;

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(10);
        setPadding(padding, padding, padding, padding);
        // Inflates into this view itself, so the ids looked up next resolve among its children.
        inflate(context, R.layout.view_line, this);
        mTvTitle = findViewById(R.id.tv_title);
        mIvChange = findViewById(R.id.iv_change);
        mTvMore = findViewById(R.id.tv_more);
    }

    public void init(@DrawableRes int icon, @StringRes int title, boolean showMore, OnClickListener listener) {
        // Resolves the string resource and delegates to initBold with bold turned off.
        initBold(false, icon, getResources().getString(title), showMore, listener);
    }

    public void initBold(boolean bold, @DrawableRes int icon, String title, boolean showMore, OnClickListener listener) {
        // Fake bold thickens the strokes through the paint instead of switching typeface. It is
        // set on every call, so passing false clears an earlier true.
        mTvTitle.getPaint().setFakeBoldText(bold);
        // Puts the icon on the left; a 0 in any position means no drawable there, so an icon of 0
        // clears it.
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        mTvTitle.setText(title);
        // The listener is set even when showMore is false; it can only be clicked while the more
        // text is visible.
        mTvMore.setOnClickListener(listener);
        setMore(showMore);
    }

    public void setTitleContent(String title) {
        mTvTitle.setText(title);
    }

    public void setMore(boolean show) {
        mTvMore.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 显示列表/图表切换按钮
     */
    public void initTab(OnClickListener listener) {
        // Setting the listener also makes the switch visible; setChangeVisible can hide it again
        // later.
        mIvChange.setOnClickListener(listener);
        setChangeVisible(true);
    }

    public void setChangeVisible(boolean visible) {
        mIvChange.setVisibility(visible ? VISIBLE : GONE);
    }
}
