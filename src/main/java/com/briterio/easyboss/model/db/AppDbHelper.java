/*
 * Caches the shop list in a per-user greenDAO database, keyed by shop id. Every query goes through
 * getShopModelDao, which opens the database named after UserCache's current data name. When that
 * name changes, it first closes the previous user's database. The session and its name are shared
 * static state, guarded by that synchronized method.
 */
package com.briterio.easyboss.model.db;

import com.briterio.easyboss.app.BossApplication;
import com.briterio.easyboss.greendao.DaoMaster;
import com.briterio.easyboss.greendao.DaoSession;
import com.briterio.easyboss.greendao.ShopModelDao;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.utils.ValidateUtil;

import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.db</p>
 * <p>Describe: 门店缓存 (每个用户一个数据库, 由 UserCache 的数据名命名)</p>
 */
public class AppDbHelper {

    private static String dataName;
    private static DaoSession daoSession;

    private static synchronized ShopModelDao getShopModelDao() {
        String name = UserCache.getDataName();
        // A new session is opened only when none exists or the data name differs from the cached
        // one. With the same name, the open session is reused.
        if (daoSession == null || !name.equals(dataName)) {
            if (daoSession != null) {
                daoSession.getDatabase().close(); // 上一个用户的数据库
            }
            dataName = name;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(BossApplication.getInstance(), name)
                    .getWritableDb()).newSession();
        }
        return daoSession.getShopModelDao();
    }

    public static void insertShopList(List<ShopModel> shops) {
        if (shops != null) {
            getShopModelDao().insertOrReplaceInTx(shops);
        }
    }

    public static List<ShopModel> getShopList() {
        return getShopModelDao().loadAll();
    }

    public static ShopModel getShop(int adminId) {
        // Ids are stored as longs, so the int is widened. The result is null when no row has that
        // id.
        return getShopModelDao().load((long) adminId);
    }

    public static String getShopName(int adminId, String realName) {
        ShopModel shop = getShop(adminId);
        if (shop == null) {
            return realName;
        }
        // Prefers the short name and uses the real name when ValidateUtil reports the short name
        // empty. A shop that is not cached falls back to the caller's realName.
        return ValidateUtil.isEmpty(shop.getSimple_name()) ? shop.getReal_name() : shop.getSimple_name();
    }
}
