/*
 * Binds the visit records of one organization bean into list rows, but only when the type string
 * is "2". For any other type the count is zero, so the list shows nothing. Each row inflates
 * item_supplier and keeps its views in a PrepareHolder stored as the view tag, and a reused row
 * gets that holder back instead of searching the view tree again. getView then shows the baifang
 * section, hides the other sections and fills the visit fields from the ovisit entry at the row's
 * position.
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
import com.brinevio.erp.mvp.module.OrganizationCusidBean;

public class OrganizationMoreAdapter extends BaseAdapter {

    /**
     * Holds the row bound in the latest getView call; every call overwrites it, so it means
     * something only inside that call.
     */
    PrepareHolder mHolder;
    OrganizationCusidBean.DataBean data;
    /**
     * Every method compares this with "2". getCount compares from the constant side, so a null
     * type gives zero rows and no position is requested.
     */
    String type;

    public OrganizationMoreAdapter(OrganizationCusidBean.DataBean organizationBean,String type) {
        this.data = organizationBean;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The row count is the size of the ovisit list, and a null list counts as empty. For
        // example, three visit entries with type "2" give three rows, while any other type gives
        // zero whatever the data holds.
        if ("2".equals(type)) {
            return data.getOvisit()  != null  ? data.getOvisit().size() :0;
        } else {
            return 0 ;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the ovisit entry at position whatever the type; position must stay below
        // getCount.
        if (type.equals("2")) {
            return data.getOvisit().get(position);
        } else {
            return data.getOvisit().get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they hold only while the visit list is unchanged.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder is attached as the tag, letting a later reuse skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_supplier, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // A recycled row gets back the holder that was attached when it was first inflated
            // above.
            mHolder = (PrepareHolder) convertView.getTag();
        }

        // Visibility is set on every bind, not only on inflate, so a recycled row shows only the
        // baifang section and hides the other four containers.
        if (type.equals("2")) {
            mHolder.baifang.setVisibility(View.VISIBLE);
            mHolder.lianxi.setVisibility(View.GONE);
            mHolder.gycp.setVisibility(View.GONE);
            mHolder.yinhang.setVisibility(View.GONE);
            mHolder.pointC.setVisibility(View.GONE);
            // Each field reads the same ovisit entry. The visit time is written twice, once to the
            // detail field and once to time_baifang.
            mHolder.mCvisit_name.setText(data.getOvisit().get(position).getOrgan_uname());
            mHolder.mCvisit_visittime.setText(data.getOvisit().get(position).getOrgan_visittime());
            mHolder.mCvisit_admin.setText(data.getOvisit().get(position).getOrgan_admin());
            mHolder.mCvisit_style.setText(data.getOvisit().get(position).getOrgan_style());
            mHolder.mCvisit_content.setText(data.getOvisit().get(position).getOrgan_content());
            mHolder.time_baifang.setText(data.getOvisit().get(position).getOrgan_visittime());
        }
        return convertView;
    }


    /**
     * A plain view cache kept as the row tag. It looks up every view of item_supplier once,
     * including the views of sections this adapter hides.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        LinearLayout lianxi, baifang, gycp, yinhang;
        TextView mCusl_name, mCusl_job, mCusl_email, mCusl_QQ, mCusl_wx, mCusl_tel,cz,beizhu;

        TextView mCvisit_name, mCvisit_visittime, mCvisit_admin, mCvisit_style, mCvisit_content, mCvisit_result; //客户拜访记录
        TextView mSupplier_code, chanpin;//供应商产品
        TextView bank_account, bank_num, bank_deposit, bank_tel, bank_other;//银行信息
        TextView mName, mNum;
        TextView time_baifang, time1;//最近时间
        TextView indexc,index1;//序号

        TextView point_total, point1, point2, point3, point4, point5, point6, point7, point8, point9, point10, point11, point12, point_year;
        LinearLayout pointC;


        /**
         * Each cast assumes the id exists in item_supplier with that widget type; findViewById
         * gives null for an id the layout lacks, and the failure only shows when that field is
         * used.
         */
        public PrepareHolder(View contentView) {
            super(contentView);
            lianxi = (LinearLayout) contentView.findViewById(R.id.lianxi);
            baifang = (LinearLayout) contentView.findViewById(R.id.baifang);
            gycp = (LinearLayout) contentView.findViewById(R.id.gycp);
            yinhang = (LinearLayout) contentView.findViewById(R.id.yinhang);

            time1 = (TextView) contentView.findViewById(R.id.time1);
            time_baifang = (TextView) contentView.findViewById(R.id.time_baifang);
            indexc = (TextView) contentView.findViewById(R.id.index);
            index1 = (TextView) contentView.findViewById(R.id.index1);

            mCusl_name = (TextView) contentView.findViewById(R.id.cusl_name);//联系人
            mCusl_job = (TextView) contentView.findViewById(R.id.cusl_job);
            mCusl_email = (TextView) contentView.findViewById(R.id.cusl_email);
            mCusl_tel = (TextView) contentView.findViewById(R.id.cusl_tel);
            mCusl_QQ = (TextView) contentView.findViewById(R.id.cusl_qq);
            mCusl_wx = (TextView) contentView.findViewById(R.id.cusl_wx);
            cz = (TextView) contentView.findViewById(R.id.cz);
            beizhu = (TextView) contentView.findViewById(R.id.beizhu);

            mCvisit_name = (TextView) contentView.findViewById(R.id.cvisit_name);//客户拜访
            mCvisit_visittime = (TextView) contentView.findViewById(R.id.cvisit_time);
            mCvisit_admin = (TextView) contentView.findViewById(R.id.cvisit_admin);
            mCvisit_style = (TextView) contentView.findViewById(R.id.cvisit_style);
            mCvisit_content = (TextView) contentView.findViewById(R.id.cvisit_content);
            mCvisit_result = (TextView) contentView.findViewById(R.id.cvisit_result);

            mName = (TextView) contentView.findViewById(R.id.name);
            mNum = (TextView) contentView.findViewById(R.id.num);

            mSupplier_code = (TextView) contentView.findViewById(R.id.supplier_code);
            bank_account = (TextView) contentView.findViewById(R.id.bank_account);
            bank_num = (TextView) contentView.findViewById(R.id.bank_num);
            bank_deposit = (TextView) contentView.findViewById(R.id.bank_deposit);
            bank_tel = (TextView) contentView.findViewById(R.id.bank_tel);
            bank_other = (TextView) contentView.findViewById(R.id.bank_other);

            chanpin = (TextView) contentView.findViewById(R.id.chanpin);
            point_year = (TextView) contentView.findViewById(R.id.point_year);

            point1 = (TextView) contentView.findViewById(R.id.point1);
            point2 = (TextView) contentView.findViewById(R.id.point2);
            point3 = (TextView) contentView.findViewById(R.id.point3);
            point4 = (TextView) contentView.findViewById(R.id.point4);
            point5 = (TextView) contentView.findViewById(R.id.point5);
            point6 = (TextView) contentView.findViewById(R.id.point6);
            point7 = (TextView) contentView.findViewById(R.id.point7);
            point8 = (TextView) contentView.findViewById(R.id.point8);
            point9 = (TextView) contentView.findViewById(R.id.point9);
            point10 = (TextView) contentView.findViewById(R.id.point10);
            point11 = (TextView) contentView.findViewById(R.id.point11);
            point12 = (TextView) contentView.findViewById(R.id.point12);
            pointC = (LinearLayout) contentView.findViewById(R.id.pointC);
            point_total = (TextView) contentView.findViewById(R.id.point_total); //合计

        }
    }
}
