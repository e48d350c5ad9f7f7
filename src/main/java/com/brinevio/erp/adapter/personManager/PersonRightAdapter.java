/*
 * Backs a ListView of child entries in which each row shows one ChildrenBean's name and an icon
 * loaded with Picasso. The icon address is a fixed base string with the bean's icon path appended.
 * setData swaps in a new list and redraws, so one adapter instance can show successive lists. Rows
 * are recycled through a holder kept in each view's tag.
 */
package com.brinevio.erp.adapter.personManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBean;

import java.util.List;

public class PersonRightAdapter extends BaseAdapter {
    List<ChildrenBean> dataBean;
    public PersonRightAdapter(List<ChildrenBean> dataBean){
        this.dataBean=dataBean;
    }
    @Override
    public int getCount() {
        // A null list, whether given to the constructor or to setData, shows zero rows.
        return dataBean==null?0:dataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Reassigned on every getView call, so it only refers to the row currently being drawn.
     */
    PersonRightViewHolder mHolder;
    class PersonRightViewHolder{
        TextView admin_right;
        ImageView right_icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and cache both views in a holder on the tag, and recycled
        // rows take that holder back.
        if(convertView==null){
            mHolder=new PersonRightViewHolder();
            convertView=View.inflate(parent.getContext(), R.layout.admin_activity_right,null);
            mHolder.admin_right=(TextView)convertView.findViewById(R.id.admin_right_tx);
            mHolder.right_icon=(ImageView)convertView.findViewById(R.id.right_icon);
            convertView.setTag(mHolder);
        }else{
            mHolder=(PersonRightViewHolder)convertView.getTag();
        }
        mHolder.admin_right.setText(dataBean.get(position).getName());
        String appiconurl = dataBean.get(position).getAppiconurl();
        // The icon path is appended unchanged. Picasso loads into the ImageView asynchronously,
        // and a new request on the same recycled ImageView replaces the earlier one, so a row does
        // not end up with a previous row's icon.
        Picasso.with(parent.getContext()).load("http://images.example/"+appiconurl).into(mHolder.right_icon);
        return convertView;
    }
    /**
     * The new list replaces the old one outright, and notifyDataSetChanged redraws the rows from
     * it.
     */
    public void setData(List<ChildrenBean>dataBean){
        this.dataBean=dataBean;
        notifyDataSetChanged();
    }
}
