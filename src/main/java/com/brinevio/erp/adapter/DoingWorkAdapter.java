/*
 * Fills a plain list of pending-work categories, each row showing a title, a count over a fixed
 * badge background and an icon picked from the entry's prefix code. The list given to the
 * constructor is read directly, with a null list counted as empty. Each row inflates its layout
 * once and keeps a holder in the view's tag, so recycled rows skip the view lookups.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;

import java.util.List;

public class DoingWorkAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor; getCount guards against null but getItem and getView
     * index into it directly.
     */
    List<DoingWorkBean.DataBean> data;
    /**
     * Points at the holder of the row most recently bound and is reassigned on every getView call.
     */
    PrepareHolder mHolder;

    public DoingWorkAdapter(List<DoingWorkBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never calls getView on it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated view gets a new holder; a recycled view already carries one in
        // its tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_prepare_work, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.title.setText(data.get(position).getName());
        // The count is set exactly as the bean returns it, and the badge background is reapplied
        // on every bind so recycled rows always show it.
        mHolder.num.setText(data.get(position).getCount());
        mHolder.num.setBackgroundResource(R.mipmap.wait_deal);
        // Switching on a String compares with equals, so the prefix must be non-null and must
        // match a case exactly, including letter case.
        switch (data.get(position).getPrefix()) {
            // Every branch sets the icon on each bind, so a recycled row never keeps the icon of
            // the entry it showed before.
            case "mt":
                mHolder.icon.setImageResource(R.drawable.apply_meeting);
                break;
            case "hc":
                mHolder.icon.setImageResource(R.drawable.staffmobilization);
                break;
            case "kq":
                mHolder.icon.setImageResource(R.drawable.attendance_confirmation);
                break;
            case "zp":
                mHolder.icon.setImageResource(R.drawable.apply_entry);
                break;
            // "bx" and "yw" both map to the same admin_reim drawable.
            case "bx":
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "qj":
                mHolder.icon.setImageResource(R.drawable.for_leave);
                break;
            case "bk":
                mHolder.icon.setImageResource(R.drawable.fill_card);
                break;
            case "jb":
                mHolder.icon.setImageResource(R.drawable.overtime);
                break;
            case "nt":
                mHolder.icon.setImageResource(R.drawable.release_announcement);
                break;
            case "rf":
                mHolder.icon.setImageResource(R.drawable.sick_leave);
                break;
            case "hr":
                mHolder.icon.setImageResource(R.drawable.people_find);
                break;
            case "fc":
                mHolder.icon.setImageResource(R.drawable.oil_subsidy);
                break;
            case "lf":
                mHolder.icon.setImageResource(R.drawable.file_borrow);
                break;
            case "de":
                mHolder.icon.setImageResource(R.drawable.extra_docum_examin);
                break;
            case "cc":
                mHolder.icon.setImageResource(R.drawable.business_travel);
                break;
            // "jk" and "ly" both map to the same get_use drawable.
            case "jk":
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "bf":
                mHolder.icon.setImageResource(R.drawable.scrap);
                break;
            case "mq":
                // Some codes use a mipmap and others a drawable; setImageResource accepts an id
                // from either folder.
                mHolder.icon.setImageResource(R.mipmap.conference_leave);
                break;
            case "gz":
                mHolder.icon.setImageResource(R.drawable.stamp_application);
                break;
            case "wr":
                mHolder.icon.setImageResource(R.drawable.job_summary);
                break;
            case "om":
                mHolder.icon.setImageResource(R.drawable.sales_orders);
                break;
            case "sg":
                mHolder.icon.setImageResource(R.drawable.apply_pur);
                break;
            case "ly":
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "jz":
                mHolder.icon.setImageResource(R.mipmap.jianzhuang);
                break;
            case "fy":
                mHolder.icon.setImageResource(R.mipmap.fyxg);
                break;
            // "mpsq" is the only four-letter code here; a prefix such as "mp" would not match it
            // and falls to the default branch.
            case "mpsq":
                mHolder.icon.setImageResource(R.drawable.business_card);
                break;
            case "zz":
                mHolder.icon.setImageResource(R.drawable.formal_application);
                break;
            case "zs":
                mHolder.icon.setImageResource(R.mipmap.zhuanyue);
                break;
            case "sy":
                mHolder.icon.setImageResource(R.drawable.trial_application);
                break;
            case "qs":
                mHolder.icon.setImageResource(R.drawable.request);
                break;
            case "lz":
                mHolder.icon.setImageResource(R.drawable.resign_application);
                break;
            case "ss":
                mHolder.icon.setImageResource(R.drawable.social_security);
                break;
            case "td":
                mHolder.icon.setImageResource(R.drawable.export_orders);
                break;
            case "fd":
                mHolder.icon.setImageResource(R.drawable.place_orders);
                break;
            case "wf":
                mHolder.icon.setImageResource(R.drawable.logistics_orders);
                break;
            case "dr":
                mHolder.icon.setImageResource(R.drawable.driver_use_car_review);
                break;
            case "yw":
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "pt":
                mHolder.icon.setImageResource(R.mipmap.htsh);
                break;
            case "ys":
                mHolder.icon.setImageResource(R.mipmap.hecha_icon);
                break;
            case "pu":
                mHolder.icon.setImageResource(R.drawable.accumulation_fund);
                break;
            case "wl":
                mHolder.icon.setImageResource(R.drawable.financial_dealings);
                break;
            case "sk":
                mHolder.icon.setImageResource(R.drawable.receivables_icon);
                break;
            case "yk":
                mHolder.icon.setImageResource(R.drawable.daily_approval);
                break;
            case "jm":
                mHolder.icon.setImageResource(R.drawable.receive_remission);
                break;
            case "kh":
                mHolder.icon.setImageResource(R.drawable.customer_icom);
                break;
            case "bg":
                mHolder.icon.setImageResource(R.drawable.bill_of_lading);
                break;
            case "wx":
                mHolder.icon.setImageResource(R.drawable.repair);
                break;
            case "wq":
                mHolder.icon.setImageResource(R.drawable.sign_card);
                break;
            case "if":
                mHolder.icon.setImageResource(R.drawable.inernal_files);
                break;
            case "wj":
                mHolder.icon.setImageResource(R.drawable.file_setup_inner);
                break;
            case "yc":
                mHolder.icon.setImageResource(R.drawable.driver_use_car);
                break;
            case "gf":
                mHolder.icon.setImageResource(R.drawable.personal_change);
                break;
            // An unmatched prefix clears the icon.
            default:
                // Clearing is needed because the holder may belong to a recycled row that still
                // shows another entry's icon.
                mHolder.icon.setImageDrawable(null);
                break;
        }
        // The same view is returned whether it was inflated or recycled, now bound to this
        // position.
        return convertView;
    }

    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        TextView num;

        public PrepareHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
        }
    }

}
