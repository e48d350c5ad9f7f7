/*
 * Fills a list with TiaoxiuBean rows, each showing a number, hours and detail text plus an icon
 * for the bean's isSelected flag. getView reuses convertView when one is given. It keeps the
 * looked-up child views in a holder stored as the view's tag, so findViewById runs only once per
 * inflated row. Selection state lives in the beans, so a caller that changes it must notify the
 * adapter before the icon updates.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;

import java.util.List;

public class QjExtrasJBNumAdapter extends BaseAdapter {

    List<QjExtrasResponse.TiaoxiuBean> tiaoxiu;
    /**
     * Points at the holder of the row most recently built or reused; getView reassigns it on every
     * call.
     */
    QJExtraJBHolder mHolder;

    public QjExtrasJBNumAdapter(List<QjExtrasResponse.TiaoxiuBean> tiaoxiu) {
        this.tiaoxiu = tiaoxiu;
    }

    @Override
    public int getCount() {
        return tiaoxiu == null ? 0 : tiaoxiu.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at that position.
        return tiaoxiu.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_qj, null);
            mHolder = new QJExtraJBHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraJBHolder) convertView.getTag();
        }
        mHolder.number.setText((tiaoxiu.get(position)).getJb_number());
        mHolder.time.setText((tiaoxiu.get(position)).getJb_hours());
        mHolder.account.setText((tiaoxiu.get(position)).getJb_detail());
        // The icon is set in both cases, so a reused row never keeps the previous row's state.
        mHolder.state.setImageResource((tiaoxiu.get(position)).isSelected() ? R.drawable.process_passed : R.drawable.choose_unpressed);

        return convertView;
    }

    class QJExtraJBHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView time;
        TextView account;
        ImageView state;

        public QJExtraJBHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            time = view.findViewById(R.id.time);
            account = view.findViewById(R.id.account);
            state = view.findViewById(R.id.state);
        }
    }
}
