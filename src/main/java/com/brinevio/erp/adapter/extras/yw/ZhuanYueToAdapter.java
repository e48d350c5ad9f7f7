/*
 * Presents QsTargetResponse entries as a single-choice list of names. Each row shows a name and a
 * checkbox that mirrors the entry's isclick flag. Clicking a row's ll_1 container clears the flag
 * on every entry and sets it on the clicked one. It then calls reflash, which redraws all rows so
 * only one box shows as checked. The selection lives in the data beans, so it survives view
 * recycling, and reflash can also swap in a new list.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;

import java.util.List;

public class ZhuanYueToAdapter extends BaseAdapter {

    List<QsTargetResponse.DataBean> bailor;
    QJExtraSelectHolder mHolder;

    public ZhuanYueToAdapter(List<QsTargetResponse.DataBean> bailor) {
        this.bailor = bailor;
    }

    public void reflash(List<QsTargetResponse.DataBean> bailor) {
        this.bailor = bailor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at that position, so a caller can read its name or its isclick flag.
        return bailor.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getU_truename());
        // The listener is reattached on each bind, so a recycled row's click targets the position
        // it now shows, not the one it was built for.
        handleOnClick(mHolder, position);
        // The checkbox is set explicitly in both branches, because a reused view would otherwise
        // keep the previous row's check state.
        if (bailor.get(position).isIsclick()) {
            mHolder.ckOneChose.setChecked(true);
        } else {
            mHolder.ckOneChose.setChecked(false);
        }
        return convertView;
    }

    // single choice: clicking a row clears all others and selects it
    private void handleOnClick(final QJExtraSelectHolder holder, final int position) {
        holder.ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first keeps at most one entry selected. With rows 0 to 3 and
                // row 1 selected, clicking row 3 leaves only row 3 flagged.
                for (int i = 0; i < bailor.size(); i++) {
                    bailor.get(i).setIsclick(false);
                }
                bailor.get(position).setIsclick(true);
                // Passes the same list back in, only to trigger notifyDataSetChanged.
                reflash(bailor);

            }
        });


    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        CheckBox ckOneChose;
        LinearLayout ll_1;
        public QJExtraSelectHolder(View view) {
            super(view);
            ckOneChose = view.findViewById(R.id.ck_chose);
            // The checkbox in the shared item_pop layout is made visible here because this list
            // needs it for the single choice.
            ckOneChose.setVisibility(View.VISIBLE);
            workFlow = view.findViewById(R.id.workFlow);
            ll_1 = view.findViewById(R.id.ll_1);
        }
    }
}
