/*
 * Binds inventory records to BaseQuickAdapter rows and shows a date header above a record only
 * when it starts a new day. convert builds the previous record's creation date plus weekday
 * through getWeek and compares it with the current record's date_week string; on a match the
 * header is hidden. Each row also shows the name, creator and counts, and registers rl_click for
 * the adapter's child click listener.
 */
package com.brinevio.erp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.InventoryDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class InventoryDetailAdapter extends BaseQuickAdapter<InventoryDetailBean.DataBeanX.DataBean, BaseViewHolder> {

    public InventoryDetailAdapter(int layoutResId, @Nullable List<InventoryDetailBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailBean.DataBeanX.DataBean item) {
        int position = helper.getPosition();

        List<InventoryDetailBean.DataBeanX.DataBean> data = getData();

        // recycled holders may have hidden the date header; show it again before deciding
        helper.setGone(R.id.rl_time, true);
        // The first position has no predecessor, so its header stays visible. For later rows, the
        // first 10 characters of the previous create_time, a space and the weekday must equal
        // date_week exactly, and create_time must be at least 10 characters long.
        if (position > 0) {
            position = position - 1;
            String dateTime = data.get(position).getCreate_time().substring(0, 10);

            String dateInWeek = dateTime + " " + getWeek(dateTime);
            String dateTime1 = item.getDate_week();

            if (dateInWeek.equals(dateTime1)) {
                helper.setGone(R.id.rl_time, false);
            }
        }
        helper.setText(R.id.tv_time, item.getDate_week());
        helper.setText(R.id.tv_cargo_name, item.getName());
        helper.setText(R.id.tv_name, item.getCreate_name());
        helper.setText(R.id.tv_cw, "占仓位 :" + item.getPosition_count() + "个");
        helper.setText(R.id.tv_js, "总件数 :" + item.getPieces() + "件");
        helper.setText(R.id.tv_num, "总数量 :" + item.getNumber() + "件");
        helper.addOnClickListener(R.id.rl_click);
    }

    /**
     * Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value appends its
     * day character to the prefix. If parsing fails, the stack trace is printed and the calendar
     * keeps the current time, so today's weekday is returned.
     */
    private String getWeek(String dateTime) {
        String week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六";
        }
        return week;
    }
}
