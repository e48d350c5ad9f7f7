/*
 * Shows a list in which every row holds a four-column grid of sub-items, and turns a tap on any
 * sub-item into the start of a statistics screen. getView inflates or reuses a row, binds a new
 * LogisticsBottomAdapter over that row's children and registers a click listener on it. The
 * listener takes a code from the last segment of the tapped item's directory path. It then picks
 * the target activity by testing the item's name for fixed substrings and the code for two exact
 * values, and passes both name and code as intent extras.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticResponse;
import com.brinevio.erp.mvp.view.activity.other.ArrearsRevenueActivity;
import com.brinevio.erp.mvp.view.activity.other.LogisticsProfitStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.ProfitStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticlogisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.detail.BalancePayableActivity;
import com.brinevio.erp.mvp.view.activity.other.detail.ReceivableDifferenceActivity;

import java.util.List;

public class LogisticsTopAdapter extends BaseAdapter {

    /**
     * Holder of the row most recently bound; getView overwrites it on every call, so it only means
     * something within a single getView call.
     */
    LogisticLeftViewHolder mHolder;
    Context context;
    /**
     * Reassigned on every getView call, so after a bind it refers to the grid adapter of the last
     * row bound, not of any particular row.
     */
    LogisticsBottomAdapter logisticsBottomAdapter;
    /**
     * Top-level entries, one per row; may be null, which getCount treats as an empty list.
     */
    List<LogisticResponse.DataBean.ChildrenBeanX> data;

    public LogisticsTopAdapter(List<LogisticResponse.DataBean.ChildrenBeanX> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null data yields zero rows, so the list asks for no item or view positions.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout once and keeps its grid view in the tag; a recycled row
        // reads the holder back instead of searching the view tree again.
        if (convertView == null) {
            mHolder = new LogisticLeftViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.logistics_top_item, null);
            mHolder.mMRv_all = ((RecyclerView) convertView.findViewById(R.id.mRv_all));
            convertView.setTag(mHolder);
        } else {
            mHolder = (LogisticLeftViewHolder) convertView.getTag();
        }
        // Layout manager, animator and adapter are set again on every bind because a recycled row
        // still carries the grid of the row it showed before; the grid lays out four columns per
        // line and grows downward.
        mHolder.mMRv_all.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        mHolder.mMRv_all.setItemAnimator(new DefaultItemAnimator());
        // Each row gets its own adapter over that entry's children, so rows never share grid data.
        logisticsBottomAdapter = new LogisticsBottomAdapter(data.get(position).getChildren());
        mHolder.mMRv_all.setAdapter(logisticsBottomAdapter);
        logisticsBottomAdapter.notifyDataSetChanged();
        // The listener reads data, name and directory only, not position, so the same tapped item
        // opens the same screen whichever row it sits in.
        logisticsBottomAdapter.setOnItemClickListener(new LogisticsBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String name, String directory, int mid) {
                // The index j is not read in the body: the first pass either starts an activity
                // and breaks, or matches no branch, and then every later pass sees the same name
                // and code and matches nothing either; with empty data nothing starts.
                for (int j = 0; j < data.size(); j++) {
                    // the last path segment of the directory is the statistic code
                    String op = directory.substring(directory.lastIndexOf("/") + 1, directory.length());
                    // For a directory "stat/xxtj_tdlr" lastIndexOf returns 4 and the code becomes
                    // "xxtj_tdlr"; with no slash it returns -1, so the whole directory is used; a
                    // null directory throws NullPointerException in that step.
                    Intent intent = new Intent();
                    // The application context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK; the second flag keeps the launched task out of
                    // the recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("name", name);
                    intent.putExtra("op", op);
                    // Branches are tried in order and the first match wins, so a name containing
                    // both "出口" and "应付" opens StatisticlogisticsActivity; reordering these tests
                    // changes where such names go. A null name throws NullPointerException here.
                    if (name.contains("进口托单")) {
                        intent.setClass(ErpApp.getContext(), StatisticlogisticsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("出口")) {
                        intent.setClass(ErpApp.getContext(), StatisticlogisticsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("欠款")) {
                        intent.setClass(ErpApp.getContext(), ArrearsRevenueActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("收佣")) {
                        intent.setClass(ErpApp.getContext(), ArrearsRevenueActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (op.equals("xxtj_tdlr")) {
                        intent.setClass(ErpApp.getContext(), ProfitStatisticsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("应收差额")) {
                        intent.setClass(ErpApp.getContext(), ReceivableDifferenceActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("应付")) {
                        intent.setClass(ErpApp.getContext(), BalancePayableActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (name.contains("应收统计")) {
                        intent.setClass(ErpApp.getContext(), StatisticlogisticsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    } else if (op.equals("xxtj_bjlr")) {
                        intent.setClass(ErpApp.getContext(), LogisticsProfitStatisticsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                        break;
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Keeps one row's grid view so a recycled row skips findViewById.
     */
    class LogisticLeftViewHolder {
        RecyclerView mMRv_all;
    }
}
