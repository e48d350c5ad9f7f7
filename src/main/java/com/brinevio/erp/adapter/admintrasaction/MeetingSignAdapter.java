/*
 * Lists meeting sign entries with a title, date, place and a fixed icon, and opens
 * MeetingDetailActivity for a tapped entry, passing its mt_id as an extra. The parent's Context is
 * captured when a holder is created. Both Glide in onBindViewHolder and the click handler that
 * starts the activity use that Context. setData swaps in a new list and addData appends to the
 * current one, and both rebind every row.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.navbars.MeetingSignResponse;
import com.brinevio.erp.mvp.view.activity.admin.detail.MeetingDetailActivity;

import java.util.List;

public class MeetingSignAdapter extends RecyclerView.Adapter<MeetingSignAdapter.ViewHolder>{
    List<MeetingSignResponse.DataBean> meetingSignResponse;
    private ViewHolder mViewHolder;
    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so this is
     * non-null by the time onBindViewHolder runs.
     */
    private Context mContext;

    public MeetingSignAdapter(List<MeetingSignResponse.DataBean> meetingSignResponse){
        this.meetingSignResponse = meetingSignResponse;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(View.inflate(mContext, R.layout.item_meeting_sign,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTitle.setText(meetingSignResponse.get(position).getMt_titl());
        holder.mTime.setText(meetingSignResponse.get(position).getMt_date());
        holder.mPosition.setText(meetingSignResponse.get(position).getMt_addrs());

        // The same local mipmap resource is loaded on every bind, so every row, recycled or not,
        // shows this icon.
        Glide.with(mContext).load(R.mipmap.conference_sign).into(holder.mIcon);

        // Each bind replaces the previous listener with one that captures this bind's position.
        // The id is looked up in the list by that index when the tap happens.
        holder.mRl_click.setOnClickListener(new View.OnClickListener() {
            private Intent mIntent;
            @Override
            public void onClick(View view) {
                mIntent = new Intent(mContext, MeetingDetailActivity.class);
                String mt_id = meetingSignResponse.get(position).getMt_id();
                mIntent.putExtra("mt_id",mt_id);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return meetingSignResponse == null?0:meetingSignResponse.size();
    }

    //传递数据
    public void setData(List<MeetingSignResponse.DataBean> meetingSignResponse){
        // Keeps the caller's list by reference, so later changes to that list appear here; null
        // gives zero rows.
        this.meetingSignResponse = meetingSignResponse;
        notifyDataSetChanged();
    }

    //添加数据
    public void addData(List<MeetingSignResponse.DataBean> list) {
        // Appends to whichever list was last set. This throws if that list is null or does not
        // support addAll, and the passed list must itself be non-null.
        meetingSignResponse.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mTime;
        private TextView mPosition;
        private ImageView mIcon;
        private RelativeLayout mRl_click;

        public ViewHolder(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.title);
            mTime = (TextView) view.findViewById(R.id.time);
            mPosition = (TextView) view.findViewById(R.id.position);
            mIcon = (ImageView) view.findViewById(R.id.icon);
            mRl_click = (RelativeLayout) view.findViewById(R.id.rl_click);
        }
    }

}
