package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;

import java.util.List;

public class HCTransferAdapter extends BaseAdapter{
    List<HCtransferBean.ArrUsersJpushBean> bailor;
    QJExtraSelectHolder mHolder;
    public HCTransferAdapter(List<HCtransferBean.ArrUsersJpushBean> bailor) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_makesure, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        mHolder.state.setImageResource(bailor.get(position).isCheck() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        return convertView;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {

        TextView workFlow;
        ImageView state;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
            state = (ImageView)view.findViewById(R.id.state);
        }
    }
}
