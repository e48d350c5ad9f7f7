/*
 * Feeds a ListView with organization customer rows. Each row shows the customer's full name and
 * owner, fixed labels and a fixed icon, plus a visit button that starts VisitCustomerNewActivity
 * for that customer. Rows are reused through PrepareHolder objects kept in each view's tag.
 * addData appends to the backing list and redraws.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.OrganizationBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;

import java.util.List;

public class MyOrganizationAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, so addData also appends to the list the caller
     * passed in.
     */
    List<OrganizationBean.DataBean> data;

    private Context context;

    /**
     * Reassigned on every getView call, so it refers only to the holder of the row drawn last.
     */
    PrepareHolder mHolder;

    public MyOrganizationAdapter(List<OrganizationBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Also replaces the context used to start the visit screen.
     */
    public void addData(List<OrganizationBean.DataBean> data, Context context) {
        this.data.addAll(data);
        this.context = context;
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.layout_admintrade, null);

            mHolder = new PrepareHolder(convertView);
            // Storing the holder on the view lets a recycled view skip the findViewById lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.cus_full_name.setText(data.get(position).getCus_full_name());
        mHolder.detail.setText(data.get(position).getCus_owner());

        mHolder.textName.setText("负责人:");

        mHolder.icon.setImageResource(R.drawable.house);
        mHolder.next.setText("业务员:" + data.get(position).getCus_owner());


        // A new listener is set on every bind, so a recycled row opens the customer now at its
        // position rather than the one it first showed.
        mHolder.baifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                // The list is read at click time with the captured position. cus_type is fixed to
                // "1" and op to "my_jg" for every row.
                bundle.putString("cus_id", data.get(position).getCus_id());
                bundle.putString("cus_type", "1");
                bundle.putString("op", "my_jg");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class PrepareHolder extends RecyclerView.ViewHolder {

        TextView cus_full_name, detail;

        ImageView icon;

        TextView baifang, textName, next;

        public PrepareHolder(View itemView) {
            super(itemView);
            // The full name goes into the view with id time.
            cus_full_name = (TextView) itemView.findViewById(R.id.time);
            detail = itemView.findViewById(R.id.detail);
            icon = itemView.findViewById(R.id.icon);
            baifang = itemView.findViewById(R.id.baifang);
            textName = itemView.findViewById(R.id.textName);
            next = itemView.findViewById(R.id.next);
        }
    }

}
