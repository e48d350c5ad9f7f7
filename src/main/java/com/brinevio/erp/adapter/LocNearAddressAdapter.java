/*
 * Lists Baidu map PoiInfo results, one row per point with its name and its address. setData swaps
 * the list and refreshes the widget, and rows reuse views through a MapViewHolder kept in the view
 * tag. Each bind also writes the name and the address to the log.
 */
package com.brinevio.erp.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.brinevio.erp.R;

import java.util.List;

public class LocNearAddressAdapter extends BaseAdapter {
    List<PoiInfo> dataList;
    MapViewHolder holder;
    public LocNearAddressAdapter(List<PoiInfo> dataList) {
        this.dataList = dataList;
    }

    public void setData(List<PoiInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return dataList==null?0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Child views are looked up only when a row is inflated and then kept in the tag, so
            // recycled rows skip findViewById.
            holder = new MapViewHolder();
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
            holder.textView= (TextView) convertView.findViewById(R.id.text_name);
            holder.textAddress= (TextView) convertView.findViewById(R.id.text_address);
            // Looked up but never set in getView, so the image shows whatever the layout defines.
            holder.imageLl= (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }else{
            holder= (MapViewHolder) convertView.getTag();
        }
        Log.i("mybaidumap", "name地址是："+dataList.get(position).name);
        Log.i("mybaidumap","address地址是："+dataList.get(position).address);
        holder.textView.setText(dataList.get(position).name);
        holder.textAddress.setText(dataList.get(position).address);
        return convertView;
    }
    //此类相当于一个容器,容器中盛放需要显示的item控件
    class MapViewHolder{
        ImageView imageLl;
        TextView textView;
        TextView textAddress;
    }
}
