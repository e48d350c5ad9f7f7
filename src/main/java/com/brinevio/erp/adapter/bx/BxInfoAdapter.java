/*
 * Lists detail entries held in an ArrayList as numbered cards, each with a delete control. The
 * adapter itself only appends: setData adds one bean and refreshes all rows. Removal is left to
 * the registered OnItemClickDeleteListener, which receives the row position that onBindViewHolder
 * stored in the row view's tag. getData returns the live list, so a listener that removes from it
 * must also notify the adapter before the screen matches the list.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;

import java.util.ArrayList;

public class BxInfoAdapter extends RecyclerView.Adapter<BxInfoAdapter.BxHolder> {
    ArrayList<BxDetailBean> datas;
    private BxDetailBean mYKBean;
    public BxInfoAdapter(ArrayList<BxDetailBean> datas){
        this.datas = datas;


    }
    @Override
    public BxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bx, null);
        return new BxHolder(view);
    }

    @Override
    public void onBindViewHolder(BxHolder holder, int position) {
        // Saves the position on the row view so the delete handler in BxHolder can tell which row
        // was tapped. The tag is reset on every bind because a recycled view moves to a new
        // position.
        holder.itemView.setTag(position);
        mYKBean = datas.get(position);
        // The index in the label is 1-based, so position 0 shows "(1)".
        holder.tv1.setText("报销明细("+(position+1)+")");
        holder.name.setText(mYKBean.getBxdet_proname());
        holder.info.setText(mYKBean.getBxdet_comment());
        holder.totalMoney.setText(mYKBean.getBxdet_price());


    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 :datas.size();
    }

    public class BxHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView totalMoney;
        private TextView info;
        private TextView tv1;
        private TextView tv3;
        private RelativeLayout rldelete;
        public BxHolder(final View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            totalMoney = (TextView) itemView.findViewById(R.id.totalMoney);
            info = (TextView) itemView.findViewById(R.id.info);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            rldelete = (RelativeLayout) itemView.findViewById(R.id.rldelete);
            // Attached once per holder, not once per bind, so the handler reads the position from
            // the tag at click time instead of capturing one when it is created.
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //利用itemView.setTag(position);然后tag获取当前位置
                    int dmPosition = (Integer) itemView.getTag();
                    // Without a registered listener the click does nothing.
                    if (mOnItemClickDeleteListener != null) {
                        mOnItemClickDeleteListener.itemClickDelete(dmPosition);
                    }
                }
            });
        }
    }




    public interface OnItemClickDeleteListener {
        public void itemClickDelete(int position);
    }
    OnItemClickDeleteListener mOnItemClickDeleteListener;

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener mOnItemClickDeleteListener) {
        this.mOnItemClickDeleteListener = mOnItemClickDeleteListener;
    }

    /**
     * Appends to the list given to the constructor and rebinds every row. That list must be
     * non-null, otherwise add throws NullPointerException.
     */
    public void setData(BxDetailBean data){
        datas.add(data);
        notifyDataSetChanged();
    }
    public ArrayList<BxDetailBean> getData(){
        return datas;
    }
}
