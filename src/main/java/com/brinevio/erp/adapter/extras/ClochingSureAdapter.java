/*
 * Lists the people to be confirmed, with each row showing a name and an icon that reflects the
 * bean's check flag. The adapter only reads that flag and sets no click handling, so any change to
 * the selection must be made elsewhere and followed by notifyDataSetChanged to redraw.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.ClockingBean;

import java.util.List;

/**
 * 确认人员列表适配器
 */

public class ClochingSureAdapter extends BaseAdapter {

    /**
     * Held by reference; each bind reads the name and flag from it again.
     */
    List<ClockingBean.ArrUsersJpushBean> bailor;
    QJExtraSelectHolder mHolder;

    public ClochingSureAdapter(List<ClockingBean.ArrUsersJpushBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when there is nothing to recycle; otherwise the holder stored in
        // its tag is reused, which avoids repeated findViewById lookups.
        if (view == null) {
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop_makesure, null);
            mHolder = new QJExtraSelectHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(bailor.get(i).getName());
        // Chooses the passed icon for a checked person and the unpressed icon otherwise. This runs
        // on every bind, so a recycled row never keeps the previous person's icon.
        mHolder.state.setImageResource(bailor.get(i).isCheck() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        return view;
    }

    /**
     * Container for the two row views; it extends the RecyclerView holder only to reuse its view
     * field, since this adapter is a BaseAdapter.
     */
    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        ImageView state;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
            state = view.findViewById(R.id.state);
        }
    }
}
