// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served here): tabs from the entities'
// titles; a click selects the tab and tells the listener (onTabSelect, or onTabReselect for the current one).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabStrip {

    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    void onTabClick(int position) {
        if (position == getCurrentTab()) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            select(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }
}
