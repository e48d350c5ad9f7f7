/*
 * Shows a selectable employee list under one fixed header row that labels the department and name
 * columns. Adapter row 0 is the header and row n shows data element n-1, so binding, the item
 * count and the click handler all shift by one. The bound position is stored in each row's view
 * tag, which the click handler reads back. Clicks on employee rows reach the listener set through
 * setOnQSItemClickListener as a data index, and header clicks are dropped.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;

import java.util.List;

//联系人
public class LxEmployeeAdapter extends RecyclerView.Adapter<LxEmployeeAdapter.ViewHolder> {
    /**
     * Held by reference and may be null; getData returns this same list, so selection flags a
     * caller changes on its items show on the next bind.
     */
    List<AddressBookResponse.DataBean> data;

    public LxEmployeeAdapter(List<AddressBookResponse.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_cc_employee, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 is the header; its check area is made INVISIBLE rather than GONE so it keeps
        // its space and the columns stay aligned with the employee rows.
        if (position == 0) {
            holder.dept.setText("部门");
            holder.name.setText("姓名");
            holder.rl_state.setVisibility(View.INVISIBLE);
        } else {
            holder.dept.setText(data.get(position - 1).getU_dept());
            holder.name.setText(data.get(position - 1).getU_truename());
            holder.rl_state.setVisibility(View.VISIBLE);
            holder.state.setImageResource(data.get(position - 1).isSelected() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        }
        //标记item的位置
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, and only the header when the list is null; for example 3
        // employees give 4 rows, and row 2 displays data.get(1).
        return data != null ? data.size() + 1 : 1;
    }

    public void setData(List<AddressBookResponse.DataBean> bean) {
        this.data = bean;
        notifyDataSetChanged();
    }

    public List<AddressBookResponse.DataBean> getData() {
        return data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_state;
        ImageView state;
        TextView dept;
        TextView name;

        public ViewHolder(final View itemView) {
            super(itemView);
            rl_state = itemView.findViewById(R.id.rl_state);
            state = itemView.findViewById(R.id.state);
            dept = itemView.findViewById(R.id.dept);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Header clicks stop here; a click on row 2 reports index 1, which the
                    // listener can use directly on getData().
                    if (position == 0) {
                        return;
                    } else {
                        if (onQSItemClickListener != null) {
                            onQSItemClickListener.itemClick(position - 1);
                        }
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
