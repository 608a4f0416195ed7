package com.briterio.easyboss;

import com.briterio.easyboss.ui.actvity.LoginActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The start: with nobody logged in and no newer version, the launcher opens the login screen. */
public class StartTest extends AppRunner {

    @Test
    public void theLauncherOpensTheLoginScreen() {
        assertTrue(launch() instanceof LoginActivity);
        waitFor(() -> find(R.id.btn_login) != null, 5000);
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("请输入手机号", "请输入密码", "登录", "体验账号登录")));
    }
}
