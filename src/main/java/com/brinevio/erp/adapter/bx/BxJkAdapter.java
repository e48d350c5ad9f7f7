/*
 * Shows a pickable list of JkBean records in a BaseAdapter-backed list, with a checked or
 * unchecked image for each row taken from the bean's isSelect flag. Row views are inflated from
 * R.layout.item_pop_jk only when no recycled view is supplied, and their child views are cached in
 * a holder kept as the view's tag. Binding any row rewrites the "money3" value through
 * SharedPreferenceUtils, so it is refreshed on every draw. getData exposes the same list, so
 * selection flags changed through it take effect on the next bind.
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

public class BxJkAdapter extends BaseAdapter {
    /**
     * Kept by reference; a null list yields zero rows, so getView and selectedMoney never run
     * against it.
     */
    List<BxExtrasResponse_new.VoucherBean.JkBean> bailor;
    /**
     * Reassigned on each getView call; it holds only the bean from the latest bind.
     */
    private BxExtrasResponse_new.VoucherBean.JkBean mZcsgBean;
    JKExtrasMtHolder mHolder;

    public BxJkAdapter(List<BxExtrasResponse_new.VoucherBean.JkBean> bailor){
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
        // Reuses the holder from the tag when a recycled row is offered; the cast relies on every
        // row from this adapter carrying a JKExtrasMtHolder.
        if(convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_jk,null);
            mHolder = new JKExtrasMtHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (JKExtrasMtHolder) convertView.getTag();
        }

        mZcsgBean = bailor.get(position);
        mHolder.name.setText(mZcsgBean.getJk_number());
        mHolder.zcname.setText(mZcsgBean.getJk_applymoney());
        mHolder.num.setText(mZcsgBean.getJk_detail());
        mHolder.price.setText(mZcsgBean.getYk_currency());


        // Every bind rewrites "money3". It holds the applied amount of the selected row in the
        // list, or an empty string when no row is selected.
        if(mZcsgBean.isSelect()){
            mHolder.state.setImageResource(R.drawable.choose_pressed);
            SharedPreferenceUtils.setStringData("money3",mZcsgBean.getJk_applymoney());
        }else{
            mHolder.state.setImageResource(R.drawable.choose_unpressed);
            SharedPreferenceUtils.setStringData("money3",selectedMoney());
        }

        return convertView;
    }
    public List<BxExtrasResponse_new.VoucherBean.JkBean> getData(){
        return bailor;
    }

    /**
     * Returns the applied amount of the first selected bean in list order, so with beans at "100"
     * (unselected), "200" (selected) and "900" (selected), the result is "200".
     */
    private String selectedMoney() {
        for (BxExtrasResponse_new.VoucherBean.JkBean bean : bailor) {
            if (bean.isSelect()) {
                return bean.getJk_applymoney();
            }
        }
        return "";
    }

    /**
     * Holds the row's four text fields and its selection image, looked up once when the row view
     * is created.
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
