/*
 * Shows notices in a RecyclerView with a title, a send date, read and unread counts and a read
 * badge for the current user. A notice counts as read when the user id stored in shared
 * preferences appears in its '|'-separated reader list, and the row icon alternates by position
 * parity. Clicks go through the position that onBindViewHolder stores in the item view's tag,
 * which the listener added when the holder is created then reads back.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DynamicHomeAdapter extends RecyclerView.Adapter<DynamicHomeAdapter.DynamicHolder>{
    private Context mContext;
    private List<Notice.DataBean> mDatas = new ArrayList<>();

    @Override
    public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept here because onBindViewHolder needs it for colors and drawables, and
        // RecyclerView always creates a holder before binding one.
        mContext = parent.getContext();
        return new DynamicHolder(View.inflate(mContext, R.layout.item_home_dynamic, null));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(DynamicHolder holder, int position) {
        // The bound position is stored in the tag so the click listener created in the holder can
        // report the row it currently shows.
        holder.itemView.setTag(position);
        Notice.DataBean bean = mDatas.get(position);
        holder.companyName.setText(bean.getNoticetitle());
        String date = String.format(bean.getSenddate());
        holder.title.setText(date);
        holder.tv_scanner.setText("已读: " + bean.getRead_number() + "    未读: " + bean.getUnread_number());
        // The bar is escaped because split takes a regex; "3|7|12" becomes ["3","7","12"], and
        // readperson must be non-null.
        List<String> list =Arrays.asList(bean.getReadperson().split("\\|"));
        // If no u_id is stored, s is null, contains returns false, and the notice shows as unread.
        String s = SharedPreferenceUtils.getStringData("u_id", null);
        if (list.contains(s)) { // 已读
            holder.readtype.setText("已读");
            // Odd positions take the blue icon variant, so position 1 is blue and positions 0 and
            // 2 are plain.
            if (position % 2 != 0) {
                holder.iv1.setImageResource(R.mipmap.s_notice_red_blue);
            } else {
                holder.iv1.setImageResource(R.mipmap.s_notice_red);
            }
            holder.readtype.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.readtype.setBackground(mContext.getResources().getDrawable(R.drawable.gray));
        }else { // 未读
            holder.readtype.setText("未读");
            if (position % 2 != 0) {
                holder.iv1.setImageResource(R.mipmap.s_notice_notred_blue);
            } else {
                holder.iv1.setImageResource(R.mipmap.s_notice_notred);
            }
            holder.readtype.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.readtype.setBackground(mContext.getResources().getDrawable(R.drawable.red));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<Notice.DataBean> list) {
        // clear() empties the list object held so far, so any caller still holding it from getData
        // sees it emptied before the new list is used by reference.
        mDatas.clear();
        mDatas = list;
        notifyDataSetChanged();
    }
    public void addDatas(List<Notice.DataBean> list) {
        // Appends to whatever list is currently held, which after setDatas is the caller's own
        // list, so that list must accept additions.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
    public List<Notice.DataBean> getData() {
        return mDatas;
    }
    
    public class DynamicHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView title;
        TextView tv_scanner; //已读，未读
        TextView readtype;
        ImageView iv1;
        public DynamicHolder(final View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.companyName);
            readtype = itemView.findViewById(R.id.readtype);
            title = itemView.findViewById(R.id.title);
            tv_scanner = itemView.findViewById(R.id.tv_scanner);
            iv1 = itemView.findViewById(R.id.iv1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored until a listener is registered.
                    if (mOnDynamicItemClickListener != null) {
                        // The position comes from the tag and is the one from this row's most
                        // recent bind.
                        int position = (int) itemView.getTag();

                        mOnDynamicItemClickListener.onDynamicItemClick(position, view);
                    }
                }
            });
        }
    }
    OnDynamicItemClickListener mOnDynamicItemClickListener;
    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        this.mOnDynamicItemClickListener = onDynamicItemClickListener;
    }
    public interface OnDynamicItemClickListener{
        void onDynamicItemClick(int position, View view);
    }
}
