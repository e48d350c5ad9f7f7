/*
 * Turns a list of SupplierBean.DataBean records into ListView rows, each showing the full name,
 * the charger and a supplier icon, with three actions. The visit action opens
 * VisitCustomerNewActivity for the row's cus_id. The phone action dials the record's number once
 * CALL_PHONE is granted. The write action goes to a shared DeleteList, which turns the view's tag
 * back into a row position. Rows are reused through a PrepareHolder kept in each view's tag, and
 * addData() appends to the same list object the constructor received.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.SupplierBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.utils.PermissionUtils;

import java.util.List;

public class SupplierListAdapter extends BaseAdapter {

    List<SupplierBean.DataBean> data;
    /**
     * Holds the holder of the row being bound, so it only means something during a getView() call.
     */
    PrepareHolder mHolder;
    private Context context;
    private DeleteList mListener;

    public SupplierListAdapter(List<SupplierBean.DataBean> data, Context context, DeleteList deleteList) {
        this.data = data;
        this.context = context;
        this.mListener = deleteList;
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. context is read when a click happens, so every row then uses
     * the new one, but mListener is attached at bind time, so only rows bound after this call get
     * the new listener.
     */
    public void addData(List<SupplierBean.DataBean> data, Context context, DeleteList deleteList) {
        this.data.addAll(data);
        this.context = context;
        this.mListener = deleteList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored in the tag; otherwise the holder is taken back from the tag, with no new view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.layout_mycus_trade, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.cus_short_name.setText(data.get(position).getCus_full_name());
        // These two fields are hidden on every bind, since a reused view keeps whatever state it
        // was last given.
        mHolder.create_time.setVisibility(View.GONE);
        mHolder.cus_status.setVisibility(View.GONE);
        mHolder.charger.setText("业务员:" + data.get(position).getCus_charger());
        mHolder.icon.setImageResource(R.drawable.my_supplier);
        // Listeners are replaced on every bind, because a reused row would otherwise keep the
        // position of the record it showed before.
        mHolder.addBaifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cus_id", data.get(position).getCus_id());
                bundle.putString("cus_type", "1");
                bundle.putString("op","gyskh");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        mHolder.telephoneL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE the tap only requests the permission, with request code 0,
                // and does not dial, so the user must tap again after granting it.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(context, Manifest.permission.CALL_PHONE, 0);
                } else {
                    // The number is trimmed before it goes into the tel: URI; ACTION_CALL places
                    // the call directly instead of opening the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.get(position).getCus_phone().trim()));
                    context.startActivity(intent);
                }
            }
        });
        // All rows share one listener, and the position stored as the view's tag is how DeleteList
        // learns which row was tapped.
        mHolder.writeCus.setOnClickListener(mListener);
        mHolder.writeCus.setTag(position);
        return convertView;
    }

    /**
     * Serves as a plain cache of the row's child views for this ListView adapter.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView cus_short_name;
        TextView charger;
        TextView cus_status;
        TextView create_time;
        LinearLayout telephoneL;
        LinearLayout writeCus;
        TextView addBaifang;
        ImageView icon;

        public PrepareHolder(View itemView) {
            super(itemView);
            cus_short_name = (TextView) itemView.findViewById(R.id.cus_short_name);
            cus_status = (TextView) itemView.findViewById(R.id.cus_status);
            create_time = (TextView) itemView.findViewById(R.id.create_time);
            charger = (TextView) itemView.findViewById(R.id.charger);
            telephoneL = (LinearLayout) itemView.findViewById(R.id.telephoneL);
            writeCus = (LinearLayout) itemView.findViewById(R.id.writeCus);
            addBaifang = (TextView) itemView.findViewById(R.id.addBaifang);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    /**
     * Subclasses implement myOnClick. onClick unboxes the view's tag as an Integer, so it must
     * only be attached to views whose tag was set to a row position, as getView() does.
     */
    public static abstract class DeleteList implements View.OnClickListener {
        public abstract void myOnClick(int position, View v);

        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }
    }
}
