/*
 * Shows pending-work categories in a RecyclerView, each item carrying a title, a count badge
 * capped at "99+" and an icon loaded by Glide from a server-relative path. Binding also attaches a
 * click handler that reports the entry's name, prefix and position to the registered
 * OnItemClickListener. A null data list is treated as empty.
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
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;

import java.util.List;

public class DoingWorkAdapter1 extends RecyclerView.Adapter<DoingWorkAdapter1.AccompHolder> {
    List<DoingWorkBean.DataBean> data;
    
    public DoingWorkAdapter1(List<DoingWorkBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public AccompHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccompHolder(View.inflate(parent.getContext(), R.layout.item_work, null));
    }

    @Override
    public void onBindViewHolder(AccompHolder holder, int position) {
        holder.title.setText(data.get(position).getName());
        holder.num.setText(data.get(position).getCount());
        // The count string is parsed as an int, so it must be numeric. For "120" the badge shrinks
        // to size 8 and reads "99+"; for "5" it keeps "5" and goes back to the layout's own size,
        // which a recycled holder needs after it has shown "99+".
        if (Integer.valueOf(data.get(position).getCount()) > 99) {
            holder.num.setTextSize(8);
            holder.num.setText("99+");
        } else {
            holder.num.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.numTextSize);
        }
        // The icon URL is a fixed server prefix followed by the entry's relative icon path.
        Glide.with(ErpApp.getContext()).load("http://erp.example/" + data.get(position).getAppiconurl()).into(holder.icon);
        onClick(holder,data.get(position));
    }

    /**
     * The handler is set again on every bind so it carries the current entry; a listener must be
     * registered before any click, since it is called without a null check.
     */
    private void onClick(final AccompHolder holder, final DoingWorkBean.DataBean mdata) {
        holder.rl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition gives the holder's position at the time of the click, not the
                // one it had when bound.
                mOnItemClickListener.onItemClick(view, mdata.getName(), mdata.getPrefix(), holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    class AccompHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        TextView num;
        /**
         * Captured once in pixels when the holder is created, so onBindViewHolder can restore it
         * with COMPLEX_UNIT_PX.
         */
        float numTextSize;

        RelativeLayout rl_work;
        public AccompHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
            numTextSize = num.getTextSize();
            rl_work =  itemView.findViewById(R.id.rl_work);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View view, String title, String prefix, int position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
