/*
 * Feeds a ListView of voucher rows, each showing its number, remaining money and currency, with a
 * select button and a staging button. Drawing a row also writes yk_total to shared preferences, so
 * the stored values follow the select flags as they stand when rows are drawn. Taps change no
 * state here. They are passed with the row position to the listener set through
 * setOnBxItenClickListener, which must be set before any tap. The caller then changes the beans
 * and redraws.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.List;

public class BxYkAdapter extends BaseAdapter {
    List<BxExtrasResponse_new.VoucherBean.YkBean> bailor;
    /**
     * Reassigned on every getView to the holder of the row being drawn, so it is valid only during
     * that call.
     */
    JKExtrasMtHolder mHolder;
    /**
     * Also reassigned on each getView. The click listeners capture the position, not this bean, so
     * a tap reports the row it was drawn for.
     */
    private BxExtrasResponse_new.VoucherBean.YkBean mZcsgBean;
    /**
     * Only checked for being non-empty. When the caller passes any JkBean rows, the staging button
     * is hidden on every row, because this field is set only in the constructor.
     */
    private List jkBeans;

    public BxYkAdapter(List<BxExtrasResponse_new.VoucherBean.YkBean> bailor, List<BxExtrasResponse_new.VoucherBean.JkBean> jkBeans) {
        this.bailor = bailor;
        this.jkBeans = jkBeans;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns no item; callers reach the beans through getData, which returns the same list
        // the adapter draws.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Reuses the holder stored in a recycled view's tag, so findViewById runs once per row
        // view rather than once per draw.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop_yk, null);
            mHolder = new JKExtrasMtHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (JKExtrasMtHolder) view.getTag();
        }
        mZcsgBean = bailor.get(position);

        mHolder.name.setText(mZcsgBean.getYk_number());
        mHolder.zcname.setText(mZcsgBean.getYk_remaining_money());
        mHolder.currency.setText(mZcsgBean.getYk_currency());

        // Every draw writes to shared preferences. A selected row stores yk_total under "money2"
        // and "wodeMoney". An unselected row clears "money2" only when no row is selected, and
        // leaves "wodeMoney" as it was.
        if (mZcsgBean.isSelect()) {
            mHolder.state.setBackgroundResource(R.drawable.leave_choose);
            SharedPreferenceUtils.setStringData("money2", mZcsgBean.getYk_total());
            SharedPreferenceUtils.setStringData("wodeMoney", mZcsgBean.getYk_total());
        } else {
            mHolder.state.setBackgroundResource(R.drawable.leave_unchoosed);
            if (!hasSelectedRow()) {
                SharedPreferenceUtils.setStringData("money2", "");
            }
        }
        mHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBxItemClickListener.addClick(position, view);
            }
        });

        // The code only hides the button here and never sets it visible again, so a recycled view
        // keeps GONE.
        if (jkBeans!=null && jkBeans.size()>0){
            mHolder.staging.setVisibility(View.GONE);
        }

        // The background still follows the staging flag even when the button is hidden.
        if (mZcsgBean.isStaging()) {
            mHolder.staging.setBackgroundResource(R.drawable.add_choosed);
        } else {
            mHolder.staging.setBackgroundResource(R.drawable.add_unchoosed);
        }
        mHolder.staging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBxItemClickListener.stagClick(position, view);
            }
        });

        return view;
    }

    class JKExtrasMtHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView zcname;
        TextView currency;
        Button state;
        ImageButton staging;

        public JKExtrasMtHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            zcname = view.findViewById(R.id.zcname);
            currency = view.findViewById(R.id.currency);
            state = view.findViewById(R.id.state);
            staging = view.findViewById(R.id.staging);

        }
    }

    public List<BxExtrasResponse_new.VoucherBean.YkBean> getData() {
        return bailor;
    }

    /**
     * Scans every row in a single pass. It is called for each unselected row that is drawn, so
     * drawing n rows can take up to n×n checks.
     */
    private boolean hasSelectedRow() {
        for (BxExtrasResponse_new.VoucherBean.YkBean bean : bailor) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    OnBxItemClickListener mOnBxItemClickListener;

    public interface OnBxItemClickListener {
        void addClick(int position, View view);

        void stagClick(int position, View view);


    }

    public void setOnBxItenClickListener(OnBxItemClickListener l) {
        mOnBxItemClickListener = l;
    }
}
