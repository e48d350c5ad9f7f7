/*
 * Shows expense change records as rows that compare old and new values. Each row has a header
 * numbered from one, an old block and a new block of project, unit, currency, money and type, and
 * a reason. The bean's check flag decides whether the detail block ll_1 is shown and which arrow
 * the header carries. A tap on the header goes to the registered listener and then redraws the
 * whole list, so any flag the listener changes appears at once.
 */
package com.brinevio.erp.adapter.work;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.FYDetailBean;

import java.util.List;

public class FYDetailAdapter extends BaseAdapter {

    Context context;
    List<FYDetailBean.DataBean.FyDetailsBean> data;

    public FYDetailAdapter(List<FYDetailBean.DataBean.FyDetailsBean> data,Context context){
        this.data=data;
        this.context=context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public FYDetailBean.DataBean.FyDetailsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    PrepareHolder mHolder;
    /**
     * Holds the current row's check flag, and only for the rest of the getView call that set it.
     */
    boolean check;

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {

        // The first time, a row is inflated and its views are cached in a holder; recycled rows
        // take the holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_fydetail, null);
            mHolder = new PrepareHolder();

            mHolder.rl_after=convertView.findViewById(R.id.rl_after);
            mHolder.tv_after=convertView.findViewById(R.id.tv_after);
            mHolder.iv_after=convertView.findViewById(R.id.iv_after);
            mHolder.ll_1=convertView.findViewById(R.id.ll_1);

            mHolder.tv_project=convertView.findViewById(R.id.tv_project);
            mHolder.tv_unit=convertView.findViewById(R.id.tv_unit);
            mHolder.tv_currency=convertView.findViewById(R.id.tv_currency);
            mHolder.tv_money=convertView.findViewById(R.id.tv_money);
            mHolder.tv_type=convertView.findViewById(R.id.tv_type);

            mHolder.tv_project1=convertView.findViewById(R.id.tv_project1);
            mHolder.tv_unit1=convertView.findViewById(R.id.tv_unit1);
            mHolder.tv_currency1=convertView.findViewById(R.id.tv_currency1);
            mHolder.tv_money1=convertView.findViewById(R.id.tv_money1);
            mHolder.tv_type1=convertView.findViewById(R.id.tv_type1);

            mHolder.tv_reason=convertView.findViewById(R.id.tv_reason);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }

        // The header label is followed by the one-based position, so the row at position 0 shows
        // 1.
        mHolder.tv_after.setText("费用修改  "+(position+1));

        mHolder.tv_project.setText(data.get(position).getFydet_olditem());
        mHolder.tv_unit.setText(data.get(position).getFydet_oldcompany());
        mHolder.tv_currency.setText(data.get(position).getFydet_oldcurrency());
        mHolder.tv_money.setText(data.get(position).getFydet_oldmoney());
        mHolder.tv_type.setText(data.get(position).getFydet_oldtype());

        mHolder.tv_project1.setText(data.get(position).getFydet_item());
        mHolder.tv_unit1.setText(data.get(position).getFydet_company());
        mHolder.tv_currency1.setText(data.get(position).getFydet_currency());
        mHolder.tv_money1.setText(data.get(position).getFydet_money());
        mHolder.tv_type1.setText(data.get(position).getFydet_type());

        mHolder.tv_reason.setText(data.get(position).getFydet_reason());


        // A new listener is set on each bind so that it captures this row's position and replaces
        // one left over from an earlier row on a recycled view. setOnItemClickListener must have
        // been called before a tap, since mItemClickListener is called directly.
        mHolder.rl_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(position, view);
                notifyDataSetChanged();
            }
        });
        check=data.get(position).isCheck();
        // Both branches set the visibility and the icon, because a recycled view keeps whatever
        // state the previous row left on it.
        if (check) {
            mHolder.ll_1.setVisibility(View.VISIBLE);
            mHolder.iv_after.setImageResource(R.mipmap.arrow_downon);
        } else {
            mHolder.ll_1.setVisibility(View.GONE);
            mHolder.iv_after.setImageResource(R.mipmap.arrow_upone);
        }
        return convertView;
    }

    class PrepareHolder {
        RelativeLayout rl_after;
        TextView tv_after;
        ImageView iv_after;
        LinearLayout ll_1;

        TextView tv_project;
        TextView tv_unit;
        TextView tv_currency;
        TextView tv_money;
        TextView tv_type;

        TextView tv_project1;
        TextView tv_unit1;
        TextView tv_currency1;
        TextView tv_money1;
        TextView tv_type1;

        TextView tv_reason;

    }

    /**
     * Receives header taps with the row position and the tapped view; the adapter itself never
     * changes the check flags.
     */
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }


}
