/*
 * Shows ZcsgBean rows in the item_pop_sg layout, each with four text fields and a pressed or
 * unpressed icon taken from the bean's isSelect flag. getData hands back the list the adapter
 * draws from, so a caller can read or flip the select flags and then refresh. Views are reused
 * through convertView and a holder kept in the view's tag.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;

import java.util.List;

public class ZcsgAdapter extends BaseAdapter {

    List<ZcsgBean> bailor;
    JKExtrasMtHolder mHolder;

    public ZcsgAdapter(List<ZcsgBean> bailor) {
        this.bailor = bailor;
    }

    /**
     * Holds the bean being bound; each getView call overwrites it before any field is read.
     */
    private ZcsgBean mZcsgBean;
    @Override
    public int getCount() {
        // Returns 0 when the list is null.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_sg, null);
            mHolder = new JKExtrasMtHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (JKExtrasMtHolder) convertView.getTag();
        }
        mZcsgBean =bailor.get(position);
        mHolder.name.setText(mZcsgBean.getSg_number());
        mHolder.zcname.setText(mZcsgBean.getSg_name());
        mHolder.num.setText(mZcsgBean.getSg_money());
        mHolder.price.setText(mZcsgBean.getSg_num());
        // Both branches set the icon, so a recycled row always reflects this bean's flag.
        if (mZcsgBean.isSelect()){
            mHolder.state.setImageResource(R.drawable.choose_pressed);
        }else {
            mHolder.state.setImageResource(R.drawable.choose_unpressed);
        }

        return convertView;
    }
    public List<ZcsgBean> getData(){
        // Returns the same list the adapter renders, not a copy, so changes made through it appear
        // on the next redraw.
        return bailor;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    class JKExtrasMtHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView zcname;
        TextView num;
        TextView price;
        ImageView state;
        public JKExtrasMtHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            zcname = view.findViewById(R.id.zcname);
            num = view.findViewById(R.id.num);
            price = view.findViewById(R.id.price);
            state = view.findViewById(R.id.state);
        }
    }
}
