/*
 * Holds the ShopModel data access object for one greenDAO database session. The constructor clones
 * the shared config for ShopModelDao, so this session gets its own identity scope of the given
 * type. It then builds the DAO on that config and registers it for ShopModel. clear empties the
 * entities cached in that scope.
 */
package com.briterio.easyboss.greendao;

import com.briterio.easyboss.model.Bean.ShopModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig shopModelDaoConfig;

    private final ShopModelDao shopModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps other sessions built from the same config map from sharing this identity
        // scope.
        shopModelDaoConfig = daoConfigMap.get(ShopModelDao.class).clone();
        shopModelDaoConfig.initIdentityScope(type);

        shopModelDao = new ShopModelDao(shopModelDaoConfig, this);

        registerDao(ShopModel.class, shopModelDao);
    }

    public void clear() {
        shopModelDaoConfig.clearIdentityScope();
    }

    public ShopModelDao getShopModelDao() {
        return shopModelDao;
    }

}
