/*
 * Shows invoice detail rows (date, customer, bill type) in a RecyclerView, each with a checkbox,
 * and at most one row stays checked after a checkbox tap. onBindViewHolder stores each row's
 * position as the item view's tag, and the click listeners created once per holder read that tag
 * back, so clicks always act on the row the holder currently shows. A tap on the row area starts
 * AddKPDetailActivity with that row's bean and an edit flag. A checkbox tap updates the shared
 * bean list and hands it to the activity's listdata field.
 */
package com.brinevio.erp.adapter.bx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddKPDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPNewActivity;

import java.util.ArrayList;

public class KPInfoAdapter extends RecyclerView.Adapter<KPInfoAdapter.BxHolder> {
    /**
     * The caller's list is kept by reference, not copied, so rows appended by setData and check
     * changes made here show up in the caller's list.
     */
    ArrayList<KPDetailBean.DataBean.DetailListBean> datas;
    private KPDetailBean.DataBean.DetailListBean fyItemInfoBean;
    KPNewActivity fyNewActivity;
    OnItemClickDeleteListener mOnItemClickDeleteListener;
    private Context context;

    public KPInfoAdapter(ArrayList<KPDetailBean.DataBean.DetailListBean> datas, KPNewActivity fyNewActivity, Context context) {
        this.datas = datas;
        this.fyNewActivity = fyNewActivity;
        this.context = context;
    }

    /**
     * Appends one bean at the end and rebinds every row, not just the new one.
     */
    public void setData(KPDetailBean.DataBean.DetailListBean bean) {
        datas.add(bean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BxHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_kp_new, null);

        return new BxHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BxHolder holder, int position) {
        // Click listeners are attached once in the holder constructor, so they read this tag to
        // find the row. For example, a holder first bound at 0 and later recycled to 7 acts on
        // datas.get(7).
        holder.itemView.setTag(position);
        fyItemInfoBean = datas.get(position);

        holder.tv_kp_date.setText(fyItemInfoBean.getDate());
        holder.tv_kp_custumer.setText(fyItemInfoBean.getCusname());
        holder.tv_kp_billtype.setText(fyItemInfoBean.getBilltype());



        // The checked state is set on every bind in both branches, because a recycled holder still
        // carries the previous row's checkbox state.
        if (fyItemInfoBean.isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns the live list, so it reflects the current checked flags.
     */
    public ArrayList<KPDetailBean.DataBean.DetailListBean> getData() {
        return datas;
    }


    public class BxHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rldelete;
        private CheckBox checkBox;
        private TextView tv1, tv3, tv_billdetail;
        private LinearLayout to;
        private TextView tv_kp_date;
        private TextView tv_kp_custumer;
        private TextView tv_kp_billtype;
        private TextView tv_kp_bank;
        private TextView tv_kp_rise;
        private TextView tv_kp_number;
        private TextView tv_kp_addrss;
        private TextView tv_kp_tel;
        private TextView tv_kp_openbank;
        private TextView tv_kp_rmbmoney;
        private TextView tv_kp_usdmoney;
        private TextView tv_kp_detail;

        public BxHolder(View itemView) {
            super(itemView);
            tv_kp_date = itemView.findViewById(R.id.tv_kp_date);
            tv_kp_custumer = itemView.findViewById(R.id.tv_kp_custumer);
            tv_kp_billtype = itemView.findViewById(R.id.tv_kp_billtype);

            to = itemView.findViewById(R.id.to);
            to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setPos writes the row index into the bean before the bean goes into the
                    // bundle, so the extra carries its list position.
                    int pos = (int) itemView.getTag();
                    datas.get(pos).setPos(pos);
                    Intent intent = new Intent();
                    intent.setClass(ErpApp.getContext(), AddKPDetailActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", datas.get(pos));
                    intent.putExtras(bundle);
                    intent.putExtra("isEdit", true);

                    // Started through the context given to the constructor. ErpApp's context is
                    // used only to name the target class.
                    context.startActivity(intent);


                }
            });
            checkBox = itemView.findViewById(R.id.check);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // only one item may be checked at a time
                    if (checkBox.isChecked()) {
                        // Runs only when the tap has just checked the box: every row is cleared
                        // first, then the tapped row is set below. For example, with row 0
                        // checked, tapping row 2 leaves only row 2 checked. Unchecking changes
                        // only the tapped row.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setCheck(false);
                        }
                    }

                    int pos = (int) itemView.getTag();

                    datas.get(pos).setCheck(checkBox.isChecked());
                    // Hands the same list object to the activity, not a copy.
                    fyNewActivity.listdata = datas;
                    // A full refresh is needed because the clearing loop may have changed the
                    // checkbox of any row.
                    notifyDataSetChanged();

                }
            });

        }
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener onItemClickDeleteListener) {
        mOnItemClickDeleteListener = onItemClickDeleteListener;
    }

    /**
     * Callback that receives the position of a row.
     */
    public interface OnItemClickDeleteListener {
        void itemClickDelete(int position);
    }
}
