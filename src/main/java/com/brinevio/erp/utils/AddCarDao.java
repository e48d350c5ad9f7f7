package com.brinevio.erp.utils;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.AddCarListBeanDao;

import java.util.List;

/**
 * Local store of the car lines being entered on the car-through form (greenDAO, like
 * StorageDao), kept until the form is saved.
 */
public class AddCarDao {

    public static void insertLove(AddCarListBean addCarListBean) {
        ErpApp.getStorageDao().getAddCarListBeanDao().insert(addCarListBean);
    }

    public static void deleteId(long id) {
        ErpApp.getStorageDao().getAddCarListBeanDao().deleteByKey(id);
    }

    public static void deleteLoveAll() {
        ErpApp.getStorageDao().getAddCarListBeanDao().deleteAll();
    }

    /**
     * The lines of type 1, the type the form gives every line it adds.
     */
    public static List<AddCarListBean> queryLove() {
        return ErpApp.getStorageDao().getAddCarListBeanDao().queryBuilder()
                .where(AddCarListBeanDao.Properties.Type.eq(1)).list();
    }
}
