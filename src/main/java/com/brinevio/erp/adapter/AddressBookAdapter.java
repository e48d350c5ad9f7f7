/*
 * Shows contacts with a one-letter section header above the first contact of each initial. getView
 * converts each name with HanziToPinyin, takes the upper-cased first character and maps anything
 * outside A–Z to '#'. It shows the header only when that letter differs from the previous row's,
 * so headers group correctly only if the list is already ordered by initial.
 */
package com.brinevio.erp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class AddressBookAdapter extends BaseAdapter{
/**
 * mCurrent and mLast are scratch values overwritten on each getView call; they carry nothing from
 * one row to the next.
 */
private char mCurrent;
/**
 * Starts as an empty list, so the count is zero before setData is called; setData(null) also reads
 * as zero rows.
 */
List<AddressBookResponse.DataBean> data =new ArrayList<>();
AddressBookHolder mHolder;
    private String mLast;
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
    return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new AddressBookHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_addressbook, null);
            mHolder.addressName = (TextView) convertView.findViewById(R.id.addressName);
            mHolder.dept = (TextView) convertView.findViewById(R.id.dept);
            mHolder.header = (TextView) convertView.findViewById(R.id.header);
            mHolder.headerRl = (RelativeLayout) convertView.findViewById(R.id.headerRl);
            mHolder.addNameRl = (RelativeLayout) convertView.findViewById(R.id.addressNameRl);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AddressBookHolder) convertView.getTag();
        }
        //**************排序*****************
        String name = HanziToPinyin.getPinYin(data.get(position).getU_truename());
        if (!TextUtils.isEmpty(name)) {
            mCurrent = name.toUpperCase().charAt(0);//当前第一个字母
        } else {
            // An empty converted name falls into the '#' section.
            mCurrent = '#';
        }
        // The first row always shows its header, since no row comes before it.
        if (position == 0) {
            mHolder.headerRl.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(data.get(position-1).getU_truename())) {
                mLast = HanziToPinyin.getPinYin(data.get(position-1).getU_truename());
            }else{
                mLast ="#";
            }
            // Rows are compared using their first characters after mapping any initial outside
            // A–Z to '#'.
            if (sectionOf(mCurrent) == sectionOf(mLast.toUpperCase().charAt(0))) {
                // Example: if the previous converted name starts with 'a' and this one with 'A',
                // upper-casing makes both 'A' and this header is hidden. Initials '3' and '!' both
                // map to '#', so they share one header too.
                mHolder.headerRl.setVisibility(View.GONE);
            } else {
                mHolder.headerRl.setVisibility(View.VISIBLE);
            }
        }
        // Normalised only now, for display; the comparison above applies the same mapping through
        // sectionOf.
        if (mCurrent < 'A' || mCurrent > 'Z') {
            mCurrent = '#';
        }
        mHolder.header.setText(mCurrent+"");
        mHolder.addressName.setText(data.get(position).getU_truename());
        mHolder.dept.setText(data.get(position).getU_dept());
        return convertView;
    }

    private static char sectionOf(char c) {
        return (c < 'A' || c > 'Z') ? '#' : c;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<AddressBookResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<AddressBookResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Plain holder, filled by findViewById once per inflated view and kept in the view's tag.
     */
    class AddressBookHolder {
        TextView header;
        RelativeLayout headerRl;
        TextView addressName;
        RelativeLayout addNameRl;
        TextView dept;

    }
}
