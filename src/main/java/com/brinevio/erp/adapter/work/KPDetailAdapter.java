/*
 * Lists invoice detail entries, showing each entry's date, customer and bill type in the
 * item_kpdetail_new layout. Tapping a row's to layout stores the row position in its entry. It
 * then opens AddKPDetailActivity with that entry as a serializable extra named data and with isDb
 * set to true. Whether it also sets bl_state to true depends on the parent bean's state, the
 * workflow list in the KPDetailBean and the user id saved in shared preferences.
 */
package com.brinevio.erp.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddKPDetailActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.List;

public class KPDetailAdapter extends BaseAdapter {

    Context context;
    List<KPDetailBean.DataBean.DetailListBean> data;
    KPDetailBean.DataBean bean;
    private List<MailBosBean> mail;
    KPDetailBean kpDetailBean;
    private PopupWindow mPopupWindow;
    /**
     * bean supplies the state value and kpDetailBean supplies the workflow list that the tap
     * handler reads; both must be non-null by the time a row is tapped.
     */
    public KPDetailAdapter(List<KPDetailBean.DataBean.DetailListBean> data, Context context, KPDetailBean.DataBean bean, List<MailBosBean> mail, KPDetailBean kpDetailBean){
        this.data=data;
        this.context=context;
        this.bean = bean;
        this.mail = mail;
        this.kpDetailBean = kpDetailBean;
    }

    /**
     * Swaps in a new list and redraws; the other fields keep the values given to the constructor.
     */
    public void setData(List<KPDetailBean.DataBean.DetailListBean> data1) {
        this.data = data1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    PrepareHolder1 mHolder1;
    boolean check;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mHolder1 = new PrepareHolder1();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kpdetail_new,null);
            mHolder1.tv_kp_date=convertView.findViewById(R.id.tv_kp_date);
            mHolder1.tv_kp_custumer=convertView.findViewById(R.id.tv_kp_custumer);
            mHolder1.tv_kp_billtype=convertView.findViewById(R.id.tv_kp_billtype);
            mHolder1.to=convertView.findViewById(R.id.to);
            convertView.setTag(mHolder1);
        } else {
            mHolder1 = (PrepareHolder1) convertView.getTag();
        }
        mHolder1.tv_kp_date.setText(data.get(position).getDate());
        mHolder1.tv_kp_custumer.setText(data.get(position).getCusname());
        mHolder1.tv_kp_billtype.setText(data.get(position).getBilltype());

        mHolder1.to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position goes into the entry before serialization, so the opened screen
                // receives it together with the data.
                data.get(position).setPos(position);
                Intent intent = new Intent();
                intent.setClass(context, AddKPDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.get(position));
                intent.putExtras(bundle);
                // bl_state must be a numeric string, otherwise parseInt throws. A nonzero value N
                // picks workflow step N-1, so a state of 1 reads the first step, and N must not
                // exceed the number of steps.
                int bl_stat = Integer.parseInt(bean.getBl_state());
                if (bl_stat!=0) {
                    List<WorkflowBeanX> workflow = kpDetailBean.getWorkflow();
                    WorkflowBeanX workflowBeanX = workflow.get(bl_stat-1);
                    // The extra is added only when that step has id 1081 and its uid equals the
                    // u_id stored in preferences, which defaults to an empty string; otherwise the
                    // activity gets no bl_state extra.
                    if (workflowBeanX.getId().equals("1081")) {
                        WorkflowBeanX workflowBeanX1 = kpDetailBean.getWorkflow().get(bl_stat - 1);
                        String uid = workflowBeanX1.getUid();
                        String stringData = SharedPreferenceUtils.getStringData("u_id", "");
                        if (uid.equals(stringData)) {
                            intent.putExtra("bl_state",true);
                        }
                    }
                }
                intent.putExtra("isDb",true);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class PrepareHolder1 {
        TextView tv_kp_date;
        TextView tv_kp_custumer;
        TextView tv_kp_billtype;
        LinearLayout to;
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

}
