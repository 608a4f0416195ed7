/*
 * Drives the account screens end to end against BossServer through the AppRunner helpers, checking
 * both what is shown and what the server stores. drawer opens the home drawer and taps an item or
 * the header, and awaitToast polls the latest toast, so each test reads as a chain of taps and
 * waits. The tests cover the avatar upload and where it appears, the password rules and the
 * server's verdict, and the demo account's refusals. They also cover shop renaming in the list and
 * the chooser, and the About and Feedback pages.
 */
package com.briterio.easyboss;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterio.easyboss.ui.actvity.ContentActivity;
import com.briterio.easyboss.ui.actvity.LoginActivity;
import com.briterio.easyboss.ui.actvity.PicturePreviewActivity;
import com.briterio.easyboss.ui.view.ChooseView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens reached from home: My (avatar, logout), the password change, the shop list, About and Feedback. */
public class AccountTest extends AppRunner {

    /** Opens the home drawer (once it has finished closing) and taps the item, scrolled to if below (or the header, for null). */
    private void drawer(String item) {
        DrawerLayout drawerLayout = find(R.id.drawer_layout);
        // The drawer must be fully closed from any earlier use before the button is tapped, so the
        // click opens it fresh.
        waitFor(() -> !drawerLayout.isDrawerOpen(Gravity.START), 5000);
        click(R.id.iv_drawer);
        waitFor(() -> find(R.id.mDrawerToolbar) != null, 5000);
        // Rows below the visible part are not laid out, so finding by text misses them. Scrolling
        // to the last position brings the lower items into view.
        if (item != null && find(item) == null) {
            RecyclerView list = find(R.id.mDrawerRecycleView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> find(item) != null, 5000);
        }
        // null selects the header, which leads to the My screen.
        if (item == null) {
            click(R.id.mDrawerToolbar);
        } else {
            click(item);
        }
    }

    private void awaitToast(String text) {
        // Only the latest toast counts. The 15 s limit allows for the server round trip behind
        // most of these messages.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    /**
     * All three fields are filled on every call, so each case starts from the given values rather
     * than from the previous attempt.
     */
    private void submitPassword(String old, String one, String two) {
        type(R.id.old_pwd, old);
        type(R.id.new_pwd_one, one);
        type(R.id.new_pwd_two, two);
        click(R.id.btn_submit);
    }

    @Test
    public void myScreenUploadsTheAvatarWhichTheDrawerFollowsAndLogsOut() throws Exception {
        login("boss", "123456");
        click(R.id.iv_drawer);
        waitFor(() -> find(R.id.mDrawerToolbar) != null, 5000);
        ImageView drawerAvatar = find(R.id.iv_avatar);
        // Before the upload the drawer avatar is not a decoded bitmap, so the later wait proves
        // that it changed.
        assertFalse(drawerAvatar.getDrawable() instanceof BitmapDrawable);
        click(R.id.mDrawerToolbar);
        waitFor(() -> find(R.id.btn_change) != null, 5000);
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("姓名", "王建国", "手机", "13800000001")));

        click(R.id.btn_change);
        awaitToast("上传用户头像图片成功");
        // The cached picture_ file is the image that was uploaded. Its bytes must equal what the
        // server stored under user 1's avatar key.
        File picked = current().getCacheDir().listFiles((dir, name) -> name.startsWith("picture_"))[0];
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.getObject("/easyboss/avatar/1.jpg"));
        ImageView myAvatar = find(R.id.iv_avatar);
        // Both the My screen and the drawer behind it must end up showing the new bitmap.
        waitFor(() -> drawerAvatar.getDrawable() instanceof BitmapDrawable && myAvatar.getDrawable() instanceof BitmapDrawable, 10000);

        // Tapping the avatar opens a full preview, and tapping the picture closes it and returns
        // to the My screen.
        click(myAvatar);
        waitFor(() -> current() instanceof PicturePreviewActivity
                && ((ImageView) find(R.id.iv_picture)).getDrawable() instanceof BitmapDrawable, 10000);
        click(R.id.iv_picture);
        waitFor(() -> current() instanceof ContentActivity && find(R.id.btn_logout) != null, 5000);
        click(R.id.btn_logout);
        waitFor(() -> current() instanceof LoginActivity && find(R.id.btn_login) != null, 5000);
    }

    /** As boss2, so that boss keeps his password for the other tests of the class (one stand-in for them all). */
    @Test
    public void passwordRulesThenTheServerDecidesAndTheNextLoginNeedsTheNewOne() {
        login("boss2", "888888");
        drawer(null);
        waitFor(() -> find(R.id.ll_pwd) != null, 5000);
        click(R.id.ll_pwd);
        waitFor(() -> find(R.id.old_pwd) != null, 5000);
        // Each client-side rule is tried with otherwise valid input. A wrong old password then
        // reaches the server and is refused.
        submitPassword("", "654321", "654321");
        awaitToast("密码不能为空");
        submitPassword("888888", "888888", "888888");
        awaitToast("新密码不能与原密码相同");
        submitPassword("888888", "654321", "654320");
        awaitToast("两次输入的新密码不一致");
        submitPassword("888888", "12345", "12345");
        awaitToast("新密码不能少于6位");
        submitPassword("000000", "654321", "654321");
        awaitToast("原密码错误");
        // The refused attempt must leave the stored password unchanged.
        assertEquals("888888", server.getPassword("boss2"));
        submitPassword("888888", "654321", "654321");
        awaitToast("密码修改成功");
        assertEquals("654321", server.getPassword("boss2"));

        click(R.id.iv_back);
        waitFor(() -> find(R.id.btn_logout) != null, 5000);
        click(R.id.btn_logout);
        waitFor(() -> current() instanceof LoginActivity && find(R.id.btn_login) != null, 5000);
        type(R.id.et_mobile, "boss2");
        type(R.id.et_password, "888888");
        click(R.id.btn_login);
        // The old password no longer works, and the app stays on the login screen.
        awaitToast("密码错误");
        assertTrue(current() instanceof LoginActivity);
        type(R.id.et_password, "654321");
        click(R.id.btn_login);
        waitFor(() -> current() instanceof ContentActivity, 10000);
    }

    @Test
    public void myScreenRefusesTheDemoAccountsPasswordChangeAndReportsAFailedUpload() {
        // The demo account may not change its password, so the change form never opens.
        login("demo_user", "PASSWORD_PLACEHOLDER");
        drawer(null);
        waitFor(() -> find(R.id.ll_pwd) != null, 5000);
        click(R.id.ll_pwd);
        awaitToast("当前为测试账号,无修改账号密码权限");
        assertNull(find(R.id.old_pwd));

        // Points the OSS endpoint at a closed local port so the upload fails. The old value is
        // restored in finally so later uploads are not affected.
        String store = System.getProperty("easyboss.oss");
        System.setProperty("easyboss.oss", "http://127.0.0.1:1");
        try {
            click(R.id.btn_change);
            awaitToast("上传用户头像图片失败");
        } finally {
            System.setProperty("easyboss.oss", store);
        }
        // No dialog may stay open after the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void renamingAShopKeepsTheShortNameOnTheServerAndInTheCache() {
        login("boss", "123456");
        drawer("门店");
        waitFor(() -> find("丰收农资东关门店") != null, 10000);
        // All 20 shops of the account are listed.
        assertEquals(20, ((RecyclerView) find(R.id.mRecyclerView)).getAdapter().getItemCount());
        // A renamed shop shows its short name, and one without a short name shows its full name in
        // the short-name line.
        assertNotNull(find("简称:城关店"));
        assertNotNull(find("简称:丰收农资东关门店"));

        click("丰收农资东关门店");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The rename dialog's custom view is the EditText that holds the new name.
        EditText name = (EditText) shadowOf(dialog).getView();
        name.setText("东关店");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> find("简称:东关店") != null, 10000);
        // The new name must also be stored on the server for shop 102.
        assertEquals("东关店", server.getSimpleName(102));

        click(R.id.iv_back);
        waitFor(() -> find(R.id.mChooseView) != null, 5000);
        ChooseView chooser = find(R.id.mChooseView);
        click(chooser.getChildAt(0));
        // The chooser's shops appear in a popup whose content is the RecyclerView. The test does
        // not lay out popups, so the list is measured and laid out by hand before any row exists.
        RecyclerView shops = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shops.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        shops.layout(0, 0, 1000, shops.getMeasuredHeight());
        TextView row = (TextView) shops.findViewHolderForAdapterPosition(2).itemView;
        // The row must show the new short name, which the chooser reads from the local shop cache.
        assertEquals("02    东关店", row.getText().toString());
        click(row);
        // Choosing the row puts its short name on the chooser's first child.
        assertEquals("东关店", ((TextView) chooser.getChildAt(0)).getText().toString());
    }

    @Test
    public void aboutShowsNameAndVersionAndFeedbackItsPage() {
        login("boss", "123456");
        drawer("关于");
        waitFor(() -> find(R.id.tv_app_version) != null, 5000);
        assertEquals("关于", ((TextView) find(R.id.tv_toolbar)).getText().toString());
        // The app name and version appear on two lines of one TextView.
        assertEquals("易老板\nV1.0", ((TextView) find(R.id.tv_app_version)).getText().toString());
        click(R.id.iv_back);
        waitFor(() -> find(R.id.iv_drawer) != null, 5000);

        drawer("意见反馈");
        waitFor(() -> find("如有问题或建议，请联系您的客户经理。") != null, 5000);
        assertEquals("意见反馈", ((TextView) find(R.id.tv_toolbar)).getText().toString());
        // The Feedback page is left with the system back action instead of a toolbar button.
        current().onBackPressed();
        waitFor(() -> find(R.id.iv_drawer) != null, 5000);
    }
}
