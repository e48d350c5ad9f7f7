/*
 * Feeds a list view with completed work entries, one row per AccomplishWorkResponse.DataBean,
 * using the item_prepare_detail layout. setData replaces the list and addData appends to it, and
 * both trigger a redraw. getView then fills each row with the two name fields, the creation time,
 * the detail rendered as HTML and an avatar loaded through Glide. Row views are recycled, with
 * their holder kept in the view tag.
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
import com.brinevio.erp.mvp.module.work.AccomplishWorkResponse;

import java.util.List;

public class AccomplishWorkListAdapter extends BaseAdapter {

    /**
     * Null until setData runs, and getCount reports 0 until then; addData appends to this same
     * list, so setData with a non-null list must come first.
     */
    private List<AccomplishWorkResponse.DataBean> mData;
    String mOp;

    public void setData(List<AccomplishWorkResponse.DataBean> list, String op) {
        mData = list;
        mOp = op;
        notifyDataSetChanged();
    }

    public void addData(List<AccomplishWorkResponse.DataBean> list, String op) {
        mData.addAll(list);
        mOp = op;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public AccomplishWorkResponse.DataBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared across calls and reassigned at the start of each getView, so it only refers to the
     * row being bound during that call.
     */
    AccomplishHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its child views are looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_prepare_detail, null);
            mHolder = new AccomplishHolder();
            mHolder.applyTime = convertView.findViewById(R.id.applyTime);
            mHolder.applyName = convertView.findViewById(R.id.applyName);
            mHolder.detail = convertView.findViewById(R.id.detail);
            mHolder.icon = convertView.findViewById(R.id.icon);
            mHolder.tv_fname = convertView.findViewById(R.id.tv_fname);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AccomplishHolder) convertView.getTag();
        }
        mHolder.tv_fname.setText(mData.get(position).getFname());
        mHolder.applyName.setText(mData.get(position).getUname());
        mHolder.applyTime.setText(mData.get(position).getCreadetime());
        mDetail = mData.get(position).getDetail();
        // A null or empty detail becomes an empty string before it is parsed as HTML.
        if(TextUtils.isEmpty(mDetail)){
            mDetail = "";
        }

        mHolder.detail.setText(Html.fromHtml(mDetail));
        String truepic=mData.get(position).getTruepic();
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.default_head_img);
        // The placeholder shows until the picture loads, and loading into the holder's ImageView
        // replaces whatever image a recycled row last showed.
        Glide.with(parent.getContext())
                .load(truepic)
                .apply(options)
                .into(mHolder.icon);
        return convertView;
    }


    private String mDetail;

    class AccomplishHolder {
        TextView tv_fname;
        TextView applyName;
        TextView applyTime;
        TextView detail;
        ImageView icon;
    }

}
