/*
 * Lists BFExtrasResponse1 data beans as text rows, each showing the bean's as_name value. Every
 * call reads the list passed to the constructor, and each row view keeps its holder in its tag so
 * recycled rows skip the view lookups.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse1;

import java.util.List;

/**
 * 选择列表适配器
 */

public class ExtrasAdapter1 extends BaseAdapter {

    /**
     * Kept by reference rather than copied.
     */
    List<BFExtrasResponse1.DataBean> workflow;
    QJExtraHolder mHolder;

    public ExtrasAdapter1(List<BFExtrasResponse1.DataBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never called.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean at that index, letting a caller turn a tapped position back into its
        // data.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions and change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflation happens only when no recycled row is supplied.
        if(view==null){
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop,null);
            mHolder = new QJExtraHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (QJExtraHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(workflow.get(i).getAs_name());
        // The text is written on every bind, so a reused row never keeps an older name.
        return view;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder{
        TextView workFlow;

        public QJExtraHolder(View view) {
            super(view);
            workFlow=view.findViewById(R.id.workFlow);
        }
    }
}
