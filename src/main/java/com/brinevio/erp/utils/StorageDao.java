/*
 * Static wrappers around the StorageBean table DAO. Every call fetches the DAO through the
 * application's storage session. Reads filter either by Type or by a substring of Name, and writes
 * insert, upsert, update, delete by primary key, or clear the table.
 */
package com.brinevio.erp.utils;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.adapter.extras.StorageBeanDao;

import java.util.List;

public class StorageDao {

    private static StorageBeanDao storageBeanDao;

    /*
    * 插入爱情文件数据
    * */
    public static void insertLove(StorageBean storageBean) {
        // Uses insert rather than insertOrReplace, so an existing key is not overwritten here as
        // it is in insertShop.
        ErpApp.getStorageDao().getStorageBeanDao().insert(storageBean);
    }

   /*
   *  插入或替换数据
   * */
    public static void insertShop(StorageBean storageBean) {
        ErpApp.getStorageDao().getStorageBeanDao().insertOrReplace(storageBean);
    }

    /*
    * 按主键删除数据
    * */
    public static void deleteShop(long id) {
        ErpApp.getStorageDao().getStorageBeanDao().deleteByKey(id);
    }

    /*
    * 修改爱情文件数据
    * */
    public static void updateLove(StorageBean storageBean) {
        ErpApp.getStorageDao().getStorageBeanDao().update(storageBean);
    }

    /*
    * 删除全部数据
    * */
    public static void deleteLoveAll() {
        // Removes every row whatever its Type, not only the type-1 rows returned by queryLove.
        ErpApp.getStorageDao().getStorageBeanDao().deleteAll();
    }

    /*
    * 查询爱情文件数据
    * */
    public static List<StorageBean> queryLove() {
        // Returns only rows whose Type equals 1.
        List<StorageBean> list = ErpApp.getStorageDao().getStorageBeanDao().queryBuilder().where(StorageBeanDao.Properties.Type.eq(1)).list();
        return list;
    }

    /*
    * 查询搜索文件数据
    * */
    public static List<StorageBean> chaun(String name) {
        // Wraps name in % wildcards for a substring match across all types. A % or _ inside name
        // also acts as a wildcard.
        List<StorageBean> shopCar = ErpApp.getStorageDao().getStorageBeanDao().queryBuilder().where(StorageBeanDao.Properties.Name.like("%" + name + "%")).list();
        return shopCar;
    }
}
