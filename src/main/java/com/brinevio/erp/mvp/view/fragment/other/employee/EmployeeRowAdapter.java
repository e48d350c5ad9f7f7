/*
 * Binds {name, department} string pairs to item_employee rows. The first element of each pair goes
 * to the name view and the second to the dept view, one row per list entry.
 */
package com.brinevio.erp.mvp.view.fragment.other.employee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.List;

/**
 * Rows of the employee detail tabs: a name over a department (item_employee), one row per pair.
 */
class EmployeeRowAdapter extends RecyclerView.Adapter<EmployeeRowAdapter.Holder> {
    /**
     * Kept as given, not copied, so the count and rows follow the caller's list. Every entry needs
     * at least two elements, or binding it throws.
     */
    private final List<String[]> rows;

    EmployeeRowAdapter(List<String[]> rows) {
        this.rows = rows;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters are not applied against
        // the RecyclerView.
        return new Holder(View.inflate(parent.getContext(), R.layout.item_employee, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(rows.get(position)[0]);
        holder.dept.setText(rows.get(position)[1]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView dept;

        Holder(View inflate) {
            super(inflate);
            name = (TextView) inflate.findViewById(R.id.name);
            dept = (TextView) inflate.findViewById(R.id.dept);
        }
    }
}
