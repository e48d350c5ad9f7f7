/*
 * Shows approval history as a simple list. Each HistoryBean row shows its role, opinion and time,
 * and the step icon and opinion color depend only on whether the state is "通过".
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;

import java.util.List;

public class JbHistoryRecycleAdapter_ extends RecyclerView.Adapter<JbHistoryRecycleAdapter_.HistoryHolder> {

    List<HistoryBean> history;
    private Context mContext;

    public JbHistoryRecycleAdapter_(List<HistoryBean> history) {
        this.history = history;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because binding needs it to resolve color resources.
        mContext = parent.getContext();
        View itemView = View.inflate(mContext, R.layout.item_history, null);
        return new HistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        HistoryBean historyBean = history.get(position);
        holder.name.setText(historyBean.getAs_role());
        holder.status.setText(historyBean.getAs_op());
        holder.time.setText(historyBean.getAs_assessortime());
        // Passed rows get process_passed and the login_button_bg color. Every other state gets
        // process_audit and the holder's saved default color, which also undoes a highlight left
        // on a recycled holder.
        if (historyBean.getAs_state().equals("通过")) {
            holder.step.setImageResource(R.mipmap.process_passed);
            holder.status.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
        } else {
            holder.step.setImageResource(R.mipmap.process_audit);
            holder.status.setTextColor(holder.defaultStatusColor);
        }
    }

    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        ImageView step;
        TextView name;
        TextView status;
        TextView time;
        ColorStateList defaultStatusColor;

        public HistoryHolder(View itemView) {
            super(itemView);
            step = (ImageView) itemView.findViewById(R.id.step);
            name = (TextView) itemView.findViewById(R.id.name);
            status = (TextView) itemView.findViewById(R.id.status);
            time = (TextView) itemView.findViewById(R.id.time);
            // Read once from the inflated layout before any binding changes it, so it is the
            // layout's own color.
            defaultStatusColor = status.getTextColors();
        }
    }
}
