/*
 * Shows attendance punch records in a RecyclerView, one row per record with the location
 * description, a type label, and the punch time followed by a colored temperature. setDatas swaps
 * in the list and refreshes all rows. onBindViewHolder takes the record at the position, turns an
 * empty temperature into a value, builds a spanned time-and-temperature string, and picks the
 * label from the attendance type and the collection flag.
 */
package com.brinevio.erp.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.utils.DateFormatTool;

import java.util.List;

public class DakasAdapter extends RecyclerView.Adapter<DakasAdapter.DakaHolder> {
    /**
     * Scratch reference to the record being bound; each onBindViewHolder call overwrites it.
     */
    private DakasResponse.DataBean mDataBean;
    /**
     * Stays null until setDatas is called, and getItemCount treats null as zero rows.
     */
    private List<DakasResponse.DataBean> mDatas;

    @Override
    public DakaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_daka, null);
        return new DakaHolder(view);
    }

    @Override
    public void onBindViewHolder(DakaHolder holder, int position) {
        mDataBean = mDatas.get(position);

        holder.dakalocation.setText(mDataBean.getDescribe());
        String attendancetype = mDataBean.getAttendancetype();
        String lc_time = mDataBean.getLc_time();
        // An empty temperature is written back into the record as 0.00, so the parse succeeds and
        // later binds of the same record also see 0.00.
        if(mDataBean.getTemperature().equals("")){
            mDataBean.setTemperature("0.00");
        }
        Double temperature = Double.parseDouble(mDataBean.getTemperature());
        // With a temperature of 36.8, the text is the formatted time, three spaces, 体温： and 36.8;
        // the spans below cover only 36.8.
        String s = DateFormatTool.format(lc_time) + "   体温：" + mDataBean.getTemperature();
        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // index points at the full-width colon, so index + 1 is the first character of the
        // temperature value.
        int index = s.indexOf("：");
        // Every row gets red first. At 37.5 or below, a green span added afterwards over the same
        // range is drawn on top, so 36.8 and the 0.00 fallback show green while 38.1 stays red.
        builder.setSpan(redSpan, index + 1, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        if (temperature <= 37.5){
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.GREEN);
            builder.setSpan(greenSpan, s.indexOf("：") + 1, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // "0" is on duty and "1" is off duty; a non-zero collection picks the epidemic-period
        // label. "2" is field work, "3" a temperature check, and "6"/"7" a short outing start and
        // end. Other values clear the type label and show only the time text.
        switch (attendancetype) {
            case "0":
                if (mDataBean.getCollection() == 0) {
                    holder.dakatype.setText("上班");
                    holder.dakatime.setText(builder);
                } else {
                    holder.dakatype.setText("疫情期间上班");
                    holder.dakatime.setText(builder);
                }
                break;
            case "1":
                if (mDataBean.getCollection() == 0) {
                    holder.dakatype.setText("下班");
                    holder.dakatime.setText(builder);
                } else {
                    holder.dakatype.setText("疫情期间下班");
                    holder.dakatime.setText(builder);
                }
                break;
            case "2":
                holder.dakatype.setText("外勤");
                holder.dakatime.setText(builder);
                break;
                case "3":
                holder.dakatype.setText("测温");
                holder.dakatime.setText(builder);

                break;
            case "6":
                holder.dakatype.setText("短期外出(开始)");
                holder.dakatime.setText(builder);
                break;
            case "7":
                holder.dakatype.setText("短期外出(结束)");
                holder.dakatime.setText(builder);
                break;
            default:
                holder.dakatype.setText("");
                holder.dakatime.setText(builder);
                break;



        }

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the whole list and redraws every row without sending per-item change notices.
     */
    public void setDatas(List<DakasResponse.DataBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public class DakaHolder extends RecyclerView.ViewHolder {
        TextView dakalocation, dakatime, dakatype;

        public DakaHolder(View itemView) {
            super(itemView);
            dakalocation = (TextView) itemView.findViewById(R.id.dakalocation);
            dakatime = (TextView) itemView.findViewById(R.id.dakatime);
            dakatype = (TextView) itemView.findViewById(R.id.dakatype);
        }
    }
}
