/*
 * Backs a grid of home-screen modules, each shown with its name and a Glide-loaded icon, followed
 * by one trailing add tile. getCount decides how many cells exist, getItemViewType marks every
 * position past the data as the add tile, and getView inflates and binds whichever layout that
 * type needs. Each row's views are cached in a holder stored as the row tag and reused through
 * convertView. The grid holds up to eight modules, and the add tile is dropped once there are
 * eight; setData swaps the list and redraws.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.HomeModuleGridResponse;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter {
    /**
     * Holds the most recently bound module row; getView reassigns it before every use, so it
     * carries nothing between calls.
     */
    HomeGridViewHolder mHolder;
    HomeAddViewHolder mAddHolder;
    /**
     * View type values must lie in 0 to getViewTypeCount() minus 1, which is why ADD is 0 and
     * NORMAL is 1 with a type count of 2.
     */
    public static int NORMAL=1;
    public static int ADD=0;
    List<HomeModuleGridResponse.DataBean> data;
    public HomeGridAdapter(List<HomeModuleGridResponse.DataBean> data){
        this.data=data;
    }
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, or any position at or past the data size, is the add tile; with three
        // items, position 3 is ADD.
        if (data==null||position>=data.size()){
            return ADD;
        }return NORMAL;
    }

    @Override
    public int getCount() {
        // Null data gives one cell, the add tile alone. Exactly eight items give eight cells with
        // no add tile. Any other size gives one extra cell, so 5 items give 6.
        if (data!=null){
            if (data.size()==8){
                return data.size();
            }else {
                return data.size()+1;
            }
        }return 1;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Replaces the list reference and redraws; a null list leaves only the add tile.
     */
    public void setData(List<HomeModuleGridResponse.DataBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position)==ADD){
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.add_icon,null);
            mAddHolder=new HomeAddViewHolder();
            mAddHolder.add= (ImageView) convertView.findViewById(R.id.add);
            mAddHolder.addLL=(LinearLayout)convertView.findViewById(R.id.addLL);
            convertView.setTag(mAddHolder);
        }else {
            mAddHolder= (HomeAddViewHolder) convertView.getTag();
        }
        // The add row's container is hidden when the list holds eight entries and shown otherwise.
        if (data!=null&&data.size()==8){
            mAddHolder.addLL.setVisibility(View.GONE);

        }else {

            mAddHolder.addLL.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    if (convertView==null){
        mHolder=new HomeGridViewHolder();
        convertView=View.inflate(parent.getContext(), R.layout.fragment_home_grid,null);
        mHolder.homeGridTx= (TextView) convertView.findViewById(R.id.homeGridTx);
        mHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
        convertView.setTag(mHolder);
    }else {
        mHolder= (HomeGridViewHolder) convertView.getTag();
    }
    mHolder.homeGridTx.setText(data.get(position).getName());
        // The icon path from the bean is appended to a fixed base URL and loaded into the reused
        // ImageView, replacing any image from an earlier row.
        Glide.with(parent.getContext()).load("http://erp.example/"+data.get(position).getAppiconurl()).into(mHolder.icon);
        return convertView;
}
    class HomeGridViewHolder{
        TextView homeGridTx;
        ImageView icon;
}
    class HomeAddViewHolder{
        ImageView add;
        LinearLayout addLL;
    }
}
