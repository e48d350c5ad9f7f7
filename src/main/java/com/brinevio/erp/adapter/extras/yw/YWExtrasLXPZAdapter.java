/*
 * Shows LxpzBean rows in the item_pop_yw layout. Each row has a number, a total, a detail line and
 * a selection icon driven by the bean's isSelected flag. Views are recycled through convertView,
 * with the holder kept in its tag. The adapter never changes selection itself; a caller toggles
 * the flag on the beans and then refreshes the list so the icons follow.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;

import java.util.List;

public class YWExtrasLXPZAdapter extends BaseAdapter {

    List<YWExtrasResponse.LxpzBean> bailor;
    QJExtraSelectHolder mHolder;

    public YWExtrasLXPZAdapter(List<YWExtrasResponse.LxpzBean> bailor) {
        this.bailor = bailor;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows.
        return bailor == null ? 0 : bailor.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_yw, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        // The icon is assigned in both states, so a reused row cannot keep the previous row's
        // icon.
        mHolder.state.setImageResource((bailor.get(position)).isSelected() ? R.drawable.process_passed : R.drawable.choose_unpressed);

      // The three text views are rebound on every call, replacing whatever a recycled row held.
      mHolder.workFlow.setText(bailor.get(position).getYk_number());
       mHolder.money.setText(bailor.get(position).getYk_total());
       mHolder.detail.setText(bailor.get(position).getYk_detail());
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        TextView money;
        TextView detail;
        ImageView state;

        public QJExtraSelectHolder(View view) {
            super(view);
            // The field named workFlow is bound to the number view of this layout, so it shows the
            // number returned by getYk_number.
            workFlow = view.findViewById(R.id.number);
            money = view.findViewById(R.id.money);
            detail = view.findViewById(R.id.detail);
            state = view.findViewById(R.id.state);
        }
    }
}
