/*
 * Shows a fixed set of six module tiles, each pairing a title with the icon resource at the same
 * index, bound into a reused icon_view row through a tag holder.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;

public class HomeModuleAdapter extends BaseAdapter {
    HomeModuleHolder mHolder;
    /**
     * titles and images are parallel arrays. getCount uses the titles length, so images must have
     * at least as many entries, or getView fails for the extra positions.
     */
    String[] titles={"行政事务","人事管理","客服工作","财务管理","金融管理","物流管理"};
    int[] images={R.mipmap.admini_manage_button,R.mipmap.man_power_manage,R.mipmap.customer_service_button,R.mipmap.finance_big_button,R.mipmap.banking_manage,R.mipmap.logistics_manage};
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       if (convertView==null){
           convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_view,null);
           mHolder=new HomeModuleHolder(convertView);
           convertView.setTag(mHolder);
       }else {
           mHolder= (HomeModuleHolder) convertView.getTag();
       }
       mHolder.tv.setText(titles[position]);
       mHolder.im.setImageResource(images[position]);
        return  convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to cache the two child views; it is stored as the row's
     * tag for BaseAdapter reuse.
     */
    class HomeModuleHolder extends RecyclerView.ViewHolder{
        TextView tv;
        ImageView im;
        public HomeModuleHolder(View itemView) {
            super(itemView);
            tv= (TextView) itemView.findViewById(R.id.tabtext);
            im= (ImageView) itemView.findViewById(R.id.tabicon);
        }
    }
}
