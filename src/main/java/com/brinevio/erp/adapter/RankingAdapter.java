/*
 * Builds ranking rows for a ListView. Each row shows a count, a name, a head image and a rank, and
 * the unit labels depend on the adapter-wide type and role. getPaiming is a zero-based rank:
 * values 0, 1 and 2 show the no1, no2 and no3 images, and larger values show rank+1 as text. A
 * missing head path falls back to a default image; otherwise Glide loads the path appended to a
 * fixed base URL. Views are cached in a ViewHolder kept in the row's tag, and item ids are
 * positions.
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
import com.brinevio.erp.mvp.module.RankingBean;

import java.util.List;

public class RankingAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        TextView num, name;
        TextView pm_txt;
        TextView cText, bfText;
        ImageView headimg, pm_img;
    }

    private List<RankingBean.DataBean> list;
    /**
     * Only the values 0 and 1 match the label branches in getView; any other value sets no label
     * and leaves the layout's text.
     */
    private int type = 1;
    private int role = 1;    //     1是拜访人    0是被拜访人


    public RankingAdapter(Context context, List<RankingBean.DataBean> list, int type, int role) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.role = role;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives an empty ListView instead of a NullPointerException.
        if (list== null){
            return 0;
        }
        return list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.rank_item, parent, false);
            holder = new ViewHolder();
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.pm_txt = (TextView) convertView.findViewById(R.id.pm_txt);
            holder.pm_img = (ImageView) convertView.findViewById(R.id.pm_img);
            holder.headimg = (ImageView) convertView.findViewById(R.id.headimg);
            holder.cText = (TextView) convertView.findViewById(R.id.cText);
            holder.bfText = (TextView) convertView.findViewById(R.id.bfText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // type picks the unit label and role picks the wording. bfText is only written when role
        // is 0, so with role 1 it keeps its layout text.
        if (type == 1 && role == 1) {
            holder.cText.setText( " 人");

        }
        if (type == 0 && role == 1) {
            holder.cText.setText( " 次");
        }
        if (type == 1 && role == 0) {
            holder.bfText.setText( "被 ");
            holder.cText.setText( " 人拜访");
        }
        if (type == 0 && role == 0) {
            holder.bfText.setText( "被拜访 ");
            holder.cText.setText( " 次");
        }

        RankingBean.DataBean dataBean = list.get(position);
        holder.num.setText(String.valueOf(dataBean.getNum()));
        holder.name.setText(dataBean.getName());
        // Both a null head and an empty head fall back to the bundled default image.
        if (dataBean.getHead()==null||"".equals(dataBean.getHead())){
            holder.headimg.setImageResource(R.mipmap.default_head_img);
        }else {
            Glide.with(parent.getContext()).load("http://erp.example/" + dataBean.getHead()).into(holder.headimg);
        }
        // Each rank branch sets visibility on both pm_img and pm_txt, because a recycled row may
        // have shown the other kind.
        if (dataBean.getPaiming()==0){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no1);
        }
        if (dataBean.getPaiming()==1){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no2);
        }

        if (dataBean.getPaiming()==2){
            holder.pm_img.setVisibility(View.VISIBLE);
            holder.pm_txt.setVisibility(View.GONE);
            holder.pm_img.setImageResource(R.mipmap.no3);
        }

        // Converts the zero-based rank to a displayed one; for example, a paiming of 5 shows "6".
        // A negative value matches no branch and keeps the recycled row's state.
        if (dataBean.getPaiming()>2){
            holder.pm_img.setVisibility(View.GONE);
            holder.pm_txt.setVisibility(View.VISIBLE);
            holder.pm_txt.setText( String.valueOf(dataBean.getPaiming() + 1));
        }
        return convertView;
    }
}
