/*
 * Shows a table of CarNumResponse records with a fixed header row in front, so adapter position n
 * shows record n-1. Each bind stores the position in the item view's tag. The holder's click
 * handler reads that tag, ignores the header, and reports the record index to the listener set
 * through setOnCarNumItemClickListener.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.CarNumResponse;
import com.brinevio.erp.utils.DateFormatTool;

import java.util.List;

public class CarNumAdapter extends RecyclerView.Adapter<CarNumAdapter.CarHolder> {

    List<CarNumResponse> datas;
    public CarNumAdapter(List<CarNumResponse> data){
        this.datas=data;
    }
    @Override
    public CarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(), R.layout.item_car_num,null);
        return new CarHolder(view);
    }

    @Override
    public void onBindViewHolder(CarHolder holder, int position) {
        // Row 0 is the header row
        if (position==0){
            holder.number.setText("车牌号");
            holder.name.setText("车辆名称");
            holder.time.setText("行程开始时间");
        }else {
            holder.name.setText(datas.get(position-1).getCar_name());
            holder.number.setText(datas.get(position-1).getCar_license());
            // The entry time goes through DateFormatTool.format before it is shown.
            holder.time.setText(DateFormatTool.format(datas.get(position-1).getCar_entertime()));
        }
        // The click handler reads this tag, so it is set on every bind; a recycled row therefore
        // reports its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, and null data shows only the header. Three records give
        // four rows.
        return datas==null?1:datas.size()+1;
    }
    public void setDatas(List<CarNumResponse> data){
        this.datas=data;
        notifyDataSetChanged();
    }
    public class CarHolder extends RecyclerView.ViewHolder{

        TextView number,name,time;
        public CarHolder(final View view) {
            super(view);
            number=(TextView)view.findViewById(R.id.number);
            name=(TextView)view.findViewById(R.id.name);
            time=(TextView)view.findViewById(R.id.time);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the adapter position, so a click on position 3 reports index
                    // 2, which is the record's index in datas.
                    int position= (int) view.getTag();
                    if (position==0){
                        return;
                    }
                    // With no listener set, clicks are ignored.
                    if (onQSItemClickListener!=null){
                        onQSItemClickListener.itemClick(position-1);
                    }
                }
            });
        }
    }

    OnCarNumItemClickListener onQSItemClickListener;

    public void setOnCarNumItemClickListener(OnCarNumItemClickListener on){
        this.onQSItemClickListener=on;
    }
    public interface OnCarNumItemClickListener{
        void itemClick(int index);
    }
}
