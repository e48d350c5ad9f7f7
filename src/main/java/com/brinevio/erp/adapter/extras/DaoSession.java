/*
 * Builds one greenDAO session that owns the seek, storage and add-car-list DAOs. The constructor
 * must take each DAO's config from the map, set up its identity scope, build the DAO on that
 * config, and register it for its entity class, in that order. clear() empties all three identity
 * scopes at once.
 */
package com.brinevio.erp.adapter.extras;

import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.AddCarListBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 管理所有的Dao
 */

public class DaoSession extends AbstractDaoSession {


    /**
     * One config per DAO, private to this session; the DAO and clear() both use it.
     */
    private final DaoConfig seekBeanDaoConfig;

    private final DaoConfig storageBeanDaoConfig;
    private final DaoConfig addCarListBeanDaoConfig;

    private final SeekBeanDao seekBeanDao;

    private final StorageBeanDao storageBeanDao;
    private final AddCarListBeanDao addCarListBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?,
            ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Works on a clone, so the identity scope set up below belongs to this session and not to
        // the shared map entry. Each of the three DAO classes must be a key in the map, otherwise
        // get returns null and clone throws a NullPointerException.
        seekBeanDaoConfig = daoConfigMap.get(SeekBeanDao.class).clone();
        // The scope type is applied before any DAO is built, because each DAO takes its config as
        // it is at construction.
        seekBeanDaoConfig.initIdentityScope(type);
        storageBeanDaoConfig = daoConfigMap.get(StorageBeanDao.class).clone();
        storageBeanDaoConfig.initIdentityScope(type);
        addCarListBeanDaoConfig = daoConfigMap.get(AddCarListBeanDao.class).clone();
        addCarListBeanDaoConfig.initIdentityScope(type);

        // Passing this session in links each DAO back to the session that created it.
        seekBeanDao = new SeekBeanDao(seekBeanDaoConfig,this);
        storageBeanDao = new StorageBeanDao(storageBeanDaoConfig,this);
        addCarListBeanDao = new AddCarListBeanDao(addCarListBeanDaoConfig,this);


        // Maps each entity class to its DAO so the session's generic entity operations can find
        // the right DAO.
        registerDao(SeekBean.class, seekBeanDao);
        registerDao(StorageBean.class, storageBeanDao);
        registerDao(AddCarListBean.class, addCarListBeanDao);
    }

    /**
     * Empties every identity scope, so objects cached so far are dropped and later loads read from
     * the database again.
     */
    public void clear(){
        seekBeanDaoConfig.clearIdentityScope();
        storageBeanDaoConfig.clearIdentityScope();
        addCarListBeanDaoConfig.clearIdentityScope();
    }

    public SeekBeanDao getSeekBeanDao(){
        return seekBeanDao;
    }

    public StorageBeanDao getStorageBeanDao(){
        return storageBeanDao;
    }

    public AddCarListBeanDao getAddCarListBeanDao(){
        return addCarListBeanDao;
    }



}
