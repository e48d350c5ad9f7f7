/*
 * Shows a list of EnterCarBean rows with a date, a car and a container number. When a leave car is
 * present, a row also shows the leave details and a look button. Each row's position is stored as
 * the tag of its delete and look views, and the Delete and mLook listeners passed to the
 * constructor read that tag back to report which row was clicked. All rows share those two
 * listener objects.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;

import java.util.List;

public class OutsubscribeAdapter extends BaseAdapter {
    List<OutsubscribeDetailsBean.DataBean.EnterCarBean> data;
    /**
     * Reassigned on every getView call; it refers to the row being bound at that moment.
     */
    PrepareHolder mHolder;//声明缓冲池
    private mLook mLook;
    private Delete mDelete;

    public OutsubscribeAdapter(List<OutsubscribeDetailsBean.DataBean.EnterCarBean> data, Delete mDelete, mLook mLook) {
        this.data = data;
        this.mLook = mLook;
        this.mDelete = mDelete;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_outsubscribe, null);
            mHolder = new PrepareHolder(view);//创建
            view.setTag(mHolder);//条目状态保存
        } else {
            mHolder = (PrepareHolder) view.getTag();//有了直接找控件
        }

        mHolder.car_date.setText(data.get(i).getDate_time());
        mHolder.leave_car.setText(data.get(i).getEnter_car());
        mHolder.tv_container_no.setText(data.get(i).getContainer_no());

        // Only an exact empty string counts as no leave car. Any other value, including null,
        // takes this branch and shows the look button.
        if (!"".equals(data.get(i).getLeave_car())){
            mHolder.tv_leave_car.setText(data.get(i).getLeave_car());
            mHolder.tv_leave_date.setText(data.get(i).getLeave_date());
            mHolder.delete.setVisibility(View.VISIBLE);
            mHolder.tv_look.setVisibility(View.VISIBLE);
            mHolder.tv_look.setOnClickListener(mLook);
            // The tag must be an Integer position so mLook.onClick can unbox it. It is refreshed
            // on every bind because a recycled row moves to new positions.
            mHolder.tv_look.setTag(i);
        } else {
            // The texts are cleared here so a recycled row does not keep the leave details of the
            // row it showed before.
            mHolder.tv_leave_car.setText("");
            mHolder.tv_leave_date.setText("");
            mHolder.tv_look.setVisibility(View.GONE);
        }

        // The delete listener and tag are set for every row, outside the branch, so a delete tap
        // is reported for rows with or without a leave car.
        mHolder.delete.setOnClickListener(mDelete);
        mHolder.delete.setTag(i);

        return view;
    }


    //创建内部类(缓冲池类)
    class PrepareHolder extends RecyclerView.ViewHolder {

        ImageView delete;
        TextView leave_car, car_date, tv_look, tv_leave_car, tv_leave_date,tv_container_no;

        public PrepareHolder(View itemView) {
            super(itemView);

            delete = itemView.findViewById(R.id.delete);
            leave_car = itemView.findViewById(R.id.leave_car);
            car_date = itemView.findViewById(R.id.car_date);
            tv_look = itemView.findViewById(R.id.tv_look);
            tv_leave_car = itemView.findViewById(R.id.tv_leave_car);
            tv_leave_date = itemView.findViewById(R.id.tv_leave_date);
            tv_container_no = itemView.findViewById(R.id.tv_container_no);
        }
    }

    // 删除按钮的点击事件，位置取自 tag
    public abstract static class Delete implements View.OnClickListener {
        /**
         * Subclasses receive the row index read from the tag along with the view that was tapped.
         */
        public abstract void myOnClick(int position, View v);

        @Override
        public void onClick(View v) {
            // The cast unboxes the Integer set in getView, so a view without that tag throws here.
            int position = (int) v.getTag();
            myOnClick(position, v);
        }
    }

    public abstract static class mLook implements View.OnClickListener {
        public abstract void mLook(int position, View v);

        @Override
        public void onClick(View v) {
            // Uses the same tag rule as Delete. tv_look gets its tag only on rows with a leave
            // car, and those are the only rows where it is visible.
            int position = (int) v.getTag();
            mLook(position, v);
        }
    }

}
