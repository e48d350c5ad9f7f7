/*
 * Shows menu entries in a RecyclerView as a name plus an icon chosen from the last segment of each
 * entry's path. A tap reports the entry's position to an optional listener. onBindViewHolder
 * stores the position in the item view's tag. The click listener is attached only once, in the
 * ViewHolder constructor, so it reads that tag to find which row was tapped.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;

import java.util.List;

public class PersonInfoAdapter extends RecyclerView.Adapter<PersonInfoAdapter.ViewHolder> {
    List<MyCenterBean.DataBean.ChildrenBeanXX> data;
    /**
     * Optional. While it is null, taps on items do nothing.
     */
    OnQSItemClickListener onQSItemClickListener;
    private Context context;

    public PersonInfoAdapter(List<MyCenterBean.DataBean.ChildrenBeanXX> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_personinfo, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(data.get(position).getName());
        // Takes the text after the last "/". For "menu/grkq", lastIndexOf returns 4 and the
        // substring from 5 is "grkq". A path with no slash gives -1, so the whole path is used.
        String type = data.get(position).getPath().substring(data.get(position).getPath().lastIndexOf("/") + 1, data.get(position).getPath().length());
        // A segment that matches no case starts no image load, so a recycled holder keeps whatever
        // icon it showed before.
        switch (type) {
            case "grzc":
                Glide.with(context).load(R.mipmap.gerenzichan).into(holder.iv);
                break;
            case "grkq":
                Glide.with(context).load(R.mipmap.personal_kaoqin).into(holder.iv);
                break;
            case "salaryList":
                Glide.with(context).load(R.mipmap.personal_wage).into(holder.iv);
                break;
            case "grjf":
                Glide.with(context).load(R.mipmap.personal_jifen).into(holder.iv);
                break;
            case "kk":
                Glide.with(context).load(R.mipmap.kou).into(holder.iv);
                break;
            case "xxtj":
                Glide.with(context).load(R.mipmap.tongji).into(holder.iv);
                break;


        }

        // This tag has to be refreshed on every bind, because the click listener on the recycled
        // view reads it to learn the row it now shows.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnQSItemClickListener(OnQSItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl;
        ImageView iv;
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv = (TextView) itemView.findViewById(R.id.tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer stored by onBindViewHolder.
                    int position = (Integer) v.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }


    /**
     * Implemented by the screen that hosts the list, and receives the adapter position of the
     * tapped item.
     */
    public interface OnQSItemClickListener {
        void itemClick(int position);

    }
}
