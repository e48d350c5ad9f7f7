/*
 * Shows vehicle entry records in a ListView and routes taps back to three handlers the caller
 * supplies. A row whose leave_car is the empty string is shown as still inside, with a delete
 * button and a tappable prompt in the leave-date field. Any other row shows the leave gate and
 * date and a look button. Each clickable view gets the row position as an Integer tag, which the
 * Delete, mLook and mLeaveDate bases unbox before calling the subclass method.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;

import java.util.List;

public class GodowmEntryAdapter extends BaseAdapter {
    private mLook mLook;
    private Delete mDelete;
    private mLeaveDate mLeaveDate;
    /**
     * Held by reference; getCount reads it with no null check, so it must be set before the list
     * shows.
     */
    List<EntryDetailsBean.DataBean.EnterCarBean> data;
    PrepareHolder mHolder;

    /**
     * Every row shares these three handlers, which tell rows apart only by the position tag on the
     * clicked view.
     */
    public GodowmEntryAdapter(List<EntryDetailsBean.DataBean.EnterCarBean> data, Delete delete, mLook look,mLeaveDate leaveDate) {
        this.data = data;
        this.mDelete=delete;
        this.mLook=look;
        this.mLeaveDate=leaveDate;
    }


    @Override
    public int getCount() {
        return data.size();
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
        //如果view为空，则设置tag
        if (convertView == null) {
            //获取listView里的ItemView，并生产一个对象
            convertView = View.inflate(parent.getContext(), R.layout.item_car, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            //如果不为空，本身携带的组件，可直接拿来用
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.setIsRecyclable(false);
        //将数据依次绑定
        mHolder.car_date.setText(data.get(position).getDate_time());
        mHolder.leave_car.setText(data.get(position).getEnter_car());
            // Only an exact empty string counts as still inside; a null leave_car also passes this
            // test and takes the left branch.
            if (!"".equals(data.get(position).getLeave_car())){//已出去
                mHolder.tv_leave_car.setText(data.get(position).getLeave_car());
                mHolder.tv_leave_date.setText(data.get(position).getLeave_date());
                mHolder.delete.setVisibility(View.GONE);
                mHolder.tv_look.setVisibility(View.VISIBLE);
                // The look handler is set only here; rows in the other branch hide this view
                // instead of clearing its listener.
                mHolder.tv_look.setOnClickListener(mLook);
                mHolder.tv_look.setTag(position);


            }else {//没出去
                mHolder.tv_leave_car.setText("未出去");
                mHolder.delete.setVisibility(View.VISIBLE);
                mHolder.tv_look.setVisibility(View.GONE);
                // This placeholder text is what the check below matches to decide whether the
                // leave-date field is clickable.
                mHolder.tv_leave_date.setText("+车辆放行单");

            }


        // Decides from the text just written: rows that have left show a date here, so their field
        // gets no handler and no tag, which also strips any handler a recycled view carried from
        // an earlier row.
        if ("+车辆放行单".equals(mHolder.tv_leave_date.getText().toString())){
            mHolder.tv_leave_date.setOnClickListener(mLeaveDate);
            mHolder.tv_leave_date.setTag(position);


        } else {
            mHolder.tv_leave_date.setOnClickListener(null);
            mHolder.tv_leave_date.setTag(null);
        }
        //删除按钮
        mHolder.delete.setOnClickListener(mDelete);
        // Set on every row, including rows whose button is hidden, so the tag always matches the
        // current position.
        mHolder.delete.setTag(position);

        return convertView;
    }


    //自定义控件，开放的
    public abstract static class Delete implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Unboxing expects an Integer tag; a null tag throws a NullPointerException.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }
    //自定义控件，开放的
    public abstract static class mLook implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mLook((Integer) v.getTag(), v);
        }

        public abstract void mLook(int position, View v);
    }

    public abstract static class mLeaveDate implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mLeaveDate((Integer) v.getTag(), v);
        }

        public abstract void mLeaveDate(int position, View v);
    }

    /**
     * Caches the six views of one row in the convertView tag, so lookups run once per inflated
     * view.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {

        //显示的内容
        ImageView delete;//删除按钮
        TextView leave_car;//到达门
        TextView car_date;//到达时间
        TextView tv_look;//查看
        TextView tv_leave_car;//出去门
        TextView tv_leave_date;//出去时间

        public PrepareHolder(View view) {
            super(view);
            delete= (ImageView) view.findViewById(R.id.delete);
            leave_car= (TextView) view.findViewById(R.id.leave_car);
            car_date= (TextView) view.findViewById(R.id.car_date);
            tv_look= (TextView) view.findViewById(R.id.tv_look);//查看
            tv_leave_car= (TextView) view.findViewById(R.id.tv_leave_car);//出去门
            tv_leave_date= (TextView) view.findViewById(R.id.tv_leave_date);//出去时间


        }
    }

}
