/*
 * Shows a pickable list of CcBean records as rows of a BaseAdapter-backed list, with a checked or
 * unchecked image for each row taken from the bean's isSelect flag. Each row view is inflated from
 * R.layout.item_pop_cc only when no recycled view is offered, and its child views are cached in a
 * holder stored as the view's tag. Binding any row also rewrites the "money1" value through
 * SharedPreferenceUtils, so that value is refreshed every time a row is drawn. getData returns the
 * same list the adapter reads, so selection flags changed through it appear on the next bind.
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
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.List;

public class BxCcAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; a null list gives a row count of zero, so getView is never
     * asked for a row.
     */
    List<BxExtrasResponse_new.VoucherBean.CcBean> bailor;
    /**
     * Overwritten on every getView call; it only ever holds the bean bound most recently and
     * carries nothing between rows.
     */
    private BxExtrasResponse_new.VoucherBean.CcBean mZcsgBean;
    JKExtrasMtHolder mHolder;

    public BxCcAdapter(List<BxExtrasResponse_new.VoucherBean.CcBean> bailor){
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
        // A null convertView means there is no recycled row to reuse. Otherwise the holder saved
        // as the tag is cast back, which only works because every row this adapter returns carries
        // a JKExtrasMtHolder tag.
        if(convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_cc,null);
            mHolder = new JKExtrasMtHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (JKExtrasMtHolder) convertView.getTag();
        }


        mZcsgBean = bailor.get(position);
        mHolder.name.setText(mZcsgBean.getCc_number());
        mHolder.zcname.setText(mZcsgBean.getCc_dourn());
        mHolder.num.setText(mZcsgBean.getCc_reasons());
        mHolder.price.setText(mZcsgBean.getCc_estimcost());


        // Every bind rewrites "money1". A selected row stores its own cost; an unselected row
        // stores the selected row's cost, or an empty string when no row is selected.
        if(mZcsgBean.isSelect()){
            mHolder.state.setImageResource(R.drawable.choose_pressed);
            SharedPreferenceUtils.setStringData("money1",mZcsgBean.getCc_estimcost());
        }else{
            mHolder.state.setImageResource(R.drawable.choose_unpressed);
            SharedPreferenceUtils.setStringData("money1",selectedCost());
        }

        return convertView;
    }
    public List<BxExtrasResponse_new.VoucherBean.CcBean> getData(){
        return bailor;
    }

    /**
     * Walks the list in order and returns the first selected bean's cost. If several beans are
     * selected, the earliest wins: with A unselected, B selected at "300" and C selected at "500",
     * the result is "300".
     */
    private String selectedCost(){
        for (BxExtrasResponse_new.VoucherBean.CcBean bean : bailor) {
            if (bean.isSelect()) {
                return bean.getCc_estimcost();
            }
        }
        return "";
    }

    /**
     * Caches the five child views of one row, so getView does not call findViewById again on
     * recycled rows.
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
