package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.CarListBean;

import java.util.List;

/**
 * Car picker rows in the plate popups: each row shows a car number with a check box that mirrors
 * the bean's checked flag. Callers toggle the flags and call notifyDataSetChanged.
 */
public class CarAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarListBean.DataBean> mDatas;
    CarHolder mHolder;

    public CarAdapter(Context context, List<CarListBean.DataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Replaces the rows, after a pull-to-refresh.
     */
    public void setDatas(List<CarListBean.DataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page, after a load-more.
     */
    public void addDatas(List<CarListBean.DataBean> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.new_item, null);
            mHolder = new CarHolder();
            mHolder.name = (TextView) convertView.findViewById(R.id.name);
            mHolder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CarHolder) convertView.getTag();
        }
        CarListBean.DataBean bean = mDatas.get(position);
        mHolder.name.setText(bean.getCar_number());
        // The row itself takes the tap (the ListView's item click), so the box only shows the state.
        mHolder.checkbox.setClickable(false);
        mHolder.checkbox.setFocusable(false);
        mHolder.checkbox.setChecked(bean.isChecked());
        return convertView;
    }

    class CarHolder {
        TextView name;
        CheckBox checkbox;
    }
}
