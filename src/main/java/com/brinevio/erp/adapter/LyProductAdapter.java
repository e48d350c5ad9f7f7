/*
 * Lists products, each row showing name, stock, unit, spec and price. The type string given to the
 * constructor picks which bean fields fill the row. Type "2" reads the general product fields and
 * also loads a product image, and any other value reads the sx_-prefixed stock fields and loads no
 * image. The bound position is kept in the row's view tag, and a row click passes that position
 * unchanged to the listener set through setOnLYItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.LYProductResponse;

import java.util.List;

public class LyProductAdapter extends RecyclerView.Adapter<LyProductAdapter.ViewHolder> {

    List<LYProductResponse.DataBean> data;
    private Context context;
    /**
     * The default is always replaced by the constructor argument; only the exact string "2"
     * selects the general product fields.
     */
    private String type="0";

    public LyProductAdapter(List<LYProductResponse.DataBean> data,String type) {
        this.data = data;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the constructor gets no Context, and Glide needs one during
        // binding.
        context = parent.getContext();
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_ly_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The price line is set the same way for both types.
        holder.price.setText("单价：" + data.get(position).getPrice());
        if ("2".equals(type)){
            holder.name.setText("产品名称：" + data.get(position).getName());
            // The views are filled out of step with their names: minus shows stock, unit shows the
            // spec or model, and size shows the unit.
            holder.minus.setText("库存：" + data.get(position).getStock_number());
            holder.unit.setText("规格：" + data.get(position).getModel());
            // A missing unit is shown as "件" rather than "null".
            if (data.get(position).getUnit()==null){
                holder.size.setText("单位：" + "件");
            }else {
                holder.size.setText("单位：" + data.get(position).getUnit());

            }
            // The image path from the bean is appended to a fixed base address.
            Glide.with(context).load("http://erp.example/" + data.get(position).getImage()).into(holder.image);
        }else {
            holder.name.setText("产品名称：" + data.get(position).getSx_stock_name());
            holder.minus.setText("库存：" + data.get(position).getSx_stock_num());
            holder.size.setText("单位：" + data.get(position).getFdw());
            holder.unit.setText("规格：" + data.get(position).getSpec());
        }

        //标记item的位置
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed in must not be null.
        return data.size();
    }

    public void setData(List<LYProductResponse.DataBean> data2) {
        this.data = data2;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView size;
        private TextView minus;
        private TextView unit;
        private TextView price;
        private ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            size = itemView.findViewById(R.id.size);
            minus = itemView.findViewById(R.id.minus);
            unit = itemView.findViewById(R.id.unit);
            price = itemView.findViewById(R.id.price);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No header offset here, unlike the employee list, so the reported position
                    // indexes data directly.
                    int poston = (int) view.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(poston);
                    }
                }
            });
        }
    }

    LyProductAdapter.OnLYItemClickListener onQSItemClickListener;

    public void setOnLYItemClickListener(LyProductAdapter.OnLYItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnLYItemClickListener {
        void itemClick(int position);
    }
}
