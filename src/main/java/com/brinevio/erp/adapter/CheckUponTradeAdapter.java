/*
 * Binds a list of trade inspection records into rows of check_upon_delivery_item, showing
 * warehouse, customer, cabinet, manager, inspector and two dates. Rows whose inspector is an empty
 * string show as unassigned with a tappable checkbox image; its state comes from each record's
 * ischecked flag. Rows that have an inspector get a fixed icon and no click handler. Tapping the
 * image flips that flag and calls notifyDataSetChanged, so the next getView pass redraws the icons
 * from the data. The list passed in is kept rather than copied, so addData appends to the caller's
 * list.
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
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;

import java.util.List;

public class CheckUponTradeAdapter extends BaseAdapter {
    /**
     * The backing list; getCount, getItem and getView read it directly, so it must be non-null
     * before the list view asks for rows.
     */
    public List<ErptradeAcceptIndex.DataBeanX.DataBean> data1;
    private Context context;
    private UpdateList mListener;
    private String mOp;

    public CheckUponTradeAdapter(List<ErptradeAcceptIndex.DataBeanX.DataBean> data, Context context, UpdateList listener) {
        this.data1 = data;
        this.context = context;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list and listener; unlike addData, it keeps the old context.
     */
    public void setDatas(List<ErptradeAcceptIndex.DataBeanX.DataBean> datas, UpdateList listener) {
        this.data1 = datas;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so data1 must already be non-null; for example, 10
     * rows plus a page of 5 gives 15.
     */
    public void addData(List<ErptradeAcceptIndex.DataBeanX.DataBean> list, Context context, UpdateList listener) {
        data1.addAll(list);
        this.context = context;
        this.mListener = listener;
        notifyDataSetChanged();
    }

    public  List<ErptradeAcceptIndex.DataBeanX.DataBean> getData() {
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
        return position;
    }

    /**
     * Holds the holder of the most recently bound row and is overwritten on every getView call.
     */
    PrepareHolder mHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder as its tag, so the findViewById lookups run only once
        // per inflated row.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.check_upon_delivery_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.warehouse_code.setText(data1.get(position).getWarehouse_code());
        mHolder.cus_name.setText(data1.get(position).getCus_name());
        mHolder.cabinet_code.setText(data1.get(position).getCabinet_code());
        mHolder.manager.setText(data1.get(position).getManager());
        // Only an exact empty string counts as unassigned; a null inspector goes to the else
        // branch.
        if ("".equals(data1.get(position).getInspector())){
            mHolder.inspector.setText("未指定");
            if (data1.get(position).isIschecked()){
                mHolder.inspector_img.setImageResource(R.mipmap.check_yes);
            }else {
                mHolder.inspector_img.setImageResource(R.mipmap.kuang_no);
            }
            mHolder.inspector_img.setOnClickListener(mListener);
            // UpdateList.onClick casts this tag back to Integer to get the row index.
            mHolder.inspector_img.setTag(position);
        }else {
            mHolder.inspector.setText(data1.get(position).getInspector());
            // Every bind sets the icon again, so a recycled row never keeps the previous row's
            // checkbox image.
            mHolder.inspector_img.setImageResource(R.mipmap.kuang_yes);
        }
        mHolder.prepackage_date.setText(data1.get(position).getPrepackage_date());
        mHolder.delivery_date.setText(data1.get(position).getDelivery_date());
        // on unassigned rows the per-row toggle listener replaces the one set above
        mHolder.inspector_img.setOnClickListener("".equals(data1.get(position).getInspector()) ? new MyAdapterListener(position) : null);
        return convertView;
    }
    /**
     * Click handler tied to one row index; getView makes a new instance on each bind of an
     * unassigned row.
     */
    class MyAdapterListener implements View.OnClickListener {
        private int position;

        public MyAdapterListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The choice is stored on the record, not on the view, so it survives scrolling
            // because getView reads the flag back.
            if ( data1.get(position).isIschecked()){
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
    /**
     * Caches the row's child views; it extends RecyclerView.ViewHolder only to hold itemView and
     * is used here with a plain BaseAdapter.
     */
    public class PrepareHolder extends RecyclerView.ViewHolder {
        TextView warehouse_code;
        TextView cus_name;
        TextView cabinet_code;
        TextView manager;
        TextView inspector;
        TextView prepackage_date;
        TextView delivery_date;
        public ImageView inspector_img;

        public PrepareHolder(View itemView) {
            super(itemView);
            warehouse_code = itemView.findViewById(R.id.warehouse_code);
            cus_name = itemView.findViewById(R.id.cus_name);
            cabinet_code = itemView.findViewById(R.id.cabinet_code);
            manager = itemView.findViewById(R.id.manager);
            inspector = itemView.findViewById(R.id.inspector);
            prepackage_date = itemView.findViewById(R.id.prepackage_date);
            delivery_date = itemView.findViewById(R.id.delivery_date);
            inspector_img = itemView.findViewById(R.id.inspector_img);
        }
    }

    /**
     * Turns a plain click into myOnClick(position, view). The clicked view's tag must be an
     * Integer, as getView sets on inspector_img, or the cast throws.
     */
    public static abstract class UpdateList implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }

}
