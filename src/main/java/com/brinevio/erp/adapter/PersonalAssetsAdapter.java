/*
 * Lists one of three groups from a PersonalAssetsBean.DataBean. The type fixed at construction
 * selects the group. Type 0 reads user_assets, type 1 reads user_ly, and other types read user_sg.
 * The same type also decides which item layout getView inflates and which fields PrepareHolder
 * looks up. getCount and getItem treat every type other than 0 and 1 as the sg list, while getView
 * binds sg fields only when type is exactly 2.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.PersonalAssetsBean;

public class PersonalAssetsAdapter extends BaseAdapter {

    /**
     * Must be non-null, and so must the list that type selects. getCount and getItem read it with
     * no null check.
     */
    private PersonalAssetsBean.DataBean data1;
    private Context context;
    /**
     * Fixed for the life of the adapter, so every recycled view uses the same layout and holder
     * fields.
     */
    private int type;
    private int mOp;

    public PersonalAssetsAdapter(PersonalAssetsBean.DataBean data, Context context, int type) {
        this.data1 = data;
        this.context = context;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Lets callers know which list getItem indexes, and so which bean class it returns.
     */
    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        if (type == 0) {
            return data1.getUser_assets().size();
        } else if (type == 1) {
            return data1.getUser_ly().size();
        } else {
            return data1.getUser_sg().size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (type == 0) {
            return data1.getUser_assets().get(position);
        } else if (type == 1) {
            return data1.getUser_ly().get(position);
        } else {
            return data1.getUser_sg().get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrepareHolder holder = null;
        // The layout is chosen only when a new view is inflated. Reuse depends on all views
        // sharing the single type.
        if (convertView == null) {
            if (type == 0) {
                convertView = View.inflate(parent.getContext(), R.layout.personal_assets_item, null);
            } else if (type == 1) {
                convertView = View.inflate(parent.getContext(), R.layout.personal_assets_ly_item, null);
            } else {
                convertView = View.inflate(parent.getContext(), R.layout.personal_assets_sg_item, null);
            }
            holder = new PrepareHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PrepareHolder) convertView.getTag();
        }
        if (type == 0) {
            holder.as_name.setText("资产名称:" + data1.getUser_assets().get(position).getAs_name());
            holder.as_num.setText("资产编号:" + data1.getUser_assets().get(position).getAs_num());
            holder.as_place.setText("存放地点:" + data1.getUser_assets().get(position).getAs_place());
            // Wraps as_other in a font tag so that Html.fromHtml draws it in red after the plain
            // prefix.
            String encodedString = "说    明:" + "<font color='#FF0000'>" + data1.getUser_assets().get(position).getAs_other() + "</font>";
            holder.as_people.setText(Html.fromHtml(encodedString));
            // h_pic is a path relative to the server base. An empty value clears h_pic.
            if (!data1.getUser_assets().get(position).getH_pic().equals("")){
                Glide.with(context).load("http://erp.example/"+data1.getUser_assets().get(position).getH_pic()).into(holder.h_pic);
            } else {
                // Clearing also cancels any load started for the row this view showed before, so a
                // recycled view does not show that picture.
                Glide.with(context).clear(holder.h_pic);
            }
            // Only a value equal to this exact label restores the layout's original colours. Any
            // other value shows the second label in grey 0xff666666.
            if (data1.getUser_assets().get(position).getAs_state().equals("未提交")) {
                holder.as_state.setText("未提交");
                holder.as_state.setTextColor(holder.as_stateColors);
            }else{
                holder.as_state.setText("已提交");
                holder.as_state.setTextColor(0xff666666);
            }
        } else if (type == 1) {
            holder.ly_type.setText(data1.getUser_ly().get(position).getLy_type());
            holder.ly_name.setText(data1.getUser_ly().get(position).getLy_name());
            holder.ly_unit.setText(data1.getUser_ly().get(position).getLy_unit());
            holder.ly_num.setText(data1.getUser_ly().get(position).getLy_num());
            holder.ly_remarks.setText(data1.getUser_ly().get(position).getLy_remarks());
            holder.applydate.setText(data1.getUser_ly().get(position).getApplydate());
        } else if (type == 2) {
            holder.sg_name.setText(data1.getUser_sg().get(position).getSg_name());
            holder.sg_type.setText(data1.getUser_sg().get(position).getSg_type());
            holder.sg_num.setText(data1.getUser_sg().get(position).getSg_num());
            holder.sg_money.setText(data1.getUser_sg().get(position).getSg_money());
            holder.sg_applydate.setText(data1.getUser_sg().get(position).getSg_applydate());
        }
        return convertView;
    }

    /**
     * Holds row views through the view tag. Only the fields for the current type are looked up,
     * and the rest stay null.
     */
    public class PrepareHolder extends RecyclerView.ViewHolder {
        TextView as_name;
        TextView as_num;
        ImageView h_pic;
        TextView as_place;
        TextView as_state;
        ColorStateList as_stateColors;
        TextView as_people;
        TextView ly_type;
        TextView ly_name;
        TextView ly_unit;
        TextView ly_num;
        TextView ly_remarks;
        TextView applydate;
        TextView sg_name;
        TextView sg_type;
        TextView sg_num;
        TextView sg_money;
        TextView sg_applydate;

        public PrepareHolder(View itemView) {
            super(itemView);
            // Reads the outer adapter's type, which only works because this is an inner class.
            if (type == 0) {
                as_name = (TextView) itemView.findViewById(R.id.as_name);
                as_num = (TextView) itemView.findViewById(R.id.as_num);
                h_pic = (ImageView) itemView.findViewById(R.id.h_pic);
                as_place = (TextView) itemView.findViewById(R.id.as_place);
                as_state = (TextView) itemView.findViewById(R.id.as_state);
                // Captured once, before any bind changes the colour, so that a recycled view
                // previously turned grey can get its original colours back.
                as_stateColors = as_state.getTextColors();
                as_people = (TextView) itemView.findViewById(R.id.as_people);
            } else if (type == 1) {
                ly_type = (TextView) itemView.findViewById(R.id.ly_type);
                ly_name = (TextView) itemView.findViewById(R.id.ly_name);
                ly_unit = (TextView) itemView.findViewById(R.id.ly_unit);
                ly_num = (TextView) itemView.findViewById(R.id.ly_num);
                ly_remarks = (TextView) itemView.findViewById(R.id.ly_remarks);
                applydate = (TextView) itemView.findViewById(R.id.applydate);
            } else {
                sg_name = (TextView) itemView.findViewById(R.id.sg_name);
                sg_type = (TextView) itemView.findViewById(R.id.sg_type);
                sg_num = (TextView) itemView.findViewById(R.id.sg_num);
                sg_money = (TextView) itemView.findViewById(R.id.sg_money);
                sg_applydate = (TextView) itemView.findViewById(R.id.sg_applydate);
            }

        }
    }
}
