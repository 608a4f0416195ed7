/*
 * Detects the soft keyboard by comparing the window's visible frame with the root view's height on
 * every global layout. The constructor hooks the watcher into the view tree observer at once.
 * Listeners hear only of changes between open and closed, which are tracked in one flag, so
 * repeated layouts in the same state fire nothing.
 */
package com.briterio.easyboss.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 软键盘弹出 / 收起监听 (可见区域比根布局矮四分之一以上即为弹出)</p>
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private boolean isSoftKeyboardOpened;

    public KeyboardWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int rootHeight = rootView.getRootView().getHeight();
        // For example, a root of 2000 px and a visible frame 1200 px tall give 800, which is above
        // 2000 / 4 = 500, so the keyboard counts as open with a height of 800.
        int heightDiff = rootHeight - (r.bottom - r.top);
        // A difference of exactly a quarter of the root height matches neither branch, so the
        // state stays as it was.
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            // Iterating over a copy lets a listener remove itself inside the callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
