// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, not served here): holds its content child;
// dragging down at the top of the content, or up at its bottom, past a threshold refreshes or loads more,
// until the screen calls a finish* method. No header or footer art.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int mTouchSlop;
    private final float mThreshold;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private float mDownY;
    private int mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        if (mState == IDLE && mRefreshListener != null) {
            startRefresh();
        }
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * The success flag is ignored in this stub; the library uses it to show a failed state in its
     * header.
     */
    public void finishRefresh(boolean success) {
        mState = IDLE;
        mNoMoreData = false;
    }

    public void finishRefreshWithNoMoreData() {
        mState = IDLE;
        mNoMoreData = true;
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /**
     * The success flag is ignored here as well.
     */
    public void finishLoadMore(boolean success) {
        mState = IDLE;
    }

    public void finishLoadMoreWithNoMoreData() {
        mState = IDLE;
        mNoMoreData = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    private void startRefresh() {
        mState = REFRESHING;
        mRefreshListener.onRefresh(this);
    }

    private boolean canRefresh(View content) {
        return mState == IDLE && mRefreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canLoadMore(View content) {
        return mState == IDLE && mLoadMoreListener != null && mEnableLoadMore && !mNoMoreData
                && !content.canScrollVertically(1);
    }

    /** Follows the finger; returns whether a pull (down at the top) or a push (up at the bottom) is under way. */
    private boolean track(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = IDLE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragging == IDLE && content != null) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && canRefresh(content)) {
                mDragging = REFRESHING;
            } else if (dy < -mTouchSlop && canLoadMore(content)) {
                mDragging = LOADING;
            }
        }
        return mDragging != IDLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (track(ev)) {
            float dy = ev.getY() - mDownY;
            View content = getChildAt(0);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationY(mDragging == REFRESHING ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    content.setTranslationY(0);
                    int dragged = mDragging;
                    mDragging = IDLE;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= mThreshold) {
                        if (dragged == REFRESHING && dy > 0) {
                            startRefresh();
                        } else if (dragged == LOADING && dy < 0) {
                            mState = LOADING;
                            mLoadMoreListener.onLoadMore(this);
                        }
                    }
                    break;
            }
        }
        return true;
    }
}
