/*
 * Binds pending work entries, one PrepareResponse.DataBean per row, into the item_prepare_detail
 * layout, with the list and a prefix given at construction. Each row shows the applicant name in
 * the fbc700 color, the creation time, the detail parsed as HTML, an urgent marker and an avatar
 * loaded by Glide. Row views are recycled through a holder kept in the view tag.
 */
package com.brinevio.erp.adapter.work;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.work.PrepareResponse;

import java.util.List;

public class PrepareListAdapter extends BaseAdapter {

    List<PrepareResponse.DataBean> data;
    String prefix;

    public PrepareListAdapter(List<PrepareResponse.DataBean> data, String prefix) {
        this.data = data;
        this.prefix = prefix;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public PrepareResponse.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reassigned on every getView call and only meaningful within that call.
     */
    PrepareHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_prepare_detail, null);
            mHolder = new PrepareHolder();
            mHolder.applyTime = convertView.findViewById(R.id.applyTime);
            mHolder.applyName = convertView.findViewById(R.id.applyName);
            mHolder.detail = convertView.findViewById(R.id.detail);
            mHolder.icon = convertView.findViewById(R.id.icon);
            mHolder.tv_rapid = convertView.findViewById(R.id.tv_rapid);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.applyName.setText(data.get(position).getUname());
        mHolder.applyName.setTextColor(parent.getResources().getColor(R.color.fbc700));
        mHolder.applyTime.setText(data.get(position).getCreadetime());
        String detail = data.get(position).getDetail();
        // A null or empty detail is turned into an empty string for Html.fromHtml.
        if (TextUtils.isEmpty(detail)) {
            detail = "";
        }

        // getIsurgent must not return null. The value "2" shows the urgent marker and any other
        // value hides it; both cases are set because recycled rows keep their last visibility.
        if (data.get(position).getIsurgent().equals("2")) {
            mHolder.tv_rapid.setVisibility(View.VISIBLE);
        } else {
            mHolder.tv_rapid.setVisibility(View.GONE);
        }

        mHolder.detail.setText(Html.fromHtml(detail));
        String truepic=data.get(position).getTruepic();
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.default_head_img);
        // The default head image shows as a placeholder until the picture for this row loads into
        // the recycled ImageView.
        Glide.with(parent.getContext())
                .load(truepic)
                .apply(options)
                .into(mHolder.icon);
        return convertView;
    }

    class PrepareHolder {
        TextView applyName;
        TextView applyTime;
        TextView detail;
        TextView tv_rapid;
        ImageView icon;
    }

}
