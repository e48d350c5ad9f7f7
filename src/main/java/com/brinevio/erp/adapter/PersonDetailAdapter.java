/*
 * Adapts a list of application records to ListView rows, each showing an icon, an apply date and a
 * status text. setData replaces the list and addData appends to it, and both also set op, a single
 * code that picks the icon for every row. getView inflates or reuses a row, stores its holder in
 * the shared mHolder field, and then calls the private setData(position, parent) helper, which
 * reads mHolder. The row is filled correctly only because the helper runs after that assignment.
 */
package com.brinevio.erp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;

import java.util.List;

public class PersonDetailAdapter extends BaseAdapter {
    /**
     * Stays null until setData is called, and getCount reports 0 rows while it is null.
     */
    List<ShowItemDetailInfoResponse.DataBean> data;
    /**
     * Points to the holder of the row being bound right now. It is overwritten on every getView
     * call.
     */
    ShowDetailViewHolder mHolder;
    private String mApplydate;

    public void setData(List<ShowItemDetailInfoResponse.DataBean> data, String op) {
        this.data = data;
        // One op covers all rows, so changing it changes the icon of every row at its next bind.
        this.op = op;
        notifyDataSetChanged();
    }


    public void addData(List<ShowItemDetailInfoResponse.DataBean> list, String op) {
        this.data.addAll(list);
        this.op = op;
        notifyDataSetChanged();
    }

    /**
     * Only "hr", "zz", "sy" and "lz" match a case in getView. With any other value the row gets no
     * icon, date or status.
     */
    String op;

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

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder = new ShowDetailViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_new_show_detail, null);

            mHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            mHolder.time = (TextView) convertView.findViewById(R.id.time);
            mHolder.next = (TextView) convertView.findViewById(R.id.next);


            convertView.setTag(mHolder);

        } else {
            mHolder = (ShowDetailViewHolder) convertView.getTag();
        }

        // Each case sets a different mipmap icon and then binds the text the same way.
        switch (op) {
            case "hr":
                mHolder.icon.setImageResource(R.mipmap.people_find);
                setData(position, parent);
                break;
            case "zz":
                mHolder.icon.setImageResource(R.mipmap.trial_application);
                setData(position, parent);
                break;
            case "sy":
                mHolder.icon.setImageResource(R.mipmap.formal_application);
                setData(position, parent);
                break;
            case "lz":
                mHolder.icon.setImageResource(R.mipmap.resign_application);
                setData(position, parent);
                break;
        }


        return convertView;
    }

    private void setData(int position, ViewGroup parent) {
        mHolder.time.setText(data.get(position).getApplydate());

        // A step of "0" shows a fixed label in the login_button_bg colour. Any other step shows
        // the item's next value in fbc700. For example, step "2" with next "HR" shows "HR" in
        // fbc700.
        if (data.get(position).getStep().equals("0")) {
            mHolder.next.setText("通过审核");
            mHolder.next.setTextColor(parent.getResources().getColor(R.color.login_button_bg));
        } else {
            mHolder.next.setText(data.get(position).getNext());
            mHolder.next.setTextColor(parent.getResources().getColor(R.color.fbc700));
        }
    }

    class ShowDetailViewHolder {
        ImageView icon;
        TextView time, next;
    }

}
