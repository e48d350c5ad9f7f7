/*
 * Shows a list of LyBean entries as numbered item cards and reports taps on each card's delete
 * area to a listener as a position. onBindViewHolder stores each row's position as the item view's
 * tag, and the click handler, built once per holder, reads that tag back, so the reported index is
 * the one from the latest bind. The fid string, set in the constructor and replaced by setData,
 * picks the text of the client label for every row. setData appends one bean and rebinds all rows.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.LyBean;

import java.util.List;

public class LYWordAdapter extends RecyclerView.Adapter<LYWordAdapter.ViewHolder>{
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private ViewHolder mViewHolder;
    List<LyBean> lybeans;
    private String fid;
    /**
     * Read at click time rather than captured, so a listener set after holders exist still
     * receives taps; while it is null, taps are ignored.
     */
    OnItemClickDeleteListener onQSItemClickListener;
    public LYWordAdapter(List<LyBean> lybeans, String fid){
        this.lybeans = lybeans;
        this.fid = fid;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mViewHolder = new ViewHolder(View.inflate(parent.getContext(),R.layout.item_lyword,null));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row numbers are one-based, so position 0 shows (1).
        holder.tv1.setText("物品明细("+(position+1)+")");
        // The delete click handler in ViewHolder reads this tag back to know which row was tapped.
        holder.itemView.setTag(position);
        holder.name.setText(lybeans.get(position).getName());
        holder.num.setText(lybeans.get(position).getNumber());
        // An fid of "80" gives the customer label, and "15" or "16" gives the reason label; any
        // other fid leaves the label text as it already was in this view.
        if (TextUtils.equals(fid, "80")){
            holder.clientTv.setText("客    户:");
        }else if (TextUtils.equals(fid, "16")){
            holder.clientTv.setText("原    因:");
        }else if (TextUtils.equals(fid, "15")){
            holder.clientTv.setText("原    因:");
        }
        holder.size.setText(lybeans.get(position).getLy_unit());
        // Spec is written only when non-null; otherwise the view keeps the text it already had.
        if(lybeans.get(position).getSpec()!=null){
            holder.unit.setText(lybeans.get(position).getSpec());
        }
        holder.price.setText(lybeans.get(position).getPrice());
        // The line total is quantity times unit price, parsed as floats and shown by string
        // concatenation: "2" and "3.5" give "7.0". Float.valueOf throws NumberFormatException on a
        // non-numeric string and NullPointerException on null.
        holder.zprice.setText((Float.valueOf(lybeans.get(position).getNumber())*Float.valueOf(lybeans.get(position).getPrice()))+"");
        holder.clientName.setText(lybeans.get(position).getClient());
    }
    @Override
    public int getItemCount() {
        return lybeans == null?0:lybeans.size();
    }

    //设置适配器数据
    public void setData(LyBean bean,String fid){
        // The list must be non-null and support add, or this throws. Because notifyDataSetChanged
        // rebinds every visible row, the new fid applies to all rows, not only the added one.
        lybeans.add(bean);
        this.fid = fid;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView clientTv;
        private TextView num;
        private TextView clientName;
        private TextView tv1;
        private RelativeLayout rldelete;
        private TextView size;
        private TextView unit;
        private TextView price;
        private TextView zprice;



        public ViewHolder(final View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            clientTv = (TextView) itemView.findViewById(R.id.clientTv);
            num = (TextView) itemView.findViewById(R.id.num);
            clientName = (TextView) itemView.findViewById(R.id.clientName);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            rldelete = (RelativeLayout) itemView.findViewById(R.id.rldelete);
            size = (TextView) itemView.findViewById(R.id.size);
            unit = (TextView) itemView.findViewById(R.id.unit);
            price = (TextView) itemView.findViewById(R.id.price);
            zprice = (TextView) itemView.findViewById(R.id.zprice);
            //添加item点击事件
            rldelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position from the last bind, so after setData rebinds it matches
                    // the current list index.
                    int position = (int) itemView.getTag();
                    if (onQSItemClickListener !=  null) {
                        onQSItemClickListener.itemClickDelete(position);
                    }
                }
            });
        }
    }
    /**
     * Callback for a tap on a row's delete area, given that row's adapter index from its last
     * bind.
     */
    public interface OnItemClickDeleteListener{
        void itemClickDelete(int position);
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener onQSItemClickListener) {

        this.onQSItemClickListener = onQSItemClickListener;
    }

}
