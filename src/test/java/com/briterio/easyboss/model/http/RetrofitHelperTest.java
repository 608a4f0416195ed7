/*
 * Calls RetrofitHelper against BossServer, started once for the class and stopped after it. A
 * wrong password must come back as an answer with code 6002 rather than an error; the right one
 * yields the boss's data and a token, which is put into UserCache before the shop list call. The
 * second test sets an unknown token itself and expects code 6003, so neither test depends on the
 * other's order.
 */
package com.briterio.easyboss.model.http;

import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.model.response.GetShopListResponse;
import com.briterio.easyboss.model.response.LoginResponse;
import com.briterio.easyboss.stub.BossServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The HTTP layer against the stand-in back end: login, and the token sent with every later call. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperTest {

    /**
     * Static so one server serves both tests.
     */
    private static BossServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BossServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loginChecksThePasswordAndItsTokenOpensTheBossData() {
        RetrofitHelper helper = new RetrofitHelper();

        // blockingFirst waits for the Observable's first answer; a refused login arrives as a
        // response carrying a code.
        LoginResponse refused = helper.login("boss", "wrong").blockingFirst();
        assertEquals(6002, refused.code);
        assertEquals("密码错误", refused.msg);

        LoginResponse login = helper.login("boss", "123456").blockingFirst();
        assertEquals(200, login.code);
        assertEquals(1, login.getData().getBoss_id());
        assertEquals("王建国", login.getData().getName());
        assertEquals("13800000001", login.getData().getTel());

        // getShopList relies on the token placed in UserCache here.
        UserCache.setAuthorization(login.getToken());
        GetShopListResponse shops = helper.getShopList(login.getData().getBoss_id(), "").blockingFirst();
        assertEquals(200, shops.code);
        // 20 shops, matching ids 101 to 120 that the home tests treat as boss 1's.
        assertEquals(20, shops.getData().size());
    }

    @Test
    public void aCallWithAnUnknownTokenIsAnsweredLoginExpired() {
        UserCache.setAuthorization("expired-token");
        GetShopListResponse shops = new RetrofitHelper().getShopList(1, "").blockingFirst();
        assertEquals(6003, shops.code);
    }
}
