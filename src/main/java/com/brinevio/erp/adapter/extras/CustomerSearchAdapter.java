/*
 * Feeds a list of customer contacts into a list view as one text row per contact, showing each
 * contact's getCusl_name value. Rows are recycled through a holder kept in each view's tag, and
 * each item's id is simply its position.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;

import java.util.List;

/**
 * 客户联系人列表适配器
 */

public class CustomerSearchAdapter extends BaseAdapter {

    /**
     * Kept by reference, so changes the caller makes appear after notifyDataSetChanged.
     */
    List<InfocusBean.DataBean.LinkmansBean> type;
    QJExtraTypeHolder mHolder;

    public CustomerSearchAdapter(List<InfocusBean.DataBean.LinkmansBean> type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return type==null?0:type.size();
    }

    @Override
    public Object getItem(int i) {
        return type.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and tagged only when none is offered for reuse; a reused row
        // already carries its holder.
        if(view==null){
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop,null);
            mHolder = new QJExtraTypeHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (QJExtraTypeHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(type.get(i).getCusl_name());
        // The text is set on every bind, so a recycled row never shows an earlier contact.
        return view;
    }

    class QJExtraTypeHolder extends RecyclerView.ViewHolder{
        TextView workFlow;

        public QJExtraTypeHolder(View view) {
            super(view);
            workFlow=view.findViewById(R.id.workFlow);
        }
    }
}
