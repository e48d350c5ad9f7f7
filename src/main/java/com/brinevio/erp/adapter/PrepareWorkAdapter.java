/*
 * Lists pending-work categories in an AdapterView. Each row shows a title, a count on a fixed
 * badge background, and an icon picked from the entry's prefix code. getView reuses a recycled row
 * through the PrepareHolder in its tag and then rewrites every field, so the prefix switch has to
 * either set or clear the icon on every path. Icons come from bundled drawable and mipmap
 * resources, not from the network.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;

import java.util.List;

public class PrepareWorkAdapter extends BaseAdapter {
    /**
     * May be null; getCount then returns 0, so getView is not called.
     */
    List<PrepareWorkResponse.DataBean> data;
    /**
     * Scratch reference to the holder of the row currently being bound.
     */
    PrepareHolder mHolder;

    public PrepareWorkAdapter(List<PrepareWorkResponse.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry itself; any position outside 0 to count minus 1 throws, as does a null
        // list.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied.
            view = View.inflate(parent.getContext(), R.layout.item_prepare_work, null);
            mHolder = new PrepareHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) view.getTag();
        }
        // Title and count are written on every call, before the icon, because a recycled row still
        // shows the previous entry's values.
        mHolder.title.setText(data.get(position).getOpname());
        mHolder.num.setText(data.get(position).getCount());
        // The badge background is the same for every row, whatever the count.
        mHolder.num.setBackgroundResource(R.mipmap.wait_deal);
        // The prefix must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive. A prefix with no case
        // clears the icon.
        switch (data.get(position).getPrefix()) {
            // Each case ends in a break; without it the next case's assignment would overwrite the
            // icon. For example, prefix "qj" selects for_leave, while "QJ" falls to default and
            // leaves the icon empty.
            case "wr":
                mHolder.icon.setImageResource(R.drawable.job_summary);
                break;
            case "mpsq":
                mHolder.icon.setImageResource(R.drawable.business_card);
                break;
            case "gz":
                mHolder.icon.setImageResource(R.drawable.stamp_application);
                break;
            case "wq":
                mHolder.icon.setImageResource(R.drawable.sign_card);
                break;
            // bx and yw share the admin_reim drawable, so the two codes look alike in the list.
            case "bx":
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "jb":
                mHolder.icon.setImageResource(R.drawable.overtime);
                break;
            case "bk"://补卡
                mHolder.icon.setImageResource(R.drawable.fill_card);
                break;
            case "qj":
                mHolder.icon.setImageResource(R.drawable.for_leave);
                break;
            // jk and ly both map to get_use.
            case "jk":
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "cc":
                mHolder.icon.setImageResource(R.drawable.business_travel);
                break;
            case "rf":
                mHolder.icon.setImageResource(R.drawable.sick_leave);
                break;
            case "yw":
                mHolder.icon.setImageResource(R.drawable.admin_reim);
                break;
            case "yk":
                mHolder.icon.setImageResource(R.drawable.daily_approval);
                break;
            case "sg":
                mHolder.icon.setImageResource(R.drawable.apply_pur);
                break;
            case "ly":
                mHolder.icon.setImageResource(R.drawable.get_use);
                break;
            case "wx":
                mHolder.icon.setImageResource(R.drawable.repair);
                break;
            case "bf":
                mHolder.icon.setImageResource(R.drawable.scrap);
                break;
            case "nt":
                mHolder.icon.setImageResource(R.drawable.release_announcement);
                break;
            case "de":
                mHolder.icon.setImageResource(R.drawable.extra_docum_examin);
                break;
            case "qs":
                mHolder.icon.setImageResource(R.drawable.request);
                break;
            case "hr":
                mHolder.icon.setImageResource(R.drawable.people_find);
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
            case "ss":
                mHolder.icon.setImageResource(R.drawable.social_security);
                break;
            case "pu":
                mHolder.icon.setImageResource(R.drawable.accumulation_fund);
                break;
            case "fc":
                mHolder.icon.setImageResource(R.drawable.oil_subsidy);
                break;
            case "bg":
                mHolder.icon.setImageResource(R.drawable.bill_of_lading);
                break;
            case "lf":
                mHolder.icon.setImageResource(R.drawable.file_borrow);
                break;
            case "jm":
                mHolder.icon.setImageResource(R.drawable.receive_remission);
                break;
            // yc and dr use two separate drawables, driver_use_car and its review variant.
            case "yc":
                mHolder.icon.setImageResource(R.drawable.driver_use_car);
                break;
            case "dr":
                mHolder.icon.setImageResource(R.drawable.driver_use_car_review);
                break;
            // Case labels are plain strings, so a Java keyword such as "if" is a valid label here.
            case "if":
                mHolder.icon.setImageResource(R.drawable.inernal_files);
                break;
            case "wj":
                mHolder.icon.setImageResource(R.drawable.file_setup_inner);
                break;
            case "mt":
                mHolder.icon.setImageResource(R.drawable.apply_meeting);
                break;
            case "zp":
                mHolder.icon.setImageResource(R.drawable.apply_entry);
                break;
            case "wf":
                mHolder.icon.setImageResource(R.drawable.logistics_orders);
                break;
            case "fd":
                mHolder.icon.setImageResource(R.drawable.place_orders);
                break;
            case "kq":
                mHolder.icon.setImageResource(R.drawable.attendance_confirmation);
                break;
            case "td":
                mHolder.icon.setImageResource(R.drawable.export_orders);
                break;
            case "wl":
                mHolder.icon.setImageResource(R.drawable.financial_dealings);
                break;
            case "om":
                mHolder.icon.setImageResource(R.drawable.sales_orders);
                break;
            case "hc":
                mHolder.icon.setImageResource(R.drawable.staffmobilization);
                break;
            case "sk":
                mHolder.icon.setImageResource(R.drawable.receivables_icon);
                break;
            case "kh":
                mHolder.icon.setImageResource(R.drawable.customer_icom);
                break;
            case "gf":
                mHolder.icon.setImageResource(R.drawable.personal_change);
                break;
            // From here to the last case the icons come from mipmap resources instead of
            // drawables; setImageResource accepts either.
            case "ys":
                mHolder.icon.setImageResource(R.mipmap.hecha_icon);
                break;
            case "jz":
                mHolder.icon.setImageResource(R.mipmap.jianzhuang);
                break;
            case "fy":
                mHolder.icon.setImageResource(R.mipmap.fyxg);
                break;
            case "mq":
                mHolder.icon.setImageResource(R.mipmap.conference_leave);
                break;
            // Matching is on the whole string, so "kjtd" matches only this exact four-letter code
            // and a shorter "kj" would fall to default.
            case "kjtd":
                mHolder.icon.setImageResource(R.mipmap.kuajingwuliu);
                break;
            case "zs":
                mHolder.icon.setImageResource(R.mipmap.zhuanyue);
                break;
            case "bl":
                mHolder.icon.setImageResource(R.mipmap.kaipiaoshenqingg);
                break;
            case "pt":
                mHolder.icon.setImageResource(R.mipmap.htsh);
                break;
            // Clearing is required on recycled rows; without it an unknown prefix would show
            // whatever icon the view had for its previous entry.
            default:
                mHolder.icon.setImageDrawable(null);
                break;
        }

        return view;
    }


    /**
     * Extends RecyclerView.ViewHolder only to carry view references, which are looked up once per
     * inflated row and reused through the view tag.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView title, num;
        ImageView icon;

        public PrepareHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
        }
    }


}
