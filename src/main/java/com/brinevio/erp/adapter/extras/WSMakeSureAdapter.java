/*
 * Feeds a ListView from the given bean list: getCount sizes it, and getView builds or reuses a
 * row, then fills in the name and a tick image from the bean at that position. The list is kept by
 * reference, so the caller changes beans in place and then asks the list to redraw.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.WmSingBean;

import java.util.List;

/**
 * Multi-choice list of the people to notify on a release form: each row shows the name and a tick
 * when the bean's check flag is set. The caller toggles the flag and redraws.
 */
public class WSMakeSureAdapter extends BaseAdapter {
    /**
     * Kept by reference, so changes the caller makes to these beans show on the next redraw; a
     * null list gives zero rows.
     */
    List<WmSingBean.ArrUsersJpushBean> bailor;
    /**
     * Carries the holder only from the branch to the binding lines of one getView call, and means
     * nothing between calls.
     */
    WSMakeSureHolder mHolder;

    public WSMakeSureAdapter(List<WmSingBean.ArrUsersJpushBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row: inflate it, find its two views once, and store the
        // holder in the tag so later reuse skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_makesure, null);
            mHolder = new WSMakeSureHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (WSMakeSureHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        // Both branches set an image, so a reused row that showed a tick loses it when its new
        // bean is unchecked; for example, a bean with isCheck true gets process_passed and one
        // with false gets choose_unpressed.
        mHolder.state.setImageResource(bailor.get(position).isCheck() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        return convertView;
    }

    /**
     * Serves only as a cache of the row's two views; the base constructor is handed the row
     * itself.
     */
    class WSMakeSureHolder extends RecyclerView.ViewHolder {

        TextView workFlow;
        ImageView state;

        public WSMakeSureHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
            state = (ImageView) view.findViewById(R.id.state);
        }
    }
}
