/*
 * Binds QjBean entries to item_employee rows, showing the applicant name with the category in
 * parentheses, and the department in the second cell; a null list shows nothing.
 */
package com.brinevio.erp.adapter.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;

import java.util.List;

public class QjAdapter extends RecyclerView.Adapter<QjAdapter.Holder> {
    List<EmployeeResponse.QjBean> datas;
    /**
     * Holds only the bean bound last; each onBindViewHolder overwrites it before reading it.
     */
    private EmployeeResponse.QjBean mQjBean;

    public QjAdapter(List<EmployeeResponse.QjBean> qj) {
        this.datas = qj;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params declared on the item layout's root
        // element.
        View inflate = View.inflate(parent.getContext(), R.layout.item_employee, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        mQjBean = datas.get(position);
        // For a name A and a category B, the row reads A(B).
        holder.name.setText(mQjBean.getQj_applyuname()+"("+mQjBean.getQj_category()+")");
        holder.dept.setText(mQjBean.getQj_dept());
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView dept;
        public Holder(View inflate) {
            super(inflate);
            name = (TextView) inflate.findViewById(R.id.name);
            dept = (TextView) inflate.findViewById(R.id.dept);
        }
    }
}
