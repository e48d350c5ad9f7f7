/*
 * Shows a list of application records, each row with an icon picked by a type code, a date, an
 * HTML title and a status line. The type code is stored with the data by setData or addData and
 * applies to every row, so the whole list shares one icon. getView inflates or reuses a row, puts
 * its holder in the mHolder field, sets the icon, then calls the private setData, which reads that
 * same field; the two steps must run in that order. Rows for the code "sk" rewrite two cells, so
 * each holder records the layout's defaults to restore them on reuse.
 */
package com.brinevio.erp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;

import java.util.List;

public class ShowDetailAdapter extends BaseAdapter {
    /**
     * Null until setData is called; getCount then returns 0, so getView, which reads op, only runs
     * once data and op have been set together.
     */
    List<ShowItemDetailInfoResponse.DataBean> data;
    ShowDetailViewHolder mHolder;
    String op;

    public void setData(List<ShowItemDetailInfoResponse.DataBean> data, String op) {
        this.data = data;
        this.op = op;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by setData, so setData must have been called first; the new code
     * replaces the old one for every row, not only the added ones.
     */
    public void addData(List<ShowItemDetailInfoResponse.DataBean> data, String op) {
        this.data.addAll(data);
        this.op = op;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            mHolder = new ShowDetailViewHolder();
            view = View.inflate(viewGroup.getContext(), R.layout.item_new_show_detail, null);
            mHolder.tv1 = view.findViewById(R.id.tv1);
            mHolder.icon = view.findViewById(R.id.icon);
            mHolder.time = view.findViewById(R.id.time);
            mHolder.next = view.findViewById(R.id.next);
            mHolder.detail = view.findViewById(R.id.detail);
            mHolder.money = view.findViewById(R.id.money);
            mHolder.tv_rapid = (TextView) view.findViewById(R.id.tv_rapid);
            // Captured once per inflated row so that a row reused after showing an "sk" record can
            // get back its original label and money visibility.
            mHolder.tv1Default = mHolder.tv1.getText();
            mHolder.moneyDefaultVisibility = mHolder.money.getVisibility();
            view.setTag(mHolder);
        } else {
            mHolder = (ShowDetailViewHolder) view.getTag();
        }

        // Each listed code maps to one drawable; "qs" and "nt" both use the same one.
        switch (op) {
            case "qj":
                mHolder.icon.setImageResource(R.drawable.for_leave);
                break;
            case "wq":
                mHolder.icon.setImageResource(R.drawable.sign_card);
                break;
            case "bk":
                mHolder.icon.setImageResource(R.drawable.fill_card);
                break;
            case "cc":
                mHolder.icon.setImageResource(R.drawable.business_travel);
                break;
            case "rf":
                mHolder.icon.setImageResource(R.drawable.sick_leave);
                break;
            case "jb":
                mHolder.icon.setImageResource(R.drawable.overtime);
                break;
            case "bf":
                mHolder.icon.setImageResource(R.drawable.scrap);
                break;
            case "sg":
                mHolder.icon.setImageResource(R.drawable.apply_pur);
                break;
            case "wx":
                mHolder.icon.setImageResource(R.drawable.repair);
                break;
            case "ly":
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "if":
                mHolder.icon.setImageResource(R.drawable.inernal_files);
                break;
            case "yc":
                mHolder.icon.setImageResource(R.drawable.internal_car);
                break;
            case "yw":
                mHolder.icon.setImageResource(R.drawable.business_reim);
                break;
            case "yk":
                mHolder.icon.setImageResource(R.drawable.daily_approval);
                break;
            case "bx":
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "gz":
                mHolder.icon.setImageResource(R.drawable.stamp_application);
                break;
            case "bg":
                mHolder.icon.setImageResource(R.drawable.bill_of_lading);
                break;
            case "jk":
                mHolder.icon.setImageResource(R.drawable.loan_application);
                break;
            case "zz":
                mHolder.icon.setImageResource(R.drawable.formal_application);
                break;
            case "sy":
                mHolder.icon.setImageResource(R.drawable.trial_application);
                break;
            case "lz":
                mHolder.icon.setImageResource(R.drawable.resign_application);
                break;
            case "pu":
                mHolder.icon.setImageResource(R.drawable.accumulation_fund);
                break;
            case "fc":
                mHolder.icon.setImageResource(R.drawable.oil_subsidy);
                break;
            case "ss":
                mHolder.icon.setImageResource(R.drawable.social_security);
                break;
            case "hr":
                mHolder.icon.setImageResource(R.drawable.people_find);
                break;
            case "lf":
                mHolder.icon.setImageResource(R.drawable.file_borrow);
                break;
            case "wj":
                mHolder.icon.setImageResource(R.drawable.file_setup_inner);
                break;
            case "wr":
                mHolder.icon.setImageResource(R.drawable.job_summary);
                break;
            case "mpsq":
                mHolder.icon.setImageResource(R.drawable.business_card);
                break;
            case "sk":
                mHolder.icon.setImageResource(R.drawable.receivables_icon);
                break;
            case "bl":
                mHolder.icon.setImageResource(R.drawable.kaipiaoshenqingg);
                break;
            case "qs":
                mHolder.icon.setImageResource(R.drawable.request);
                break;
            case "nt":
                mHolder.icon.setImageResource(R.drawable.request);
                break;
        }
        setData(i, viewGroup);
        return view;
    }

    /**
     * Fills the text cells of mHolder for item i; the viewGroup only supplies resources for the
     * colors.
     */
    private void setData(int i, ViewGroup viewGroup) {


        mHolder.time.setText(data.get(i).getApplydate());
        // The title is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown as tags.
        mHolder.detail.setText(Html.fromHtml(data.get(i).getTitle()));
        // A step of "0" shows a fixed status text in gray; any other step shows the item's next
        // value in the highlight color, so step "2" with next "X" shows "X".
        if (data.get(i).getStep().equals("0")) {
            mHolder.next.setText("通过审核");
            mHolder.next.setTextColor(viewGroup.getResources().getColor(R.color.gray));
        }else {
            mHolder.next.setText(data.get(i).getNext());
            mHolder.next.setTextColor(viewGroup.getResources().getColor(R.color.fbc700));
        }
        // For "sk" the label, detail and money cells are overwritten: the detail set from the
        // title above is replaced by the paying company, and the money cell becomes visible with a
        // prefixed amount.
        if (op.equals("sk")){
            mHolder.tv1.setText("付款方:");
            mHolder.detail.setText(data.get(i).getSk_paycorp());
            mHolder.money.setVisibility(View.VISIBLE);
            mHolder.money.setText("金额:" + data.get(i).getSk_paymoney());
        } else {
            // Every other code restores the values saved at inflation, undoing any "sk" changes
            // left on a reused row.
            mHolder.tv1.setText(mHolder.tv1Default);
            mHolder.money.setVisibility(mHolder.moneyDefaultVisibility);
        }
    }

    /**
     * Holds the looked-up views plus the label text and money visibility the layout had when first
     * inflated.
     */
    class ShowDetailViewHolder {
        ImageView icon;
        TextView time, next, detail, money, tv_rapid,tv1;
        CharSequence tv1Default;
        int moneyDefaultVisibility;
    }
}
