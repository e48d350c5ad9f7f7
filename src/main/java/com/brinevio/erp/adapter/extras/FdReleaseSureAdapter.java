/*
 * Lists the people to be confirmed for an FD release, each row showing a name and an icon chosen
 * from the bean's check flag. The adapter only reads the flag and has no click handling of its
 * own, so any selection change must be made elsewhere and then redrawn with notifyDataSetChanged.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;

import java.util.List;

/**
 * 确认人员列表适配器
 */

public class FdReleaseSureAdapter extends BaseAdapter {

    /**
     * Read on every bind; not copied.
     */
    List<FdReleaseBean.ArrUsersJpushBean> bailor;
    QJExtraSelectHolder mHolder;

    public FdReleaseSureAdapter(List<FdReleaseBean.ArrUsersJpushBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return bailor==null?0:bailor.size();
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
        // A new row is inflated only when none can be recycled; otherwise the holder kept in the
        // tag is reused.
        if(view==null){
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop_makesure,null);
            mHolder = new QJExtraSelectHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (QJExtraSelectHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(bailor.get(i).getName());
        // A checked person gets the passed icon and anyone else gets the unpressed icon, reset on
        // every bind so recycled rows match their current person.
        mHolder.state.setImageResource(bailor.get(i).isCheck()?R.drawable.process_passed:R.drawable.choose_unpressed);
        return view;
    }

    /**
     * Holder for the name and the icon; extending the RecyclerView holder only reuses its view
     * field here.
     */
    class QJExtraSelectHolder extends RecyclerView.ViewHolder{
        TextView workFlow;
        ImageView state;
        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow=view.findViewById(R.id.workFlow);
            state=view.findViewById(R.id.state);
        }
    }
}
