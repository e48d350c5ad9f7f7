/*
 * Shows selectable WJ value entries, each with its name and an icon reflecting its check flag, and
 * reports row taps to a listener by position. Each bind stores the position in the item view's
 * tag, and the per-holder click handler reads it back. The adapter never changes check flags
 * itself; callers update the beans and call setDatas to redraw.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;

import java.util.ArrayList;
import java.util.List;

public class WJTypeAdapter extends RecyclerView.Adapter<WJTypeAdapter.WJSelectHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setDatas is called; passing null
     * to setDatas would make getItemCount throw.
     */
    private List<WJExtrasRespons.WjMintypeBean.ValBean> mDatas = new ArrayList<>();
    @Override
    public WJSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WJSelectHolder(View.inflate(parent.getContext(),R.layout.item_pop_wj,null));
    }

    @Override
    public void onBindViewHolder(WJSelectHolder holder, final int position) {
        holder.itemView.setTag(position);
        WJExtrasRespons.WjMintypeBean.ValBean valBean = mDatas.get(position);

        // Both branches set an image, so a recycled row never keeps the previous item's icon:
        // checked items show process_passed and unchecked ones show process_audit.
        if (valBean.isCheck()){
            holder.state.setImageResource(R.mipmap.process_passed);
        }else {
            holder.state.setImageResource(R.mipmap.process_audit);
        }
        holder.workFlow.setText(valBean.getName());
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<WJExtrasRespons.WjMintypeBean.ValBean> datas) {
        // Stores the caller's list by reference, then rebinds all rows.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 选择流程
     */
    class WJSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        ImageView state;

        public WJSelectHolder(final View itemView) {
            super(itemView);
            workFlow =(TextView) itemView.findViewById(R.id.workFlow);
            state = (ImageView) itemView.findViewById(R.id.state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!= null){
                        // The tag holds the position from the latest bind; while the listener is
                        // null, taps do nothing.
                        onItemClickListener.onItemClick((Integer)itemView.getTag());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
