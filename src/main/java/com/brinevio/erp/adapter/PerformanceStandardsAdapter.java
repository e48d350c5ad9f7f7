/*
 * Lists people's results for a ranking screen, with each row showing a percentage, a name, an
 * avatar and a rank badge. Rows inflate rank_item once and keep their views in a ViewHolder tag.
 * Every bind resets the fixed text and the visibility before filling in data, so a recycled row
 * does not carry over its earlier state. addData appends to the current list and setData swaps it,
 * and both are followed by a full refresh.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ResultssBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceStandardsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Public and not copied, so anyone holding this reference shares the list that the rows read
     * from.
     */
    public List<ResultssBean.DataBean> list;

    public PerformanceStandardsAdapter(Context context, List<ResultssBean.DataBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }
    public void addData(List<ResultssBean.DataBean> list){
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        // Appends into the current list object, which may be the one given to the constructor or
        // to setData.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<ResultssBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the row take its layout params
            // from the ListView, which then adds the row itself.
            convertView = mInflater.inflate(R.layout.rank_item, parent, false);
            holder = new ViewHolder();
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.num1 = (TextView) convertView.findViewById(R.id.num1);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.pm_txt = (TextView) convertView.findViewById(R.id.pm_txt);
            holder.pm_img = (ImageView) convertView.findViewById(R.id.pm_img);
            holder.headimg = (ImageView) convertView.findViewById(R.id.headimg);
            holder.bfText = (TextView) convertView.findViewById(R.id.bfText);
            holder.cText = (TextView) convertView.findViewById(R.id.cText);
            holder.arrow_up_yellow = (ImageView) convertView.findViewById(R.id.arrow_up_yellow);
            holder.icon_points_yellow = (ImageView) convertView.findViewById(R.id.icon_points_yellow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bfText.setText("完成");
        holder.cText.setVisibility(View.GONE);
        ResultssBean.DataBean bean = list.get(position);
        // Only num1 is shown, holding the result with a percent sign (85 becomes 85%). num and
        // cText are hidden on every bind.
        holder.num1.setVisibility(View.VISIBLE);
        holder.num.setVisibility(View.GONE);
        holder.num1.setText(bean.getResults() + "%");
        holder.name.setText(bean.getUname());
        // A missing or empty picture path falls back to the default image. Any other path is
        // appended to a fixed server address and loaded by Glide into the avatar.
        if (bean.getU_headpic() == null || "".equals(bean.getU_headpic())) {
            holder.headimg.setImageResource(R.mipmap.default_head_img);
        }else {
            Glide.with(parent.getContext()).load("http://erp-server.example/" + bean.getU_headpic()).into(holder.headimg);
        }
        // Rank counts from zero, so 0, 1 and 2 get the no1, no2 and no3 images with the text
        // hidden.
        if (bean.getPaiming() == 0) {
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no1);
        }
        if (bean.getPaiming() == 1) {
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no2);
        }
        if (bean.getPaiming() == 2) {
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no3);
        }
        // From fourth place on, the image is hidden and the text shows the rank counted from one,
        // so 3 shows as 4. A negative rank matches no branch and keeps whatever badge the recycled
        // row had.
        if (bean.getPaiming() > 2) {
            holder.pm_img.setVisibility(View.GONE);
            holder.pm_txt.setVisibility(View.VISIBLE);
            String pm = String.valueOf(bean.getPaiming() + 1);
            holder.pm_txt.setText(pm);
        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; getView fills its fields from rank_item.
     */
    public static class ViewHolder {
        TextView num, name, num1, cText, bfText, pm_txt;
        ImageView headimg, pm_img, arrow_up_yellow, icon_points_yellow;
    }
}
