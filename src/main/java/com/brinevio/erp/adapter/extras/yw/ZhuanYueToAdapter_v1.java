/*
 * Feeds a list widget with department users, showing each user's true name beside a checkbox and
 * allowing only one selected user. The selection lives in each bean's isclick flag, not in the
 * adapter, so the caller's list is the shared state. Tapping a row's container clears every flag
 * and sets the tapped one. It then calls reflash, which keeps the same list and asks the widget to
 * redraw. getView reads the flags back into the checkboxes.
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
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;

import java.util.List;

/**
 * 子list  综合
 */
public class ZhuanYueToAdapter_v1 extends BaseAdapter {

    /**
     * May be null. getCount then reports zero, while getItem and the click handler index it
     * directly.
     */
    List<HrExtrasResponse.HrDeptuserBean> dataList;

    public ZhuanYueToAdapter_v1(List<HrExtrasResponse.HrDeptuserBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces the list and triggers a redraw. The click handler passes back the same list only to
     * force that redraw.
     */
    public void reflash(List<HrExtrasResponse.HrDeptuserBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = dataList == null ? 0 : dataList.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder of the row bound most recently. Each getView call overwrites it, so it is only
     * meaningful within one call.
     */
    QJExtraSelectHolder mHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are recycled: a new view gets a holder stored as its tag, and a reused view hands
        // that holder back.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }

        mHolder.workFlow.setText(dataList.get(position).getU_truename());

        // The listener is attached again on every bind, because a recycled row may now show a
        // different position.
        handleOnClick(mHolder, position);

        //刷新checkbox

        if (dataList.get(position).isIsclick()) {
            // Both branches are needed, since a recycled row keeps the previous item's check state
            // unless it is reset here.
            mHolder.ckOneChose.setChecked(true);
        } else {
            mHolder.ckOneChose.setChecked(false);
        }


        return convertView;
    }

    /**
     * 单选：点击条目时只选中当前项
     * @param holder
     * @param position
     */
    private void handleOnClick(QJExtraSelectHolder holder, final int position) {
        holder.ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three users where the second is tapped: all three flags become
                // false, then index 1 becomes true, so exactly one stays checked.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setIsclick(false);
                }

                dataList.get(position).setIsclick(true);
                reflash(dataList);
            }
        });
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {

        CheckBox ckOneChose;    //隐藏和现实 动态

        TextView workFlow;  //动态textView
        LinearLayout ll_1;          //     动态线性 radiaogroup -> linearlayout


        public QJExtraSelectHolder(View itemView) {
            super(itemView);
            ckOneChose = (CheckBox) itemView.findViewById(R.id.ck_chose);
            // Forced visible, so every row shows its checkbox whatever the layout's default.
            ckOneChose.setVisibility(View.VISIBLE);

            workFlow = (TextView) itemView.findViewById(R.id.workFlow);

            ll_1 = (LinearLayout) itemView.findViewById(R.id.ll_1);
        }
    }

}
