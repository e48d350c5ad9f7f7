/*
 * Shows a pickable list of SgBean records in a BaseAdapter-backed list. Row views come from
 * R.layout.item_pop_sg and cache their child views in a holder stored as the view tag. Each row
 * shows four string fields and a state image chosen from the bean's isSelect flag. Unlike the
 * other picker adapters here, binding writes nothing to shared preferences; callers read the
 * selection back through getData, which returns the adapter's own list.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;

import java.util.List;

public class BxSgAdapter extends BaseAdapter {
    /**
     * Held by reference; a null list gives zero rows, so getView never indexes into it.
     */
    List<BxExtrasResponse_new.VoucherBean.SgBean> bailor;
    /**
     * Overwritten on each bind and holds only the most recently bound bean.
     */
    private BxExtrasResponse_new.VoucherBean.SgBean mZcsgBean;
    JKExtrasMtHolder mHolder;

    public BxSgAdapter(List<BxExtrasResponse_new.VoucherBean.SgBean> bailor){
        this.bailor = bailor;
    }
    @Override
    public int getCount() {
        return bailor == null ? 0 :bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated only when no recycled one is offered. Otherwise the cached
        // holder is cast back from the tag, which only works because this adapter tags every row
        // it creates.
        if(convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_sg,null);
            mHolder = new JKExtrasMtHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (JKExtrasMtHolder) convertView.getTag();
        }

        mZcsgBean = bailor.get(position);
        mHolder.name.setText(mZcsgBean.getSg_number());
        mHolder.zcname.setText(mZcsgBean.getSg_name_all());
        mHolder.num.setText(mZcsgBean.getSg_num_all());
        mHolder.price.setText(mZcsgBean.getSg_detail());


        // Selected rows use the process_passed drawable, not the choose_pressed image that the
        // other picker adapters use.
        if(mZcsgBean.isSelect()){
            mHolder.state.setImageResource(R.drawable.process_passed);
        }else{
            mHolder.state.setImageResource(R.drawable.choose_unpressed);
        }

        return convertView;
    }
    public List<BxExtrasResponse_new.VoucherBean.SgBean> getData(){
        return bailor;
    }

    /**
     * Caches the row's four text views and state image so recycled rows skip findViewById.
     */
    class JKExtrasMtHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView zcname;
        TextView num;
        TextView price;
        ImageView state;
        public JKExtrasMtHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            zcname = (TextView) itemView.findViewById(R.id.zcname);
            num = (TextView) itemView.findViewById(R.id.num);
            price = (TextView) itemView.findViewById(R.id.price);
            state = (ImageView) itemView.findViewById(R.id.state);

        }
    }
}
