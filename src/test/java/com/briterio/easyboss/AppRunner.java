package com.briterio.easyboss;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.briterio.easyboss.stub.BossServer;
import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.briterio.easyboss.ui.actvity.SplashActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does, against the stand-in back end (started once per test class): launches the
 * launcher activity, follows the activities it starts (a stack: started ones on top, finished ones destroyed),
 * and finds, types into and clicks the shown views of the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {

    /**
     * Shared by all tests of a class, so a server-side change such as a password carries over to
     * later tests.
     */
    protected static BossServer server;
    /**
     * The head of the deque is the activity on screen.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BossServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Destroys the activities still open and Glide (a singleton bound to the test's application), so that nothing
     *  of a test (EventBus subscribers, presenters, image loads) outlives it. */
    @After
    public void closeActivities() {
        List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
        // Closed bottom first, so each close but the last is of a non-top activity and resumes
        // nothing. The top is paused and stopped before it is destroyed.
        Collections.reverse(all);
        all.forEach(this::close);
        Glide.tearDown();
    }

    /** Starts the launcher activity from the manifest (the host's part: notice sound registered), waits until it has
     *  opened the next screen or shows a dialog, and returns the current activity. */
    protected Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the notice sound as 500 ms long with no preparation delay. Without it,
        // Robolectric's MediaPlayer fails on setDataSource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.notice), new ShadowMediaPlayer.MediaInfo(500, 0));
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // A dialog counts as done, since it can hold the splash from moving on.
        waitFor(() -> !(current() instanceof SplashActivity) || ShadowDialog.getLatestDialog() != null, 10000);
        return current();
    }

    /** Launches the app, types the phone and password into the login screen, clicks login and waits for home. */
    protected Activity login(String phone, String password) {
        launch();
        type(R.id.et_mobile, phone);
        type(R.id.et_password, password);
        click(R.id.btn_login);
        waitFor(() -> current() instanceof ContentActivity, 10000);
        return current();
    }

    /** The activity on screen, after following the activities started and finished so far. */
    @SuppressWarnings("unchecked")
    protected Activity current() {
        // Follows every start recorded since the last call. The previous top is paused and
        // stopped, and the new one is created, started and resumed.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // As on Android, CLEAR_TASK destroys every open activity before the new one starts.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
                Collections.reverse(all);
                all.forEach(this::close);
            }
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            try {
                // Only explicit intents are followed; getComponent() must be set.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                stack.push(Robolectric.buildActivity(type, next).setup());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            // Finishing activities are destroyed, except a lone finishing top, kept so there is
            // still a current activity.
            if (c.get().isFinishing() && (c != stack.peek() || stack.size() > 1)) {
                close(c);
            }
        }
        // null only before launch or after closing everything.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Destroys an activity (pausing it first when on top) and resumes the one below it. */
    private void close(ActivityController<? extends Activity> controller) {
        // Only the top was resumed, so only it is paused and stopped. The one below is restarted
        // and resumed, as when returning to it.
        boolean top = controller == stack.peek();
        stack.remove(controller);
        (top ? controller.pause().stop() : controller).destroy();
        if (top && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    /** The shown views of the current screen, depth first. */
    protected List<View> views() {
        List<View> views = new ArrayList<>();
        collect(current().getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        // A gone or invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** The texts on screen (a TextView's text, or its hint while empty). */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                // The hint is used only while the text is empty and a hint exists. Empty strings
                // are skipped.
                CharSequence text = tv.getText().length() > 0 || tv.getHint() == null ? tv.getText() : tv.getHint();
                if (text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        return texts;
    }

    /** The first shown view with this id, or null. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T find(int id) {
        for (View view : views()) {
            if (view.getId() == id) {
                return (T) view;
            }
        }
        return null;
    }

    /** The first shown TextView showing this text (or hint), or null. */
    protected TextView find(String text) {
        for (View view : views()) {
            // A null hint becomes "null", so find("null") matches a TextView without a hint.
            if (view instanceof TextView && (((TextView) view).getText().toString().equals(text)
                    || text.equals(String.valueOf(((TextView) view).getHint())))) {
                return (TextView) view;
            }
        }
        return null;
    }

    protected void click(int id) {
        click(find(id));
    }

    protected void click(String text) {
        click(find(text));
    }

    protected void click(View view) {
        if (view == null) {
            // The message lists the current screen and its texts.
            throw new AssertionError("no such view on " + current() + ": " + texts());
        }
        view.performClick();
        // Idling runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        // Throws if no shown view has this id or it is not an EditText.
        EditText editText = find(id);
        editText.setText(text);
    }

    /** Runs the main looper (its clock moving with real time) and draws the screen (which runs animations such as
     *  the drawer's) until the condition holds (a condition that throws, e.g. on a view not shown yet, does not hold);
     *  fails after the timeout. */
    protected void waitFor(BooleanSupplier condition, long timeoutMillis) {
        // The timeout is in wall-clock time. The last exception thrown by the condition becomes
        // the cause of the timeout.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (current() != null) {
                // Drawing runs pending animations such as the drawer's.
                current().getWindow().getDecorView().draw(new Canvas());
            }
            RuntimeException failure = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                failure = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting", failure);
            }
            try {
                // Sleeping lets real time pass for server replies and background threads.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
