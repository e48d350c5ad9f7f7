/*
 * Lists the pending applications of one kind, each row showing the applicant's name in a fixed
 * color, the time of the application, a detail text rendered from HTML and an avatar loaded by
 * Glide. The data list is read directly and a null list is counted as empty. Each row looks up its
 * views once and keeps them in a holder stored in the view's tag.
 */
package com.brinevio.erp.adapter;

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
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkListBean;

import java.util.List;

public class DoingWorkListAdapter extends BaseAdapter {
    List<DoingWorkListBean.DataBean> data;
    PrepareHolder mHolder;
    String prefix;
    public DoingWorkListAdapter(List<DoingWorkListBean.DataBean> data,String prefix) {
        this.data = data;
        this.prefix = prefix;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public DoingWorkListBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_prepare_detail, null);
            // The holder is filled only for a freshly inflated view; recycled views bring their
            // holder back through the tag.
            mHolder = new PrepareHolder();
            //什么时候申请
            mHolder.applyTime = (TextView) convertView.findViewById(R.id.applyTime);
            //申请人姓名
            mHolder.applyName = (TextView) convertView.findViewById(R.id.applyName);
            //详情,事由
            mHolder.detail = (TextView) convertView.findViewById(R.id.detail);
            //图标
            mHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(mHolder);
        }else{
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.applyName.setText(data.get(position).getUname());
        mHolder.applyName.setTextColor(parent.getResources().getColor(R.color.fbc700));
        mHolder.applyTime.setText(data.get(position).getCreadetime());

        String content = data.get(position).getDetail();
        // A null or empty detail becomes "" so Html.fromHtml always receives a string.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        mHolder.detail.setText(Html.fromHtml(content));

        // The default head image shows while the avatar loads, which also hides the previous
        // entry's avatar on a recycled row.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head_img);
        // The avatar URL is a fixed server prefix followed by the entry's relative picture path.
        Glide.with(parent.getContext()).load("http://erp.example/" + data.get(position).getTruepic()).apply(options).into(mHolder.icon);

        return convertView;
    }

    class PrepareHolder {
        TextView applyName;
        TextView applyTime;
        TextView detail;
        ImageView icon;
    }
}
