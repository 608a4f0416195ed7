/*
 * Drives the login screen as a user would: empty fields are refused in order, a wrong password
 * stays on login, and the right one or the demo button opens ContentActivity with the account's
 * name in the drawer header. The third test toggles the password's visibility, empties both fields
 * with their clear buttons, and follows both agreement links into X5WebActivity and back. Each
 * check reads toasts, transformation methods or views found on the current activity, with waits
 * where a server answer or a new activity is involved.
 */
package com.briterio.easyboss.home;

import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.briterio.easyboss.ui.actvity.LoginActivity;
import com.briterio.easyboss.ui.actvity.X5WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen: its field checks, a wrong and the right password, the demo account, the password's visibility,
 *  the clear buttons and the agreement links. */
public class LoginTest extends HomeRunner {

    @Test
    public void aLoginChecksItsFieldsAndOpensHomeForTheRightPasswordOnly() {
        launch();
        // Both fields empty: the phone is checked first, then, once filled, the password.
        click(R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_mobile, "boss");
        click(R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(R.id.et_password, "654321");
        click(R.id.btn_login);
        // The toast comes from the server's answer, so it is waited for; the progress dialog must
        // be closed by then.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(current() instanceof LoginActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type(R.id.et_password, "123456");
        click(R.id.btn_login);
        waitFor(() -> current() instanceof ContentActivity, 5000);
        assertEquals("王建国", ((TextView) current().findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void theDemoButtonLogsTheDemoAccountIn() {
        launch();
        click(R.id.btn_test_login);
        waitFor(() -> current() instanceof ContentActivity, 5000);
        assertEquals("演示账号", ((TextView) current().findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void thePasswordShowsAndHidesTheClearButtonsEmptyTheFieldsAndTheLinksOpenTheirPages() {
        launch();
        type(R.id.et_mobile, "boss");
        type(R.id.et_password, "secret");
        EditText password = find(R.id.et_password);
        click(R.id.iv_show_pwd);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // 6 is the length of "secret": the cursor stays at the end after the first toggle.
        assertEquals(6, password.getSelectionStart());
        click(R.id.iv_show_pwd);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(R.id.iv_clean_phone);
        click(R.id.clean_password);
        assertEquals(Arrays.asList("", ""), texts(R.id.et_mobile, R.id.et_password));
        // Once a field is empty its clear button is hidden, so find gives null.
        assertNull(find(R.id.iv_clean_phone));
        assertNull(find(R.id.clean_password));

        TextView read = find(R.id.tvAlreadyRead);
        // Each pair holds the toolbar title and the URL the web view must load.
        String[][] pages = {{"用户协议", "http://m.agri-store.example/topic/51.html"}, {"隐私政策", "http://m.agri-store.example/topic/52.html"}};
        for (int i = 0; i < pages.length; i++) {
            ((Spanned) read.getText()).getSpans(1 + 7 * i, 2 + 7 * i, ClickableSpan.class)[0].onClick(read);
            waitFor(() -> current() instanceof X5WebActivity, 3000);
            assertShows(pages[i][0], R.id.tv_toolbar);
            assertEquals(pages[i][1], shadowOf((WebView) find(R.id.webView)).getLastLoadedUrl());
            // The toolbar's back button returns to LoginActivity before the next link.
            click(R.id.iv_back);
            waitFor(() -> current() instanceof LoginActivity, 3000);
        }
    }
}
