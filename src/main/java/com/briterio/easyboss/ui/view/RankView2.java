/*
 * A four-row ranking table built in code: row 0 is the header and rows 1 to 3 hold the top three.
 * initUnit sets the headers, stores the click listener and hides the data rows, and initContent1
 * to 3 each fill and show one row. Each row has four columns, for rank, name, an optional third
 * value and the value. A tap on a shown data row passes its zero-based index to the listener set
 * by initUnit.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.utils.NumberUtils;
import com.briterio.easyboss.utils.UIUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 首页排行 (表头 + 前三名), 点击一行回调其序号 (0 起)</p>
 */
public class RankView2 extends LinearLayout {

    /**
     * Index 0 is the header and indexes 1 to 3 are the ranks, so a row's index is also its rank
     * number.
     */
    private LinearLayout[] rows = new LinearLayout[4];
    private OnRankClickListener listener;

    public RankView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new LinearLayout(context);
            for (int j = 0; j < 4; j++) {
                TextView tv = new TextView(context);
                int padding = UIUtils.dip2Px(8);
                tv.setPadding(padding, padding, padding, padding);
                // Header text is gray and data text uses the main color.
                tv.setTextColor(UIUtils.getColor(i == 0 ? R.color.text_gray : R.color.text_main));
                // The rank column has weight 1 and the other three weight 2. With all four shown
                // the rank column gets 1/7 of the width; with the third column hidden it gets 1/5.
                rows[i].addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, j == 0 ? 1 : 2));
            }
            addView(rows[i]);
            if (i > 0) {
                // Data rows start hidden and appear only once they are filled.
                rows[i].setVisibility(GONE);
                // Row 1 reports 0 and row 3 reports 2.
                final int position = i - 1;
                rows[i].setOnClickListener(v -> listener.onClick(position));
            }
        }
    }

    /**
     * 表头, 并清空三行内容
     */
    public void initUnit(@StringRes int valueHeader, @StringRes int nameHeader, String thirdHeader, OnRankClickListener listener) {
        this.listener = listener;
        // The header order (rank label, name, third header, value header) matches the column order
        // that initContent writes.
        setText(0, UIUtils.getString(R.string.rank), UIUtils.getString(nameHeader), thirdHeader, UIUtils.getString(valueHeader));
        for (int i = 0; i < rows.length; i++) {
            // An empty third header hides the third column in every row, and the name and value
            // columns share the freed width.
            rows[i].getChildAt(2).setVisibility(thirdHeader.isEmpty() ? GONE : VISIBLE);
            // Data rows are cleared by hiding them; their old text stays until the next
            // initContent.
            rows[i].setVisibility(i == 0 ? VISIBLE : GONE);
        }
    }

    public void initContent1(String name, String subName, String value) {
        initContent(1, name, subName, value);
    }

    public void initContent2(String name, String subName, String value) {
        initContent(2, name, subName, value);
    }

    public void initContent3(String name, String subName, String value) {
        initContent(3, name, subName, value);
    }

    private void initContent(int row, String name, String subName, String value) {
        // The rank text for column 0 comes from the row number, so initContent1 shows rank 1.
        setText(row, NumberUtils.rank(row), name, subName, value);
        rows[row].setVisibility(VISIBLE);
    }

    /**
     * Writes the texts into the columns in order. Callers pass four, one for each column.
     */
    private void setText(int row, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((TextView) rows[row].getChildAt(i)).setText(texts[i]);
        }
    }

    public interface OnRankClickListener {
        void onClick(int position);
    }
}
