package com.briterio.easyboss.ui.view;

import android.content.Context;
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
 * <p>Describe: 一行说明文字与列表/图表切换按钮</p>
 */
public class LineMoreView extends LinearLayout {

    private TextView mTvTitle;
    private View mIvChange;

    public LineMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(10);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.view_line, this);
        mTvTitle = findViewById(R.id.tv_title);
        mIvChange = findViewById(R.id.iv_change);
    }

    public void init(String text) {
        mTvTitle.setText(text);
    }

    public void initTab(OnClickListener listener) {
        mIvChange.setOnClickListener(listener);
        mIvChange.setVisibility(VISIBLE);
    }
}
