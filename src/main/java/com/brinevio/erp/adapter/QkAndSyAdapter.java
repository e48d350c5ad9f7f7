/*
 * Shows one of two financial lists, Qk rows or Sy rows, in a ListView, with fname deciding which
 * one is in use. getCount, getItem and getView all test fname in the same order: the first marker
 * string selects mQkDatas, then the second selects mSyDatas. If fname contains neither marker, the
 * count is 0 and getItem returns null. Both lists come from one StatistictdfinancesthreeBean, and
 * addData extends both of them together. Each row shows a month, a company name and an amount
 * through a holder kept in the view tag.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatistictdfinancesthreeBean;

import java.util.List;

public class QkAndSyAdapter extends BaseAdapter {
    private List<StatistictdfinancesthreeBean.QkBean.ResBeanX> mQkDatas;
    private List<StatistictdfinancesthreeBean.SyBean.ResBean> mSyDatas;
    private LayoutInflater mInflater;
    /**
     * The constructor overwrites this, and a null fname there would make every contains call throw
     * NullPointerException.
     */
    private String fname = "";

    /**
     * data.getQk() and data.getSy() must both be non-null, because both lists are taken even
     * though only one is displayed.
     */
    public QkAndSyAdapter(Context context, StatistictdfinancesthreeBean data, String fname) {
        this.mInflater = LayoutInflater.from(context);
        this.mQkDatas = data.getQk().getRes();
        this.mSyDatas = data.getSy().getRes();
        this.fname = fname;
        notifyDataSetChanged();
    }

    /**
     * Adds to both kept lists in place, so the lists from the constructor's bean must be mutable.
     */
    public void addData(StatistictdfinancesthreeBean data) {
        mQkDatas.addAll(data.getQk().getRes());
        mSyDatas.addAll(data.getSy().getRes());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Stays 0 when fname has neither marker; for example, an fname without either marker gives
        // 0 rows, and getView is never called.
        int count = 0;
        // The first marker is tested first, so an fname containing both markers shows the Qk list.
        if (fname.contains("欠款")) {
            return mQkDatas.size();
        }else if (fname.contains("收佣")){
            return mSyDatas.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (fname.contains("欠款")) {
            return mQkDatas.get(position);
        }else if (fname.contains("收佣")){
            return mSyDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the layout params from
            // the item layout without adding the row twice.
            convertView = mInflater.inflate(R.layout.qk_sy_item, parent, false);
            holder = new ViewHolder();
            holder.month = (TextView) convertView.findViewById(R.id.month);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the same branch order as getCount, so position always indexes the list whose size
        // was reported.
        if (fname.contains("欠款")) {
            StatistictdfinancesthreeBean.QkBean.ResBeanX resBeanX = mQkDatas.get(position);
            holder.month.setText(resBeanX.getFdate());
            holder.name.setText(resBeanX.getListfees_company());
            holder.money.setText(resBeanX.getCountsT());
        }else if (fname.contains("收佣")){
            StatistictdfinancesthreeBean.SyBean.ResBean resBean = mSyDatas.get(position);
            holder.month.setText(resBean.getFdate());
            holder.name.setText(resBean.getListfees_company());
            holder.money.setText(resBean.getCountsT());
        }
        return convertView;
    }

    private class ViewHolder {
        TextView month,name,money;
    }

}
