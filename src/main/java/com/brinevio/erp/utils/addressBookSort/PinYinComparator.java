/*
 * Orders address-book entries by the pinyin of u_truename, so a contact list sorts alphabetically
 * by name.
 */
package com.brinevio.erp.utils.addressBookSort;

import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;

import java.util.Comparator;

public class PinYinComparator implements Comparator<AddressBookResponse.DataBean> {


    @Override
    public int compare(AddressBookResponse.DataBean lhs, AddressBookResponse.DataBean rhs) {
        String a = HanziToPinyin.getPinYin(lhs.getU_truename());

        String b = HanziToPinyin.getPinYin(rhs.getU_truename());

        // Names with the same pinyin compare equal and return 0.
        return a.compareTo(b);
    }

}
