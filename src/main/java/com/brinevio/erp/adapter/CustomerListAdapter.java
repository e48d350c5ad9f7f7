/*
 * Shows one of four lists from a single customer record, chosen by the type string given at
 * construction: "1" contacts, "2" visits, "3" operation logs, and any other value bank accounts.
 * getCount and getItem read the chosen list. getView inflates one shared row layout, keeps its
 * child views in a PrepareHolder stored as the row's tag, shows only the section that matches the
 * type and fills it from the item at that position. The type never changes after construction, so
 * every row of one adapter uses the same section.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.CustomerDetailResponse;

public class CustomerListAdapter extends BaseAdapter {

    /**
     * The customer record behind every row; each call reads its lists directly, so rows reflect
     * the lists' contents at the moment they are bound.
     */
    CustomerDetailResponse.DataBean data;
    /**
     * Selects the list and section to show; it must be non-null because every method calls equals
     * on it.
     */
    String type;
    CustomerDetailResponse.DataBean.CuslogsBean logsBean;

    /**
     * The second argument is stored as the section selector in type and is not used as a row
     * position.
     */
    public CustomerListAdapter(CustomerDetailResponse.DataBean data, String position) {
        this.data = data;
        type = position;
    }

    @Override
    public int getCount() {
        // A missing list counts as empty, so the list view asks getItem and getView for no
        // positions instead of failing on a null list.
        if (type.equals("1")) {
            return data.getLinkmans() != null ? data.getLinkmans().size() : 0;
        } else if (type.equals("2")) {
            return data.getVisitscus() != null ? data.getVisitscus().size() : 0;
        } else if (type.equals("3")) {
            return data.getCuslogs() != null ? data.getCuslogs().size() : 0;
        } else {
            return data.getBanks() != null ? data.getBanks().size() : 0;
        }
    }

    /**
     * Returns an element of the same list that getCount measured, so positions match one-to-one.
     */
    @Override
    public Object getItem(int i) {
        if (type.equals("1")) {
            return data.getLinkmans().get(i);
        } else if (type.equals("2")) {
            return data.getVisitscus().get(i);
        } else if (type.equals("3")) {
            return data.getCuslogs().get(i);
        } else {
            return data.getBanks().get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // Rows have no ids of their own, so the position serves as the id.
        return i;
    }

    /**
     * Holds the row currently being bound; getView reassigns it at the start of each call and uses
     * it only within that call.
     */
    PrepareHolder mHolder;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // holder kept in its tag, which avoids repeating every findViewById call.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_customer, null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) view.getTag();
        }
        // The single item layout carries all four sections, so each branch makes its own section
        // visible and hides the other three.
        if (type.equals("1")) {
            mHolder.lianxi.setVisibility(View.VISIBLE);
            mHolder.caozuo.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.mCusl_name.setText(data.getLinkmans().get(i).getCusl_name());
            mHolder.mCusl_job.setText(data.getLinkmans().get(i).getCusl_job());
            mHolder.mCusl_email.setText(data.getLinkmans().get(i).getCusl_email());
            mHolder.mCusl_tel.setText(data.getLinkmans().get(i).getCusl_tel());
            mHolder.mCusl_QQ.setText(data.getLinkmans().get(i).getCusl_qq());
            mHolder.mCusl_wx.setText(data.getLinkmans().get(i).getCusl_wx());
            mHolder.mCusl_WhatsAPP.setText(data.getLinkmans().get(i).getCusl_whatsAPP());
            mHolder.mCusl_passport.setText(data.getLinkmans().get(i).getCusl_passport());
            // The heading is 1-based, so position 0 reads 联系人(1) and position 2 reads 联系人(3).
            mHolder.indexc.setText("联系人(" + (i + 1) + ")");
        }
        if (type.equals("2")) {
            mHolder.baifang.setVisibility(View.VISIBLE);
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.caozuo.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.mCvisit_name.setText(data.getVisitscus().get(i).getCvisit_name());
            mHolder.mCvisit_admin.setText(data.getVisitscus().get(i).getCvisit_admin());
            mHolder.mCvisit_style.setText(data.getVisitscus().get(i).getCvisit_style());
            mHolder.mCvisit_content.setText(data.getVisitscus().get(i).getCvisit_content());
            mHolder.mCvisit_result.setText(data.getVisitscus().get(i).getCvisit_result());
            // The visit time goes into time_baifang, which lives inside the visit section.
            mHolder.time_baifang.setText(data.getVisitscus().get(i).getCvisit_visittime());
        }
        if (type.equals("3")) {
            mHolder.caozuo.setVisibility(View.VISIBLE);
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.mOperator_name.setText(data.getCuslogs().get(i).getOperator_name());
            mHolder.mOperator_type.setText(data.getCuslogs().get(i).getOperator_type());
            mHolder.mOperator_content.setText(data.getCuslogs().get(i).getOperator_content());
            // The log time goes into time1, alongside the operator name, type and content.
            mHolder.time1.setText(data.getCuslogs().get(i).getOperator_time());
        }
        // This matches the final else in getCount and getItem, so any type other than "1", "2" or
        // "3" shows bank details.
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.caozuo.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.VISIBLE);
            mHolder.bank_account.setText(data.getBanks().get(i).getBank_account());
            mHolder.bank_num.setText(data.getBanks().get(i).getBank_num());
            mHolder.bank_tel.setText(data.getBanks().get(i).getBank_tel());
            mHolder.bank_deposit.setText(data.getBanks().get(i).getBank_deposit());
            mHolder.bank_other.setText(data.getBanks().get(i).getBank_other());
            // Uses the same 1-based numbering as the contact heading, but writes it to the
            // separate index1 view.
            mHolder.index1.setText("银行信息(" + (i + 1) + ")");
        }
        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep references to a row's child views; each
     * instance lives in its row's tag, not inside a RecyclerView.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {

        TextView mCusl_name;
        TextView mCusl_job;
        TextView mCusl_email;
        TextView mCusl_tel;
        TextView mCusl_QQ;
        TextView mCusl_wx;
        TextView mCusl_WhatsAPP;
        TextView mCusl_passport;
        TextView mCvisit_name;
        TextView mCvisit_admin;
        TextView mCvisit_style;
        TextView mCvisit_content;
        TextView mCvisit_result;
        TextView mCvisit_visittime;
        TextView mOperator_name;
        TextView mOperator_type;
        TextView mOperator_content;
        TextView mOperator_time;
        TextView index1;
        TextView indexc;
        TextView time_baifang;
        TextView bank_account;
        TextView bank_num;
        TextView bank_deposit;
        TextView bank_tel;
        TextView time1;
        TextView bank_other;
        LinearLayout lianxi;
        LinearLayout baifang;
        LinearLayout caozuo;
        LinearLayout yinhang;


        public PrepareHolder(View itemView) {
            super(itemView);

            // Looks up all four section containers and every field once per inflated row; any id
            // missing from item_customer would leave its field null.
            lianxi = (LinearLayout) itemView.findViewById(R.id.lianxi);
            baifang = (LinearLayout) itemView.findViewById(R.id.baifang);
            caozuo = (LinearLayout) itemView.findViewById(R.id.caozuo);
            yinhang = (LinearLayout) itemView.findViewById(R.id.yinhang);
            time1 = (TextView) itemView.findViewById(R.id.time1);
            time_baifang = (TextView) itemView.findViewById(R.id.time_baifang);
            // The field indexc holds the view with id index, which getView fills with the contact
            // heading.
            indexc = (TextView) itemView.findViewById(R.id.index);
            index1 = (TextView) itemView.findViewById(R.id.index1);
            mCusl_name = (TextView) itemView.findViewById(R.id.cusl_name);
            mCusl_job = (TextView) itemView.findViewById(R.id.cusl_job);
            mCusl_email = (TextView) itemView.findViewById(R.id.cusl_email);
            mCusl_tel = (TextView) itemView.findViewById(R.id.cusl_tel);
            mCusl_QQ = (TextView) itemView.findViewById(R.id.cusl_qq);
            mCusl_wx = (TextView) itemView.findViewById(R.id.cusl_wx);
            mCusl_WhatsAPP = (TextView) itemView.findViewById(R.id.cusl_whatsAPP);
            mCusl_passport = (TextView) itemView.findViewById(R.id.cusl_passport);
            mCvisit_name = (TextView) itemView.findViewById(R.id.cvisit_name);
            mCvisit_admin = (TextView) itemView.findViewById(R.id.cvisit_admin);
            mCvisit_style = (TextView) itemView.findViewById(R.id.cvisit_style);
            mCvisit_content = (TextView) itemView.findViewById(R.id.cvisit_content);
            mCvisit_result = (TextView) itemView.findViewById(R.id.cvisit_result);
            mOperator_name = (TextView) itemView.findViewById(R.id.operator_name);
            mOperator_type = (TextView) itemView.findViewById(R.id.operator_type);
            mOperator_content = (TextView) itemView.findViewById(R.id.operator_content);
            bank_account = (TextView) itemView.findViewById(R.id.bank_account);
            bank_num = (TextView) itemView.findViewById(R.id.bank_num);
            bank_deposit = (TextView) itemView.findViewById(R.id.bank_deposit);
            bank_tel = (TextView) itemView.findViewById(R.id.bank_tel);
            bank_other = (TextView) itemView.findViewById(R.id.bank_other);

        }
    }
}
