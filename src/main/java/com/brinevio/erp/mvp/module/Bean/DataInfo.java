/*
 * Plain public-field holder whose saleList nests further DataInfo instances, forming a tree of
 * records.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class DataInfo {
    //id
    public String CLASSES_ID;
    public String data_type;
    //数据集合
    public List<String> dataList;
    public List<String> groupList;

    public List<DataInfo> saleList;
}
