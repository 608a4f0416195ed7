package com.briterio.easyboss.home;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterio.easyboss.AppRunner;
import com.briterio.easyboss.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: waiting for the views to show a value, and pulling the home screen to refresh. */
public abstract class HomeRunner extends AppRunner {

    /** Waits (a while) for the views to show the expected value, then asserts it. */
    protected <T> void assertShows(T expected, Supplier<T> actual) {
        try {
            // waitFor throws AssertionError on timeout; it is caught so that the failure reports
            // expected against actual instead.
            waitFor(() -> expected.equals(actual.get()), 5000);
        } catch (AssertionError timedOut) {
            assertEquals(expected, actual.get());
        }
    }

    protected void assertShows(String expected, int id) {
        assertShows(Arrays.asList(expected), () -> texts(id));
    }

    /** The shown texts of the views (a ContentTitleView3's value), null for a view not shown. */
    protected List<String> texts(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            View view = find(id);
            // A view that is not a TextView, such as a ContentTitleView3, shows its value in its
            // first child.
            view = view instanceof TextView || view == null ? view : ((ViewGroup) view).getChildAt(0);
            texts.add(view == null ? null : ((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Drags the home screen down by 100dp. */
    protected void pullToRefresh() {
        View view = find(R.id.refreshLayout);
        // This is 20dp per step in pixels: at density 2, a step is 40px.
        float step = 20 * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Seven events 20 ms apart: down, five moves of one step each (100dp in all), then up at
        // the last position, since min(6, 5) is 5.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, 100 + step * Math.min(i, 5), 0));
        }
        // Runs the main looper so the refresh started by the release takes effect before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String money(double amount) {
        // Locale.US keeps the decimal point a dot whatever the default locale; 1100 gives
        // "1100.00".
        return String.format(Locale.US, "%.2f", amount);
    }
}
