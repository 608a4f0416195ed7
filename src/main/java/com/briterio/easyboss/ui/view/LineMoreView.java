/*
 * A LineView whose init sets only the title text and leaves the icon, the more text and the switch
 * as they are.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 一行说明文字与列表/图表切换按钮</p>
 */
public class LineMoreView extends LineView {

    public LineMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String text) {
        setTitleContent(text);
    }
}
