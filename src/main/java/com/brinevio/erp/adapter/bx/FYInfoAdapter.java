/*
 * Lists fee change entries, with each row showing a bean's current project, unit, currency, amount
 * and type beside the new values and a reason, under a numbered heading. The list is shared by
 * reference. The constructor keeps the caller's ArrayList, setData appends one bean to it and
 * getData hands the same list back. The delete tap stores the list into the activity's listdata
 * before removing from it. Deletion depends on the position tag written in onBindViewHolder, so
 * every change to the list is followed by notifyDataSetChanged to rebind and retag the rows.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.FYItemInfoBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYNewActivity;

import java.util.ArrayList;

public class FYInfoAdapter extends RecyclerView.Adapter<FYInfoAdapter.BxHolder> {

    /**
     * Must be non-null before setData, which adds to it without a check; only getItemCount
     * tolerates null.
     */
    ArrayList<FYItemInfoBean> datas;

    FYNewActivity fyNewActivity;

    public FYInfoAdapter(ArrayList<FYItemInfoBean> datas, FYNewActivity fyNewActivity) {
        this.datas = datas;
        this.fyNewActivity = fyNewActivity;
    }


    /**
     * Appends rather than replaces, so repeated calls grow the list one entry at a time.
     */
    public void setData(FYItemInfoBean fyItemInfoBean) {
        datas.add(fyItemInfoBean);
        notifyDataSetChanged();
    }

    @Override
    public BxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_fy, null);
        return new BxHolder(view);
    }

    /**
     * Holds whichever bean was bound last; it is read only inside the bind that sets it.
     */
    private FYItemInfoBean fyItemInfoBean;

    @Override
    public void onBindViewHolder(final BxHolder holder, final int position) {
        // The tag is the row's index at bind time, and it is the index the delete handler removes.
        holder.itemView.setTag(position);

        fyItemInfoBean = datas.get(position);

        // The heading number is 1-based: position 0 shows (1) and position 2 shows (3).
        holder.tv1.setText("费用修改" + "(" + (position + 1) + ")");
        holder.tv_project.setText(fyItemInfoBean.getList_item());
        holder.tv_unit.setText(fyItemInfoBean.getList_company());
        holder.tv_currency.setText(fyItemInfoBean.getList_currency());
        holder.tv_money.setText(fyItemInfoBean.getList_rssum());
        holder.tv_type.setText(fyItemInfoBean.getList_type());

        holder.tv_project1.setText(fyItemInfoBean.getNewitem());
        holder.tv_unit1.setText(fyItemInfoBean.getNewcompany());
        holder.tv_currency1.setText(fyItemInfoBean.getNewcurrency());
        holder.tv_money1.setText(fyItemInfoBean.getNewrssum());
        holder.tv_type1.setText(fyItemInfoBean.getNewtype());
        holder.tv_reason.setText(fyItemInfoBean.getNewremark());


    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public ArrayList<FYItemInfoBean> getData() {
        return datas;
    }

    public class BxHolder extends RecyclerView.ViewHolder {
        private TextView tv_project;
        private TextView tv_unit;
        private TextView tv_currency;
        private TextView tv_money;
        private TextView tv_type;

        private TextView tv_project1;
        private TextView tv_unit1;
        private TextView tv_currency1;
        private TextView tv_money1;
        private TextView tv_type1;
        private TextView tv_reason;
        private TextView tv1;
        private TextView tv3;
        private RelativeLayout rldelete;

        public BxHolder(final View itemView) {
            super(itemView);
            tv_project = itemView.findViewById(R.id.tv_project);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_type = itemView.findViewById(R.id.tv_type);

            tv_project1 = itemView.findViewById(R.id.tv_project1);
            tv_unit1 = itemView.findViewById(R.id.tv_unit1);
            tv_currency1 = itemView.findViewById(R.id.tv_currency1);
            tv_money1 = itemView.findViewById(R.id.tv_money1);
            tv_type1 = itemView.findViewById(R.id.tv_type1);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            tv1 = itemView.findViewById(R.id.tv1);
            tv3 = itemView.findViewById(R.id.tv3);
            rldelete = itemView.findViewById(R.id.rldelete);

            // Removes the entry at the tagged index from the shared list, then rebinds all rows so
            // the tags and heading numbers close the gap. With three rows, deleting the one tagged
            // 1 drops that bean, and the former third row rebinds as position 1 headed (2).
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();

                    fyNewActivity.listdata = datas;
                    fyNewActivity.listdata.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    OnItemClickDeleteListener mOnItemClickDeleteListener;

    public interface OnItemClickDeleteListener {
        void itemClickDelete(int position);
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener l) {
        mOnItemClickDeleteListener = l;
    }
}
