/*
 * Shows a list of position beans as rows with a name and a check box, and lets the user flip each
 * bean's check flag by tapping its box. The flag is stored on the bean itself, so the list passed
 * in is both what is displayed and the selection state. Callers read the choices back through
 * getData once the user is done.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.BWPositionBean;

import java.util.List;

/**
 * 岗位选择适配器
 */

public class BWcwAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so taps write straight into the caller's beans.
     */
    List<BWPositionBean.DataBeanX.DataBean> workflow;
    /**
     * Holder of the row most recently bound; getView reassigns it on every call.
     */
    QJExtraHolder mHolder;
    public BWcwAdapter(List<BWPositionBean.DataBeanX.DataBean> workflow) {
        this.workflow = workflow;
    }
    /**
     * Returns the same list the adapter edits, so check flags set by taps are visible here.
     */
    public List<BWPositionBean.DataBeanX.DataBean> getData() {
        return workflow;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getView is never reached.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A null view means there is no recycled row to reuse, so a new one is inflated and its
        // holder is kept in the tag for later binds.
        if(view==null){
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop,null);
            mHolder = new QJExtraHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (QJExtraHolder) view.getTag();
        }
        //显示绑定数据
        if(workflow.get(position).isCheck()){
            // The box is set from the bean on every bind because a recycled row may still show the
            // previous bean's state.
            mHolder.ck_chose.setChecked(true);
        }else{
            mHolder.ck_chose.setChecked(false);
        }
        // A fresh listener is set on each bind so that it captures this row's position, not the
        // position the recycled view showed before.
        mHolder.ck_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(workflow.get(position).isCheck()){
                    workflow.get(position).setCheck(false);
                }else{
                    workflow.get(position).setCheck(true);
                }
                // Redraws every row so each box matches its flag. For example, tapping row 2 while
                // unchecked sets its flag to true, and the rebind then shows the box checked.
                notifyDataSetChanged();
            }
        });
        mHolder.workFlow.setText(workflow.get(position).getPosition_name());
        return view;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder{
        TextView workFlow;
        CheckBox ck_chose;

        public QJExtraHolder(View view) {
            super(view);
            workFlow=view.findViewById(R.id.workFlow);
            ck_chose=view.findViewById(R.id.ck_chose);
            // Of the adapters in this package that inflate item_pop, only this one forces the box
            // visible.
            ck_chose.setVisibility(View.VISIBLE);
        }
    }
}
