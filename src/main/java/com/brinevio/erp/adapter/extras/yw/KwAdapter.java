/*
 * Binds KwClientBean entries to an AdapterView, one item_pop row each, showing getPosition_name()
 * in the workFlow TextView. The count comes from the list size, and rows are reused through a
 * holder kept in each row's tag.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.KwClientBean;

import java.util.List;

public class KwAdapter extends BaseAdapter {
    List<KwClientBean.DataBeanX.DataBean> bailor;

    public KwAdapter(List<KwClientBean.DataBeanX.DataBean> bailor) {
        this.bailor = bailor;
    }
    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to particular entries.
        return position;
    }

    QJExtraSelectHolder mHolder;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(view);
            view.setTag(mHolder);
        } else {
            // The recycled row's tag is expected to be a holder made by this adapter's own
            // inflation branch.
            mHolder = (QJExtraSelectHolder) view.getTag();
        }
        // Rebinding replaces any text left from the row's previous position.
        mHolder.workFlow.setText(bailor.get(i).getPosition_name());
        return view;
    }

    
    class QJExtraSelectHolder extends RecyclerView.ViewHolder{
        
        TextView workFlow;
        
        public QJExtraSelectHolder(View itemView) {
            super(itemView);
            workFlow = (TextView) itemView.findViewById(R.id.workFlow);
        }
    }
}
