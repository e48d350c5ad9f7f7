/*
 * Backs a ListView of TradeBean.ResBean.DataBean customers, showing full name, status, charger and
 * head picture per row. Each row has three actions: addBaifang opens VisitCustomerNewActivity,
 * telephoneL dials the customer once CALL_PHONE is granted, and writeCus goes to the DeleteList
 * supplied by the caller. That DeleteList learns the row from the view's tag. The list is held by
 * reference and changed in place by addData and setClear.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.utils.PermissionUtils;

import java.util.List;

public class AdminTradeAdapter_new extends BaseAdapter {
    /**
     * One listener is shared by every row's writeCus view; it tells rows apart only by the Integer
     * position stored in the view tag.
     */
    private DeleteList mListener;

    List<TradeBean.ResBean.DataBean> data1;
    private Context context;

    public AdminTradeAdapter_new(List<TradeBean.ResBean.DataBean> data, Context cxt, DeleteList deleteList) {
        this.data1 = data;
        this.context = cxt;
        this.mListener = deleteList;
        notifyDataSetChanged();
    }

    public void setDatas(List<TradeBean.ResBean.DataBean> list) {
        data1 = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list in place, so that list must accept additions. Also replaces
     * the context used for Glide and for starting activities.
     */
    public void addData(List<TradeBean.ResBean.DataBean> list, Context cxt) {
        data1.addAll(list);
        context = cxt;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object the caller passed in, not a copy.
     */
    public void setClear() {
        data1.clear();
        notifyDataSetChanged();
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

    PrepareHolder mHolder;
    private String mOp;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A row is inflated only when ListView offers none to reuse. Its PrepareHolder is kept in
        // the tag, so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.layout_mycus_trade, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }

        mHolder.cus_short_name.setText(data1.get(position).getCus_full_name());
        mHolder.cus_status.setText(data1.get(position).getCus_status());
        mHolder.create_time.setText(data1.get(position).getCreate_time());
        mHolder.create_time.setVisibility(View.GONE);
        mHolder.charger.setText("业务员:" + data1.get(position).getCharger());
        // Without a head picture, clear() cancels any Glide load still pending on this recycled
        // ImageView, so an earlier customer's picture cannot arrive after the default icon is set.
        if (data1.get(position).getCus_head_pic() != null && !data1.get(position).getCus_head_pic().equals("")) {
            Glide.with(context)
                    .load("http://erp.example/" + data1.get(position).getCus_head_pic())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mHolder.icon);
        } else {
            Glide.with(context).clear(mHolder.icon);
            mHolder.icon.setImageResource(R.drawable.customer_icom);
        }
        // Listeners are replaced on each bind, so the captured position always refers to the row
        // now shown.
        mHolder.addBaifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentCus = new Intent(context, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cus_id", data1.get(position).getCus_id());
                bundle.putString("cus_type", "1");
                bundle.putString("op", "mykh");
                intentCus.putExtras(bundle);
                context.startActivity(intentCus);

            }
        });

        mHolder.telephoneL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, the tap only requests it with request code 0 and does
                // not dial; the user must tap again once it is granted.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(context, Manifest.permission.CALL_PHONE, 0);
                } else {
                    //已经拥有该权限，直接拨打
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data1.get(position).getCus_tel().trim()));
                    context.startActivity(intent);
                }

            }
        });
        mHolder.writeCus.setOnClickListener(mListener);
        // The tag is reset on every bind, so the shared DeleteList reads the current row's
        // position rather than that of the row the view was created for.
        mHolder.writeCus.setTag(position);
        return convertView;
    }

    /**
     * Subclasses implement myOnClick. onClick casts the view tag to Integer, so it works only on
     * views whose tag holds a position, as writeCus does.
     */
    public abstract static class DeleteList implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);

    }

    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView cus_short_name, cus_status, create_time, charger, addBaifang;
        LinearLayout telephoneL, writeCus;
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
}
