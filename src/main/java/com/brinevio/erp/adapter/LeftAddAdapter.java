/*
 * Binds AddIconResponse items into a RecyclerView, one row per item showing its name, an icon that
 * Glide fetches from a fixed server prefix plus the item's icon path, and a switch image chosen by
 * the item's switchX flag. addData replaces the list and redraws. Row clicks pass the bound
 * position and the row view to the listener set through setOnItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.AddIconResponse;

import java.util.List;

public class LeftAddAdapter  extends RecyclerView.Adapter<LeftAddAdapter.AddIconHolder>{
    List<AddIconResponse.DataBean> data;

    private Context mContext;

    @Override
    public AddIconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept here and reused by onBindViewHolder for Glide, so a holder must be
        // created before any bind.
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_addicon, null);
        AddIconHolder holder = new AddIconHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddIconHolder holder, int position) {
        // Stored so the click handler in AddIconHolder can read the current position of a recycled
        // row.
        holder.itemView.setTag(position);

        AddIconResponse.DataBean dataBean = data.get(position);
        holder.title.setText(dataBean.getName());
        // The icon path is appended to the fixed prefix as is, so it must not start with a slash
        // of its own to avoid a double slash.
        Glide.with(mContext).load("http://app-server.example/"+dataBean.getAppiconurl()).into(holder.icon);
        // Both branches set an image, so a recycled row never keeps the previous item's switch
        // image.
        if(dataBean.isSwitchX()){
            holder.swich.setImageResource(R.drawable.add_choosed);
        }else{
            holder.swich.setImageResource(R.drawable.add_unchoosed);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void addData(List<AddIconResponse.DataBean> data) {
        // Replaces the whole list rather than appending; passing null makes the count zero.
        this.data = data;
        notifyDataSetChanged();
    }
    public class AddIconHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private ImageButton swich;

        public AddIconHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            swich = (ImageButton) itemView.findViewById(R.id.swich);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (mOnItemClickListener != null) {
                        // itemView is the row root, the same view whose tag was read above.
                        mOnItemClickListener.onItemClick(pos,itemView);
                    }
                }
            });
        }
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }
}
