/*
 * Binds a list of export contract beans into ListView rows, writing seven text fields per row
 * through a holder cached in each row view's tag. The list given to the constructor or setDatas is
 * held by reference, so addData grows that same list object. UpdateList turns a click into a row
 * position by reading an Integer tag from the clicked view. MyAdapterListener flips a bean's
 * checked flag and has the list redraw.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.maoyi.ExportContractBean;

import java.util.List;

public class ExportContractTradeAdapter extends BaseAdapter {

    private Context context;
    private String mOp;
    private UpdateList mListener;
    /**
     * Backing rows for getCount, getItem and getView, which all read it directly, so it must not
     * be null once the list is shown.
     */
    private List<ExportContractBean.DataBeanX.DataBean> data1;
    /**
     * Holder of the row most recently bound in getView; every call overwrites it, so it does not
     * stay tied to any one row.
     */
    PrepareHolder mHolder;

    public ExportContractTradeAdapter(List<ExportContractBean.DataBeanX.DataBean> data, Context context, UpdateList mListener) {
        this.data1 = data;
        this.context = context;
        this.mListener = mListener;
        // No observer is registered while the constructor runs, so this notification reaches no
        // list view yet.
        notifyDataSetChanged();
    }

    public void setDatas(List<ExportContractBean.DataBeanX.DataBean> data, UpdateList mListener) {
        this.data1 = data;
        this.mListener = mListener;
        notifyDataSetChanged();
    }

    public void addData(List<ExportContractBean.DataBeanX.DataBean> list, Context context, UpdateList mListener) {
        // Appends into the list object already held, so a list the caller passed in earlier grows
        // too; data1 must already be set.
        data1.addAll(list);
        this.context=context;
        this.mListener = mListener;
        notifyDataSetChanged();
    }

    /**获取添加中的数据*/
    public List<ExportContractBean.DataBeanX.DataBean> getData(){
        return data1;
    }

    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int position) {
        return data1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so a row's id changes when rows are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //如果view为空，则设置tag
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.export_contract_trade_adapter, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // A recycled view already carries the holder made when it was inflated, so the
            // findViewById lookups in PrepareHolder run once per view, not once per bind.
            mHolder = (PrepareHolder) convertView.getTag();
        }
        // Every field is written on each bind, so a recycled view keeps none of the text from the
        // row it held before.
        mHolder.export_code.setText(data1.get(position).getExport_code());
        mHolder.cus_name.setText(data1.get(position).getCus_name());
        mHolder.reception_date.setText(data1.get(position).getReception_date());
        mHolder.salesman.setText(data1.get(position).getSalesman());
        mHolder.sum_volume.setText(data1.get(position).getSum_volume());
        mHolder.sum_weight.setText(data1.get(position).getSum_weight());
        mHolder.about.setText(data1.get(position).getAbout());

        return convertView;
    }

    //自定义控件，开放的
    public abstract static class UpdateList implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The clicked view must carry an Integer tag: a missing tag fails on unboxing with a
            // NullPointerException, and any other type throws ClassCastException.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }

    //切换条目的选中状态
    class MyAdapterListener implements View.OnClickListener {
        /**
         * Position captured when the listener is made; it indexes data1 at click time, so it must
         * still be in range then.
         */
        private int position;

        public MyAdapterListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Toggles the bean's flag, so false becomes true and true becomes false, then
            // notifyDataSetChanged makes the list rebind its rows.
            if (data1.get(position).isIschecked()){
                data1.get(position).setIschecked(false);
                notifyDataSetChanged();
                mHolder.inspector_img.setImageResource(R.mipmap.kuang_no);
            }else {
                data1.get(position).setIschecked(true);
                notifyDataSetChanged();
                mHolder.inspector_img.setImageResource(R.mipmap.check_yes);
            }
        }
    }

    public class PrepareHolder extends RecyclerView.ViewHolder {
        TextView export_code,cus_name,reception_date,salesman,sum_volume,sum_weight,about;
        public ImageView inspector_img;
        public PrepareHolder(View view) {
            super(view);
            export_code = (TextView) view.findViewById(R.id.export_code);
            cus_name = (TextView) view.findViewById(R.id.cus_name);
            reception_date = (TextView) view.findViewById(R.id.reception_date);
            salesman = (TextView) view.findViewById(R.id.salesman);
            sum_volume = (TextView) view.findViewById(R.id.sum_volume);
            sum_weight = (TextView) view.findViewById(R.id.sum_weight);
            about = (TextView) view.findViewById(R.id.about);
            inspector_img = (ImageView) view.findViewById(R.id.inspector_img);
        }
    }

}
