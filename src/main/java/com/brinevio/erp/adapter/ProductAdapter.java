/*
 * Shows a list of class names grouped under letter headers, as in an address book. For each row
 * getView takes the first letter of the name's pinyin, uppercased, with anything outside A to Z
 * mapped to '#'. It shows the header only on the first row or when that letter differs from the
 * previous row's letter. setData replaces the list and redraws.
 */
package com.brinevio.erp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.NationBean;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseAdapter {

    /**
     * mCurrent and mLast hold the current row's letter and the previous row's pinyin during a
     * single getView call only.
     */
    private char mCurrent;
    private Character mHeaderChar;
    private String mLast;
    /**
     * Starts empty rather than null, so the adapter can be attached before setData is called.
     */
    List<NationBean.DataBean> data = new ArrayList<>();
    AddressBookHolder mHolder;

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            mHolder = new AddressBookHolder();
            view = View.inflate(viewGroup.getContext(), R.layout.item_addressbook, null);
            mHolder.addressName = (TextView) view.findViewById(R.id.addressName);
            mHolder.header = (TextView) view.findViewById(R.id.header);
            mHolder.headerRl = (RelativeLayout) view.findViewById(R.id.headerRl);
            mHolder.addNameRl = (RelativeLayout) view.findViewById(R.id.addressNameRl);
            view.setTag(mHolder);
        } else {
            mHolder = (AddressBookHolder) view.getTag();
        }
        String pinYin = HanziToPinyin.getPinYin(data.get(i).getClass_name());
        if (!TextUtils.isEmpty(pinYin)) {
            // 获取拼音的首字母 并转换成大写
            mCurrent = pinYin.toUpperCase().charAt(0);
        } else {
            mCurrent = '#';
        }
        if (mCurrent < 'A' || mCurrent > 'Z') {
            mCurrent = '#';
        }
        // 如果是第一个的话就显示头布局
        if (i == 0) {
            mHolder.headerRl.setVisibility(View.VISIBLE);
        } else {
            // An empty previous name goes straight to '#', without pinyin conversion.
            if (!TextUtils.isEmpty(data.get(i - 1).getClass_name()))
                mLast = HanziToPinyin.getPinYin(data.get(i - 1).getClass_name());
            else
                mLast = "#";
            char last = mLast.toUpperCase().charAt(0);
            if (last < 'A' || last > 'Z') {
                last = '#';
            }
            // Example: a previous letter of 'B' and a current letter of 'B' hide the header, while
            // 'B' then 'C' shows "C". Grouping only works if data is ordered by this letter, since
            // only neighbouring rows are compared.
            if (mCurrent == last) {
                mHolder.headerRl.setVisibility(View.GONE);
            } else {
                mHolder.headerRl.setVisibility(View.VISIBLE);
            }
        }
        // Both letters are mapped to '#' before the comparison above, so neighbours starting with
        // '1' and '2' share one '#' header.
        if (mCurrent < 'A' || mCurrent > 'Z') {
            mCurrent = '#';
        }
        mHolder.header.setText("" + mCurrent);
        mHolder.addressName.setText(data.get(i).getClass_name());

        return view;
    }


    class AddressBookHolder {
        TextView addressName, header;
        RelativeLayout headerRl, addNameRl;
    }

    public List<NationBean.DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setData(List<NationBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
