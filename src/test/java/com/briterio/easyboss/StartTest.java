package com.briterio.easyboss;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.briterio.easyboss.ui.actvity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the version check, then the login screen, or home once logged in. */
public class StartTest extends AppRunner {

    @Test
    public void theStartChecksTheVersionThenOpensTheLoginScreenOrHomeOnceLoggedIn() {
        // Nobody is logged in yet, so the start must land on the login screen; its button is
        // waited for because the screen may not be filled at once.
        assertTrue(launch() instanceof LoginActivity);
        waitFor(() -> find(R.id.btn_login) != null, 5000);
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("请输入手机号", "请输入密码", "登录", "体验账号登录")));

        login("boss", "123456");
        // Closing every activity and launching again is a fresh start with the saved login, which
        // must skip the login screen.
        closeActivities();
        launch();
        waitFor(() -> current() instanceof ContentActivity, 5000);

        // a newer version is offered: cancelling it goes on, unless it is a forced one (the app then closes)
        server.setNewestVersion(2, "1.1", false);
        cancelPrompt("1.1");
        waitFor(() -> current() instanceof ContentActivity, 5000);
        // Each offer needs its own fresh start, which cancelPrompt makes; version code 3 follows
        // 2, so this is a newer offer.
        server.setNewestVersion(3, "1.2", true);
        cancelPrompt("1.2");
        // A forced update that is cancelled ends the activity, so this waits on isFinishing rather
        // than on a screen type.
        waitFor(() -> current().isFinishing(), 5000);
    }

    /** Starts the app again, and cancels the update prompt it shows. */
    private void cancelPrompt(String version) {
        closeActivities();
        launch();
        // The prompt shows only after the version answer arrives, and getLatestAlertDialog is null
        // until a dialog exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本:" + version, shadowOf(prompt).getTitle().toString());
        assertEquals("版本 " + version, shadowOf(prompt).getMessage().toString());
        // The negative button is the cancel.
        click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("已取消下载", ShadowToast.getTextOfLatestToast());
    }
}
