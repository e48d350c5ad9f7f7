/*
 * Wraps the greenDAO SeekBeanDao, reached through ErpApp.getDaoInstant1(), in static insert,
 * delete, update and query helpers. Each call goes straight to that DAO with no caching or checks
 * of its own.
 */
package com.brinevio.erp.utils;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.SeekBean;
import com.brinevio.erp.adapter.extras.SeekBeanDao;

import java.util.List;

/**
 * 存放关键字dao 增，删，改，查
 */

public class SeekDao {

    //添加一条数据
    public static void insertLove(SeekBean seekBean ){
        ErpApp.getDaoInstant1().getSeekBeanDao().insert(seekBean);
    }
    //删除一条数据
    public static void deleteLove(Void key){
        ErpApp.getDaoInstant1().getSeekBeanDao().deleteByKey(key);
    }
    //更新一条数据
    public static void updateLove(SeekBean seekBean){
        ErpApp.getDaoInstant1().getSeekBeanDao().update(seekBean);
    }
    //删除所有数据
    public static  void deleteLoveAll(){
        ErpApp.getDaoInstant1().getSeekBeanDao().deleteAll();

    }
    //查询type为1的数据
    public static List<SeekBean> queryLove(){
        // Filters on the Type column equal to 1; rows with any other type are left out.
        List<SeekBean> list = ErpApp.getDaoInstant1().getSeekBeanDao().queryBuilder()
                .where(SeekBeanDao.Properties.Type.eq(1)).list();

        return list;
    }

    //根据字段模糊查询
    public static List<SeekBean> chaun(String key) {
        // Wraps key in % wildcards, so "ab" becomes "%ab%" and matches names like "xaby". A % or _
        // inside key also acts as a wildcard, and a null key becomes "%null%".
        List<SeekBean> mAllTags = ErpApp.getDaoInstant1().getSeekBeanDao().queryBuilder()
                .where(SeekBeanDao.Properties.Name.like("%" + key + "%"))
                .list();
        return mAllTags;
    }



}
