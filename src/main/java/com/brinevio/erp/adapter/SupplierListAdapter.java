/*
 * Shows one of five lists from a single supplier detail record in a ListView, chosen by the type
 * string passed to the constructor. getCount, getItem and getView all use the same mapping from
 * type to list, with any unknown type treated as the visits list. Every row inflates the same
 * item_supplier layout, which contains all five sections. getView then shows only the section for
 * the current type and fills it from the element at that position. The field mHolder is shared and
 * reassigned on every getView call.
 */
package com.brinevio.erp.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;

public class SupplierListAdapter extends BaseAdapter {

    /**
     * Single record backing every row; getCount, getItem and getView read its lists without
     * checking the record itself, so it must be non-null.
     */
    SupplierDetailResponse.DataBean data;
    /**
     * Selects the list: "1" getLinkmans, "2" getProducts, "3" getPoint, "4" getBanks, and any
     * other value getVisitscus; compared with equals, so it must not be null.
     */
    String type;

    public SupplierListAdapter(SupplierDetailResponse.DataBean data, String type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A missing list counts as zero rows, e.g. type "4" with getBanks() returning null gives
        // 0, so the ListView shows nothing instead of failing.
        int num = 0;
        if (type.equals("1")) {
            if (data.getLinkmans() != null) {
                num = data.getLinkmans().size();
            }
        } else if (type.equals("2")) {
            if (data.getProducts() != null) {
                num = data.getProducts().size();
            }
        } else if (type.equals("3")) {
            if (data.getPoint() != null) {
                num = data.getPoint().size();
            }
        } else if (type.equals("4")) {
            if (data.getBanks() != null) {
                num = data.getBanks().size();
            }
        } else {
            if (data.getVisitscus() != null) {
                num = data.getVisitscus().size();
            }
        }

        return num;
    }

    @Override
    public Object getItem(int i) {
        // Uses the same type-to-list mapping as getCount and returns the raw element, so callers
        // must cast it to that list's element type.
        if (type.equals("1")) {
            return data.getLinkmans().get(i);
        } else if (type.equals("2")) {
            return data.getProducts().get(i);
        } else if (type.equals("3")) {
            return data.getPoint().get(i);
        } else if (type.equals("4")) {
            return data.getBanks().get(i);
        } else {
            return data.getVisitscus().get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so an id only identifies a row within the current
        // list contents.
        return i;
    }

    /**
     * Holder of the row being bound, reassigned at the top of each getView call, so it only refers
     * to the right row within that call.
     */
    PrepareHolder mHolder;

    /**
     * Caches the view lookups for every section of item_supplier, so each row holds references for
     * all five sections even though only one is shown; it is used here only as the tag object of a
     * ListView row.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {

        LinearLayout lianxi, baifang, gycp, yinhang;
        TextView time1, time_baifang, indexc, index1;
        TextView mCusl_name;
        TextView mCusl_job;
        TextView mCusl_email;
        TextView mCusl_tel;
        TextView mCusl_QQ;
        TextView mCusl_wx;
        TextView cz;
        TextView beizhu;
        TextView mCvisit_name;
        TextView mCvisit_visittime;
        TextView mCvisit_admin;
        TextView mCvisit_style;
        TextView mCvisit_content;
        TextView mCvisit_result;
        TextView mName;
        TextView mNum;
        TextView mSupplier_code;
        TextView bank_account, bank_num, bank_deposit, bank_tel, bank_other;
        TextView chanpin;
        TextView point_year, point1, point2, point3, point4, point5, point6, point7, point8, point9, point10, point11, point12;
        LinearLayout pointC;
        TextView point_total;

        /**
         * Looks each child up once when a row is inflated, so recycled rows reuse the references;
         * an id absent from the layout leaves that field null.
         */
        public PrepareHolder(View view) {
            super(view);

            this.lianxi = (LinearLayout) view.findViewById(R.id.lianxi);
            this.baifang = (LinearLayout) view.findViewById(R.id.baifang);
            this.gycp = (LinearLayout) view.findViewById(R.id.gycp);
            this.yinhang = (LinearLayout) view.findViewById(R.id.yinhang);
            this.time1 = (TextView) view.findViewById(R.id.time1);
            this.time_baifang = (TextView) view.findViewById(R.id.time_baifang);

            this.indexc = (TextView) view.findViewById(R.id.index);
            this.index1 = (TextView) view.findViewById(R.id.index1);
            this.mCusl_name = (TextView) view.findViewById(R.id.cusl_name);
            this.mCusl_job = (TextView) view.findViewById(R.id.cusl_job);
            this.mCusl_email = (TextView) view.findViewById(R.id.cusl_email);
            this.mCusl_tel = (TextView) view.findViewById(R.id.cusl_tel);
            this.mCusl_QQ = (TextView) view.findViewById(R.id.cusl_qq);
            this.mCusl_wx = (TextView) view.findViewById(R.id.cusl_wx);
            this.cz = (TextView) view.findViewById(R.id.cz);
            this.beizhu = (TextView) view.findViewById(R.id.beizhu);

            this.mCvisit_name = (TextView) view.findViewById(R.id.cvisit_name);
            this.mCvisit_visittime = (TextView) view.findViewById(R.id.cvisit_time);
            this.mCvisit_admin = (TextView) view.findViewById(R.id.cvisit_admin);
            this.mCvisit_style = (TextView) view.findViewById(R.id.cvisit_style);
            this.mCvisit_content = (TextView) view.findViewById(R.id.cvisit_content);
            this.mCvisit_result = (TextView) view.findViewById(R.id.cvisit_result);

            this.mName = (TextView) view.findViewById(R.id.name);
            this.mNum = (TextView) view.findViewById(R.id.num);
            this.mSupplier_code = (TextView) view.findViewById(R.id.supplier_code);

            this.bank_account = (TextView) view.findViewById(R.id.bank_account);
            this.bank_num = (TextView) view.findViewById(R.id.bank_num);
            this.bank_deposit = (TextView) view.findViewById(R.id.bank_deposit);
            this.bank_tel = (TextView) view.findViewById(R.id.bank_tel);
            this.bank_other = (TextView) view.findViewById(R.id.bank_other);

            this.chanpin = (TextView) view.findViewById(R.id.chanpin);

            this.point_year = (TextView) view.findViewById(R.id.point_year);
            this.point1 = (TextView) view.findViewById(R.id.point1);
            this.point2 = (TextView) view.findViewById(R.id.point2);
            this.point3 = (TextView) view.findViewById(R.id.point3);
            this.point4 = (TextView) view.findViewById(R.id.point4);
            this.point5 = (TextView) view.findViewById(R.id.point5);
            this.point6 = (TextView) view.findViewById(R.id.point6);
            this.point7 = (TextView) view.findViewById(R.id.point7);
            this.point8 = (TextView) view.findViewById(R.id.point8);
            this.point9 = (TextView) view.findViewById(R.id.point9);
            this.point10 = (TextView) view.findViewById(R.id.point10);
            this.point11 = (TextView) view.findViewById(R.id.point11);
            this.point12 = (TextView) view.findViewById(R.id.point12);

            this.pointC = (LinearLayout) view.findViewById(R.id.pointC);
            this.point_total = (TextView) view.findViewById(R.id.point_total);

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A null view means a fresh row, so inflate it and store a new holder as its tag;
        // otherwise take the holder from the recycled view's tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_supplier, null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) view.getTag();
        }

        // Each type branch sets the visibility of all five sections, because a recycled row may
        // still show whichever section an earlier bind left visible.
        if (type.equals("1")) {
            mHolder.lianxi.setVisibility(View.VISIBLE);
            mHolder.gycp.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.pointC.setVisibility(View.GONE);
            mHolder.mCusl_name.setText(data.getLinkmans().get(i).getLink_name());
            mHolder.mCusl_job.setText(data.getLinkmans().get(i).getLink_position());
            mHolder.mCusl_email.setText(data.getLinkmans().get(i).getLink_email());
            mHolder.mCusl_tel.setText(data.getLinkmans().get(i).getLink_phone());
            mHolder.mCusl_QQ.setText(data.getLinkmans().get(i).getLink_qq());
            mHolder.mCusl_wx.setText(data.getLinkmans().get(i).getLink_wx());
            mHolder.cz.setText(data.getLinkmans().get(i).getLink_fax());
            mHolder.beizhu.setText(data.getLinkmans().get(i).getLink_notice());
            // The header carries a 1-based number, so position 0 shows (1).
            mHolder.indexc.setText("联系人(" + (i + 1) + ")");
        }
        // The visits branch catches every type other than "1" to "4", matching the else cases in
        // getCount and getItem.
        if (!type.equals("1") && !type.equals("2") && !type.equals("3") && !type.equals("4")) {
            mHolder.baifang.setVisibility(View.VISIBLE);
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.gycp.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.pointC.setVisibility(View.GONE);

            mHolder.mCvisit_name.setText(data.getVisitscus().get(i).getVisit_man());
            mHolder.mCvisit_visittime.setText(data.getVisitscus().get(i).getVisit_time());
            mHolder.mCvisit_admin.setText(data.getVisitscus().get(i).getVisit_link());
            mHolder.mCvisit_style.setText(data.getVisitscus().get(i).getVisit_way());
            mHolder.mCvisit_content.setText(data.getVisitscus().get(i).getVisit_content());
            mHolder.mCvisit_result.setText(data.getVisitscus().get(i).getVisit_result());
            // The visit time is written twice: once into the detail field and once into the header
            // time view.
            mHolder.time_baifang.setText(data.getVisitscus().get(i).getVisit_time());
        }
        if (type.equals("2")) {
            mHolder.gycp.setVisibility(View.VISIBLE);
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.pointC.setVisibility(View.GONE);

            mHolder.mName.setText(data.getProducts().get(i).getName());
            mHolder.mNum.setText(data.getProducts().get(i).getNum());
            mHolder.mSupplier_code.setText(data.getProducts().get(i).getSupplier_code());
            // The product header uses the same 1-based numbering, e.g. position 2 shows (3).
            mHolder.chanpin.setText("供应产品(" + (i + 1) + ")");
        }
        if (type.equals("4")) {
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.gycp.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.VISIBLE);
            mHolder.pointC.setVisibility(View.GONE);

            mHolder.bank_account.setText(data.getBanks().get(i).getBank_account());
            mHolder.bank_num.setText(data.getBanks().get(i).getBank_number());
            mHolder.bank_tel.setText(data.getBanks().get(i).getBank_tel());
            mHolder.bank_deposit.setText(data.getBanks().get(i).getBank_deposit());
            mHolder.bank_other.setText(data.getBanks().get(i).getBank_notice());
            // The bank header is built the same way, so position 0 shows (1).
            mHolder.index1.setText("银行信息" + "(" + (i + 1) + ")");
        }
        if (type.equals("3")) {
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.gycp.setVisibility(View.GONE);
            mHolder.baifang.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.pointC.setVisibility(View.VISIBLE);

            mHolder.point_year.setText(data.getPoint().get(i).getYear());
            // getPoint_total is shown through Double.toString, so a total of 30 appears as "30.0".
            mHolder.point_total.setText((Double.toString(data.getPoint().get(i).getPoint_total())));

            // The twelve cells read getMonthpoint at indexes 0 to 11, so that list needs at least
            // 12 entries. A null entry shows 0.0 because the int 0 in the ternary is promoted to
            // double and only the chosen branch is unboxed. For example, null gives "0.0" and 12.5
            // gives "12.5".
            mHolder.point1.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(0) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(0)));
            mHolder.point2.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(1) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(1)));
            mHolder.point3.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(2) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(2)));
            mHolder.point4.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(3) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(3)));
            mHolder.point5.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(4) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(4)));
            mHolder.point6.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(5) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(5)));
            mHolder.point7.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(6) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(6)));
            mHolder.point8.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(7) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(7)));
            mHolder.point9.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(8) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(8)));
            mHolder.point10.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(9) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(9)));
            mHolder.point11.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(10) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(10)));
            mHolder.point12.setText(Double.toString(data.getPoint().get(i).getMonthpoint().get(11) == null ? 0 : data.getPoint().get(i).getMonthpoint().get(11)));

        }

        return view;
    }
}
