/*
 * Checks the shop cache: two shops are inserted, read back by id, and named by getShopName, which
 * prefers a non-empty short name, then the real name, then the name passed in for a shop not
 * cached. Inserting id 8 again must replace it, keeping the list at two shops.
 */
package com.briterio.easyboss.model.db;

import com.briterio.easyboss.model.Bean.ShopModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppDbHelperTest {

    @Test
    public void shopsComeBackFromTheCacheUnderTheirShortOrRealName() {
        AppDbHelper.insertShopList(Arrays.asList(
                new ShopModel(7L, "丰收农资第一门店", 1, "13800000007", "东街1号", "", "", "一店"),
                new ShopModel(8L, "丰收农资第二门店", 1, "13800000008", "西街2号", "", "", "")));

        assertEquals("13800000007", AppDbHelper.getShop(7).getMobile());
        assertNull(AppDbHelper.getShop(9));
        // Shop 7 has a short name, so that wins; shop 8 has an empty one, so its real name is
        // returned and the passed name ignored; shop 9 is not cached, so the passed name comes
        // back.
        assertEquals("一店", AppDbHelper.getShopName(7, "丰收农资第一门店"));
        assertEquals("丰收农资第二门店", AppDbHelper.getShopName(8, "别名"));
        assertEquals("未缓存门店", AppDbHelper.getShopName(9, "未缓存门店"));

        // Same id 8 with a short name now: the name changes and the count stays 2, so an insert
        // replaces rather than adds.
        AppDbHelper.insertShopList(Arrays.asList(
                new ShopModel(8L, "丰收农资第二门店", 1, "13800000008", "西街2号", "", "", "二店")));
        assertEquals("二店", AppDbHelper.getShopName(8, "丰收农资第二门店"));
        assertEquals(2, AppDbHelper.getShopList().size());
    }
}
