/*
 * Shows pending-work entries as RecyclerView tiles with a title, a count badge and an icon fetched
 * over the network by Glide. Each bind also sets a click handler on the tile that passes the
 * entry's opname and prefix, plus the holder's current position, to the OnItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;

import java.util.List;

public class PrepareAdapter1 extends RecyclerView.Adapter<PrepareAdapter1.AccompHolder> {
    List<PrepareWorkResponse.DataBean> data;
    private OnItemClickListener mOnItemClickListener;


    public PrepareAdapter1(List<PrepareWorkResponse.DataBean> data) {
        this.data = data;
    }

    @Override
    public AccompHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccompHolder(View.inflate(parent.getContext(), R.layout.item_work, null));
    }

    @Override
    public void onBindViewHolder(AccompHolder holder, int position) {
        holder.title.setText(data.get(position).getOpname());
        holder.num.setText(data.get(position).getCount());
        // Example: a count of 150 shows "99+" at 8 sp, while a count of 7 keeps "7" and restores
        // the size captured when the holder was made. The restore is needed because a recycled
        // holder may still carry the small size, and it uses pixels because getTextSize reports
        // pixels.
        if (Integer.valueOf(data.get(position).getCount()) > 99) {
            holder.num.setTextSize(8);
            holder.num.setText("99+");
        } else {
            holder.num.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.numTextSize);
        }
        // The icon address joins a fixed base to the entry's relative appiconurl. Loading goes
        // through the application context, so the request is not tied to the hosting screen's
        // lifecycle.
        Glide.with(ErpApp.getContext()).load("http://erp.example/" + data.get(position).getAppiconurl()).into(holder.icon);

        onClick(holder, data.get(position));
    }


    private void onClick(final AccompHolder holder, final PrepareWorkResponse.DataBean mdata) {
        holder.rl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time and reflects the holder's position then,
                // while the title and prefix come from the entry bound last; the listener must be
                // set before any tap.
                mOnItemClickListener.onItemClick(view, mdata.getOpname(), mdata.getPrefix(), holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class AccompHolder extends RecyclerView.ViewHolder {
        TextView title, num;
        ImageView icon;
        RelativeLayout rl_work;
        float numTextSize;

        public AccompHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
            numTextSize = num.getTextSize();
            rl_work = (RelativeLayout) itemView.findViewById(R.id.rl_work);
        }
    }


    /**
     * item的点击事件
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {

        void onItemClick(View view, String title, String pfx, int position);

    }


}
