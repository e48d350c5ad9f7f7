/*
 * Shows administrative deduction records in a RecyclerView, one ad_item row per entry with its
 * score, detail and time, and opens AdministrativeDeductionsDetailActivity when a row is tapped.
 * Each row's position is stored in the item view's tag when it is bound and read back when it is
 * clicked. The Context saved while holders are created is the one used to start the activity, so a
 * holder must exist before any of its clicks are handled.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ADBean;
import com.brinevio.erp.mvp.view.activity.admin.AdministrativeDeductionsDetailActivity;

import java.util.List;

public class AdministrativeDeductionsAdapter extends RecyclerView.Adapter<AdministrativeDeductionsAdapter.YxHolder> {
    List<ADBean.DataBean> datas;
    private Context context;
    OnItemClickDeleteListener mOnItemClickDeleteListener;
    private ADBean.DataBean mYKBean;
    private int type = 0;



    public class YxHolder extends RecyclerView.ViewHolder {
        private TextView score;
        private TextView detail;
        private TextView time;

        public YxHolder(View inflate) {
            super(inflate);
            score = (TextView) inflate.findViewById(R.id.score);
            detail = (TextView) inflate.findViewById(R.id.detail);
            time = (TextView) inflate.findViewById(R.id.time);
        }
    }


    public AdministrativeDeductionsAdapter(List<ADBean.DataBean> datas) {
        this.datas = datas;
    }

    public AdministrativeDeductionsAdapter(List<ADBean.DataBean> datas, int type) {
        this.datas = datas;
        this.type = type;
    }

    @Override
    public YxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the parent so the click handler, which has no parent of its own, can build the
        // Intent and start the activity.
        context = parent.getContext();
        View inflate = View.inflate(parent.getContext(), R.layout.ad_item, null);
        YxHolder yxHolder = new YxHolder(inflate);
        return yxHolder;
    }

    @Override
    public void onBindViewHolder(final YxHolder holder, final int position) {
        // The click handler reads this tag rather than the captured position, so a rebound holder
        // opens the entry it currently shows.
        holder.itemView.setTag(position);

        // Held in a field and overwritten on every bind; it only serves the three setText calls
        // below.
        mYKBean = datas.get(position);

        holder.score.setText(mYKBean.getScore());
        holder.detail.setText(mYKBean.getDetail());
        holder.time.setText(mYKBean.getTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer position1 = (Integer) holder.itemView.getTag();

                // The detail screen receives plain extras under the keys score, detail, time,
                // applyuname, applydate and pic, all taken from the tapped entry.
                Intent intent = new Intent(context, AdministrativeDeductionsDetailActivity.class);
                intent.putExtra("score",datas.get(position1).getScore());
                intent.putExtra("detail",datas.get(position1).getDetail());
                intent.putExtra("time",datas.get(position1).getTime());
                intent.putExtra("applyuname",datas.get(position1).getApplyuname());
                intent.putExtra("applydate",datas.get(position1).getApplydate());
                intent.putExtra("pic",datas.get(position1).getPic());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an exception.
        if (datas == null)
            return 0;
        return datas.size();
    }

    /**
     * Appends one record to the existing list and redraws every row, so the list given to the
     * constructor must be non-null and must support add.
     */
    public void setData(ADBean.DataBean todoListBean) {
        datas.add(todoListBean);
        notifyDataSetChanged();

    }

    public List<ADBean.DataBean> getData() {

        return datas;
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener mOnItemClickDeleteListener) {
        this.mOnItemClickDeleteListener = mOnItemClickDeleteListener;

    }

    public interface OnItemClickDeleteListener {
        /**
         * 点击删除了哪一条
         * @param position
         */
        void itemClickDelete(int position);


    }

}
