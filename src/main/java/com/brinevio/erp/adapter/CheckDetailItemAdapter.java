/*
 * Shows trade products in a BaseAdapter, one check_detail_item row each with name, item number, a
 * purchase contract or supplier line, a status label, a checkbox image and a product picture
 * loaded with Glide. The op value chosen at construction decides whether the checkbox is shown and
 * can be toggled. The type value, together with each item's is_accept flag, decides whether the
 * status label shows. Toggling writes the checked flag back into the item and redraws the list, so
 * getData returns the items with the user's choices.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductIndex;

import java.util.List;

public class CheckDetailItemAdapter extends BaseAdapter {
    private List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> data1;
    private Context context;
    private int mOp;
    private int type;

    public CheckDetailItemAdapter(List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> data1, Context context, int op, int type) {
        this.data1 = data1;
        this.context = context;
        this.mOp = op;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without clearing the old list.
     */
    public void setDatas(List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null and support addAll.
     */
    public void addData(List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, including each item's checked flag as set through the
     * checkbox.
     */
    public List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> getData() {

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

    public class PrepareHolder extends RecyclerView.ViewHolder {
        ImageView checkImag;
        ImageView product_img;
        TextView pro_name;
        TextView statu;
        TextView pro_number;
        TextView purchase_code;

        public PrepareHolder(View inflate) {
            super(inflate);
            pro_name = (TextView) inflate.findViewById(R.id.pro_name);
            statu = (TextView) inflate.findViewById(R.id.statu);
            checkImag = (ImageView) inflate.findViewById(R.id.checkImag);
            product_img = (ImageView) inflate.findViewById(R.id.product_img);
            pro_number = (TextView) inflate.findViewById(R.id.pro_number);
            purchase_code = (TextView) inflate.findViewById(R.id.purchase_code);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PrepareHolder mHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.check_detail_item, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }


        mHolder.pro_name.setText("品名:" + data1.get(position).getName());
        mHolder.pro_number.setText("货号:" + data1.get(position).getPro_number());
        // Items whose purchase code is null or empty show their supplier; the others show the
        // contract code followed by the buyer.
        if (data1.get(position).getPurchase_code() == null || data1.get(position).getPurchase_code().equals("")) {
            mHolder.purchase_code.setText("供应商:" + data1.get(position).getSupplier());
        } else {
            mHolder.purchase_code.setText("采购合同:" + data1.get(position).getPurchase_code() + "   " + data1.get(position).getBuyer());
        }


        // Set on every bind so a recycled row never keeps the previous item's checkbox image.
        if (data1.get(position).isIschecked()) {
            mHolder.checkImag.setImageResource(R.mipmap.check_yes);
        } else {

            mHolder.checkImag.setImageResource(R.mipmap.kuang_no);

        }
        // The listener captures this call's position, flips that item's checked flag and redraws
        // so the image above matches; when op is not 0 a tap changes nothing.
        mHolder.checkImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOp == 0) {

                    if (data1.get(position).isIschecked()) {
                        data1.get(position).setIschecked(false);

                        notifyDataSetChanged();

                    } else {

                        data1.get(position).setIschecked(true);
                        notifyDataSetChanged();
                    }
                }


            }
        });
        // op is fixed for the adapter's life, so the checkbox is hidden alike on every row.
        if (mOp != 0) {
            mHolder.checkImag.setVisibility(View.GONE);
        }

        /**已验收的产品或 type 非 0 时不显示状态*/
        if (type != 0 || data1.get(position).getIs_accept() == 1) {
            mHolder.statu.setVisibility(View.GONE);
        } else {
            mHolder.statu.setVisibility(View.VISIBLE);
        }


        // The image field may hold several names joined by |, and only the first is loaded:
        // "a.jpg|b.jpg" splits into a.jpg and b.jpg, and a.jpg is shown. A value made only of
        // separators splits into an empty array, and the whole string is used instead.
        if (data1.get(position).getImg() != null && !"".equals(data1.get(position).getImg())) {
            String[] split = data1.get(position).getImg().split("\\|");
            if (split.length > 0) {
                Glide.with(context).load("http://images.example/" + split[0]).into(mHolder.product_img);
            } else {
                Glide.with(context).load("http://images.example/" + data1.get(position).getImg()).into(mHolder.product_img);
            }
        } else {
            // Loading null makes Glide clear the view, so a recycled row does not keep the
            // previous product's picture.
            Glide.with(context).load((String) null).into(mHolder.product_img);
        }


        return convertView;
    }
}
