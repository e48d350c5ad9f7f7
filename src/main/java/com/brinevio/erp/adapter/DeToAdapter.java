/*
 * Lists selectable people under a fixed header row at position 0 that reads 部门 and 姓名, followed by
 * one row per record with department, name and a chosen or unchosen icon. Row positions are one
 * ahead of data indices. The click handler undoes that shift before calling the registered
 * OnQSItemClickListener with a data index.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;

import java.util.List;

public class DeToAdapter extends RecyclerView.Adapter<DeToAdapter.ViewHolder> {

    List<QsTargetResponse.DataBean> data;

    public DeToAdapter(List<QsTargetResponse.DataBean> data) {
        this.data = data;

    }

    public List<QsTargetResponse.DataBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_de_to, null));
    }

    private QsTargetResponse.DataBean mDataBean;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 is the header; its icon is made INVISIBLE rather than GONE, so it still takes
        // up its space in the row.
        if (position == 0) {
            holder.dept.setText("部门");
            holder.name.setText("姓名");
            holder.state.setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may last have shown the header with its icon hidden, so data rows
            // must make the icon visible again.
            holder.state.setVisibility(View.VISIBLE);
            // Data rows are offset by one, so position 3 shows data.get(2).
            mDataBean = data.get(position - 1);
            holder.dept.setText(mDataBean.getU_dept());
            holder.name.setText(mDataBean.getU_truename());

            if (mDataBean.isSelected()) {
                holder.state.setImageResource(R.drawable.choose_pressed);
            } else {
                holder.state.setImageResource(R.drawable.choose_unpressed);
            }
        }

        // The adapter position is stored in the tag so the click handler can read it back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header; with no list, only the header is shown.
        return data != null ? data.size() + 1 : 1;
    }

    public void setData(List<QsTargetResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView dept;
        private TextView name;
        private ImageView state;

        public ViewHolder(View itemView) {
            super(itemView);
            dept = (TextView) itemView.findViewById(R.id.dept);
            name = (TextView) itemView.findViewById(R.id.name);
            state = (ImageView) itemView.findViewById(R.id.state);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Header clicks are ignored; a click on position 3 reports itemClick(2), an
                    // index into data.
                    int index = (int) view.getTag();
                    if (index == 0){
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(index - 1);
                    }
                }
            });
        }
    }

    OnQSItemClickListener onQSItemClickListener;

    public void setOnQSItemClickListener(OnQSItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnQSItemClickListener {
        void itemClick(int position);
    }
}
