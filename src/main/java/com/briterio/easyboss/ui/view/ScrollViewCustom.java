/*
 * A HorizontalScrollView that detects when scrolling stops by checking scrollX every 100 ms once
 * startScrollerTask has been called. When two checks in a row see the same position, it tells the
 * listener that scrolling stopped and whether the view rests at the left edge, the right edge or
 * in between. The view does not start checking on its own, so a caller must start it, for example
 * when the finger lifts.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 横向滚动, 停止时报告停在左边、中间或右边</p>
 */
public class ScrollViewCustom extends HorizontalScrollView {

    /**
     * The check interval in milliseconds: scrolling counts as stopped once scrollX holds still for
     * one interval.
     */
    private static final int DELAY = 100;

    private OnScrollStopListner mListener;
    private int mLastScrollX;

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            int scrollX = getScrollX();
            // Still moving, so the new position is stored and another check is scheduled.
            if (scrollX != mLastScrollX) {
                mLastScrollX = scrollX;
                postDelayed(this, DELAY);
                return;
            }
            if (mListener == null) {
                return;
            }
            // onScrollStoped fires on every stop, before the position callbacks.
            mListener.onScrollStoped();
            // At the left edge only onScrollToLeftEdge follows, and onDistanceLeft is skipped.
            if (scrollX == 0) {
                mListener.onScrollToLeftEdge();
                return;
            }
            mListener.onDistanceLeft();
            // The largest scroll offset is the child width minus the view width, so a 1000px child
            // in a 400px view reaches the right edge at scrollX 600.
            if (scrollX >= getChildAt(0).getWidth() - getWidth()) {
                mListener.onScrollToRightEdge();
            } else {
                mListener.onScrollToMiddle();
            }
        }
    };

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 手指抬起后开始检测滚动是否停止
     */
    public void startScrollerTask() {
        // The current position is the baseline, so if the view is already still, the first check
        // reports a stop after 100 ms.
        mLastScrollX = getScrollX();
        // Removing any pending run first keeps a single chain of checks when this is called
        // repeatedly.
        removeCallbacks(mScrollerTask);
        postDelayed(mScrollerTask, DELAY);
    }

    public void setOnScrollStopListner(OnScrollStopListner listener) {
        mListener = listener;
    }

    public interface OnScrollStopListner {
        void onScrollToMiddle();

        void onScrollToLeftEdge();

        void onScrollToRightEdge();

        void onScrollStoped();

        void onDistanceLeft();
    }
}
