/*
 * Lists contacts with name, email and a checkbox, taking each checkbox state from a position-keyed
 * map. The map is static, so every instance of the class and any caller of getIsSelected or
 * setIsSelected share it. setData swaps the list and builds a new map from each item's isChecked,
 * and addData appends and seeds only the new positions. getView only reads the map.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.SelectContactsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectContactsAdapter extends BaseAdapter {
    /**
     * Starts empty, so the list shows no rows before setData.
     */
    List<SelectContactsResponse.DataBean> data = new ArrayList<SelectContactsResponse.DataBean>();
    /** 用来控制CheckBox的选中状况 */
    private static HashMap<Integer, Boolean> isSelected;
    /** 上下文 */
    private Context context;
    /** 用来导入布局 */
    private LayoutInflater inflater = null;

    // 初始化isSelected的数据
    private void initDate() {
        // Keys are list indices, 0 to size-1.
        for (int i = 0; i < data.size(); i++) {
            getIsSelected().put(i, data.get(i).isChecked());
        }
    }

    // 构造器
    public SelectContactsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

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
    ContactsHolder mHolder;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            mHolder = new ContactsHolder();
            convertView = View.inflate(parent.getContext(), R.layout.activity_select_contacts_adapter, null);
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.mail = (TextView) convertView.findViewById(R.id.email);
            mHolder.jj = (CheckBox) convertView.findViewById(R.id.jj);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ContactsHolder) convertView.getTag();
        }
        mHolder.name.setText(data.get(position).getName());
        mHolder.mail.setText(data.get(position).getEmail());
        // 根据isSelected来设置checkbox的选中状况
        if (getIsSelected().get(position) != null) {
            // Only positions present in the map change the checkbox.
            boolean ischeck = getIsSelected().get(position);
            mHolder.jj.setChecked(ischeck);
        }
        return convertView;
    }

    /**
     * Returns the shared map, which is null until setData or setIsSelected runs; getView and
     * addData call it without a check.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        SelectContactsAdapter.isSelected = isSelected;
    }
    public class ContactsHolder {
        public TextView name, mail;
        public CheckBox jj;
    }
    /**
     * Returns the held list itself.
     */
    public List<SelectContactsResponse.DataBean> getData() {
        return data;
    }
    /**
     * A fresh map drops every earlier selection; states come back only from the items' isChecked
     * values.
     */
    public void setData(List<SelectContactsResponse.DataBean> data) {
        this.data = data;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化isSelected的数据
        initDate();
        notifyDataSetChanged();
    }

    private char mCurrent;
    private Character mHeaderChar;

    public void addData(List<SelectContactsResponse.DataBean> list) {
        // With 10 rows and 4 added, the list reaches 14 and the loop below seeds keys 10 to 13.
        this.data.addAll(list);
        // 只为新加入的数据初始化isSelected
        for (int i = this.data.size() - list.size(); i < this.data.size(); i++) {
            getIsSelected().put(i, this.data.get(i).isChecked());
        }
        notifyDataSetChanged();
    }

    private String mLast;
}
