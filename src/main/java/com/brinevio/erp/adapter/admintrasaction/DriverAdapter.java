/*
 * Shows a table of DriverResponse people with a fixed header row in front, so adapter position n
 * binds record n-1 with its department, name and position fields. Each bind stores the position in
 * the item view's tag. The click handler skips the header and reports the record index through
 * OnCarNumItemClickListener, declared here with the same shape as in CarNumAdapter.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.DriverResponse;

import java.util.List;

public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.CarHolder> {

    List<DriverResponse> datas;
    public DriverAdapter(List<DriverResponse> data){
        this.datas=data;
    }
    @Override
    public CarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(), R.layout.item_car_driver,null);
        return new CarHolder(view);
    }

    @Override
    public void onBindViewHolder(CarHolder holder, int position) {
        // Row 0 is the header row
        if (position==0){
            holder.number.setText("部门");
            holder.name.setText("姓名");
            holder.time.setText("岗位");
        }else {
            // The record is read at position-1 because row 0 is taken by the header.
            holder.name.setText(datas.get(position-1).getU_truename());
            holder.number.setText(datas.get(position-1).getU_dept());
            holder.time.setText(datas.get(position-1).getU_position());
        }
        // The click handler reads this tag, so it is set on every bind and a recycled row reports
        // its current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, and null data shows the header alone. Five people give six
        // rows.
        return datas==null?1:datas.size()+1;
    }
    public void setDatas(List<DriverResponse> data){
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
                    // A click on position 1 reports index 0, the first person in datas, and the
                    // header at 0 is ignored.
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
