/*
 * Logs in, then walks every drawer entry in list order: scrolls the RecyclerView to the entry's
 * position so its row exists, clicks it by its text, checks the toolbar title of the screen it
 * opens and goes back. Then it checks the header's name and phone, opens My from the header, and
 * clicks the three home tiles the same way. assertScreenAndBack is told whether the drawer should
 * still be open when home is back, which differs for the header.
 */
package com.briterio.easyboss.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.briterio.easyboss.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The drawer: each item opens its screen, the header shows the boss and opens My; the home tiles open theirs. */
public class DrawerTest extends HomeRunner {

    @Test
    public void theDrawerItemsItsHeaderAndTheHomeTilesOpenTheirScreens() {
        login("boss", "123456");
        // Pairs of row label and expected toolbar title; the index is also the adapter position
        // scrolled to, so the order must match the drawer list.
        String[][] items = {{"门店", "门店列表"}, {"销售", "销售"}, {"商品", "商品"}, {"会员", "会员"}, {"采购", "采购"},
                {"供应商", "供应商"}, {"仓库", "仓库"}, {"意见反馈", "意见反馈"}, {"关于", "关于"}};
        for (int i = 0; i < items.length; i++) {
            openDrawer();
            ((RecyclerView) find(R.id.mDrawerRecycleView)).scrollToPosition(i);
            String name = items[i][0];
            // The scrolled-to row is bound on a later layout pass, so its text is waited for
            // before clicking.
            waitFor(() -> find(name) != null, 3000);
            click(name);
            assertScreenAndBack(items[i][1], false);
        }
        openDrawer();
        assertEquals(Arrays.asList("王建国", "13800000001"), texts(R.id.tv_user_name, R.id.tv_user_phone));
        click(R.id.mDrawerToolbar);
        // Coming back from My leaves the drawer open, hence true here, unlike the drawer items.
        assertScreenAndBack("我的", true);
        click(R.id.iv_drawer);

        int[] tiles = {R.id.purchase, R.id.sale, R.id.store};
        String[] titles = {"采购", "销售", "仓库"};
        for (int i = 0; i < tiles.length; i++) {
            click(tiles[i]);
            assertScreenAndBack(titles[i], false);
        }
    }

    private void openDrawer() {
        click(R.id.iv_drawer);
        // Waits for the header's name view as well as the open state, because find gives null for
        // a view not shown.
        waitFor(() -> drawer().isDrawerOpen(Gravity.START) && find(R.id.tv_user_name) != null, 3000);
    }

    private DrawerLayout drawer() {
        return find(R.id.drawer_layout);
    }

    /** The screen opened shows its title; back returns home (the drawer closed, or still open after the header). */
    private void assertScreenAndBack(String title, boolean drawerOpen) {
        assertShows(title, R.id.tv_toolbar);
        current().onBackPressed();
        // Home is recognised by its drawer button being found again, together with the expected
        // drawer state.
        waitFor(() -> find(R.id.iv_drawer) != null && drawer().isDrawerOpen(Gravity.START) == drawerOpen, 3000);
    }
}
