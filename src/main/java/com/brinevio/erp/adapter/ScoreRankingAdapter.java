/*
 * Fills a ranking ListView in which each row shows a member's total score, name, avatar and rank,
 * reusing row views through a cached ViewHolder. Ranks come from the bean's zero-based paiming:
 * the first three get medal images and lower ranks a one-based number. Every bind resets the
 * avatar so a recycled row does not keep the picture of the member it showed before. addData
 * appends to the held list and setData replaces it; both redraw.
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
import com.brinevio.erp.mvp.module.ScoreRankingBean;

import java.util.List;

public class ScoreRankingAdapter extends BaseAdapter{
    private Context context;
    /**
     * Public and shared by reference; addData needs it non-null since it calls addAll on it.
     */
    public List<ScoreRankingBean.DataBean> list;
    private LayoutInflater mInflater;

    public ScoreRankingAdapter(Context context, List<ScoreRankingBean.DataBean> list){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void addData(List<ScoreRankingBean.DataBean> newList){
        list.addAll(newList);
        notifyDataSetChanged();
    }

    public void setData(List<ScoreRankingBean.DataBean> newList){
        list = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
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
            // Inflated against the parent without attaching, so the row's layout params come from
            // the ListView.
            convertView = mInflater.inflate(R.layout.rank_item, parent,
                    false);
            holder = new ViewHolder();
            holder.num = (TextView) convertView
                    .findViewById(R.id.num);
            holder.name = (TextView) convertView
                    .findViewById(R.id.name);
            holder.pm_txt = (TextView) convertView
                    .findViewById(R.id.pm_txt);
            holder.pm_img = (ImageView) convertView.findViewById(R.id.pm_img);
            holder.headimg = (ImageView) convertView
                    .findViewById(R.id.headimg);
            holder.bfText = (TextView) convertView
                    .findViewById(R.id.bfText);
            holder.cText = (TextView) convertView
                    .findViewById(R.id.cText);
            holder.arrow_up_yellow = (ImageView) convertView
                    .findViewById(R.id.arrow_up_yellow);
            holder.icon_points_yellow = (ImageView) convertView
                    .findViewById(R.id.icon_points_yellow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These three are set the same way for every row.
        holder.bfText.setVisibility(View.GONE);
        holder.cText.setVisibility(View.GONE);
        holder.icon_points_yellow.setVisibility(View.VISIBLE);
        ScoreRankingBean.DataBean bean = list.get(position);
        holder.num.setText(String.valueOf(bean.getScore_total()));
        holder.name.setText(bean.getScore_uname());
        // A non-empty head path is loaded from the server, relative to its base address.
        if(bean.getU_headpic()!=null && !"".equals(bean.getU_headpic())){
            Glide.with(parent.getContext()).load("http://erp.example/" + bean.getU_headpic()).into(holder.headimg);
        }else{
            // Clearing first cancels any load still running for the recycled ImageView, so it
            // cannot replace the default picture later.
            Glide.with(parent.getContext()).clear(holder.headimg);
            holder.headimg.setImageResource(R.mipmap.default_head_img);
        }
        // paiming 0, 1 and 2 show the images for first, second and third place.
        if(bean.getPaiming() == 0){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no1);
        }
        if(bean.getPaiming() == 1){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no2);
        }
        if(bean.getPaiming() == 2){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no3);
        }
        if(bean.getPaiming() > 2){
            holder.pm_img.setVisibility(View.GONE);
            holder.pm_txt.setVisibility(View.VISIBLE);
            // Converts zero-based to one-based, so paiming 5 shows "6".
            holder.pm_txt.setText(String.valueOf(bean.getPaiming() + 1));
        }
        return convertView;
    }

    /**
     * Views are found once per row and kept in the row's tag.
     */
    public static class ViewHolder {
        TextView num;
        TextView name;
        TextView pm_txt;
        ImageView pm_img;
        ImageView headimg;
        TextView bfText;
        TextView cText;
        ImageView arrow_up_yellow;
        ImageView icon_points_yellow;
    }
}
