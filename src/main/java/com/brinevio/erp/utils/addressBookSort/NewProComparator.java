/*
 * Orders NationBean.DataBean items by the pinyin of class_name, comparing the strings that
 * HanziToPinyin.getPinYin returns.
 */
package com.brinevio.erp.utils.addressBookSort;

import com.brinevio.erp.mvp.module.Bean.NationBean;

import java.util.Comparator;

public class NewProComparator  implements Comparator<NationBean.DataBean> {
    @Override
    public int compare(NationBean.DataBean lhs, NationBean.DataBean rhs) {
        String a = HanziToPinyin.getPinYin(lhs.getClass_name());

        String b = HanziToPinyin.getPinYin(rhs.getClass_name());

        // String.compareTo is case-sensitive and compares UTF-16 code units one by one.
        return a.compareTo(b);
    }
}
