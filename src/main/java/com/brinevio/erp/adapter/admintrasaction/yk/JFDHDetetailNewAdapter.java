/*
 * ListView adapter for exchange items that can be selected and whose quantity can be edited. Each
 * row has a checkbox, a name, a price and an editable count. Checkbox clicks go to the activity's
 * checkGroup. The add and subtract buttons, and edits to the count while the row is checked, go to
 * the ModifyCountInterface set through setModifyCountInterface. That callback must be set before
 * any button press or edit on a checked row reaches these listeners. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.brinevio.erp.adapter.admintrasaction.yk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailNewBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JFDHNewActivity;

import java.util.List;

public class JFDHDetetailNewAdapter extends BaseAdapter {


    private List<JFDHDetailNewBean.GfListBean> detail;
    /**
     * Receives checkbox changes through checkGroup with the row position and the new checked
     * state.
     */
    private JFDHNewActivity mCon;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public JFDHDetetailNewAdapter(List<JFDHDetailNewBean.GfListBean> detail, JFDHNewActivity mCon) {
        this.detail = detail;
        this.mCon = mCon;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return detail == null ? 0 : detail.size();
    }

    @Override
    public Object getItem(int i) {
        return detail.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position is its id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final ViewHolder holder;
        // A fresh row is inflated against the parent without being attached, because ListView
        // attaches it itself. Its holder is stored in the tag so recycled views skip the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jfdh_detail_new, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The checked state is set again on every bind because a recycled view still carries the
        // previous row's state.
        if (detail.get(position).isChoosed()) {
            holder.ckOneChose.setChecked(true);
        } else {
            holder.ckOneChose.setChecked(false);
        }

        holder.tvCommodityName.setText(detail.get(position).getName());
        holder.tvCommodityPrice.setText(detail.get(position).getPrice());
        // The old row's watcher is detached before the text changes. Otherwise setText would fire
        // it with the position it captured earlier and report a count change for a different item.
        if (holder.countWatcher != null) {
            holder.tvCommodityShowNum.removeTextChangedListener(holder.countWatcher);
        }
        // Concatenating with an empty string turns the count into text before it is shown.
        holder.tvCommodityShowNum.setText(detail.get(position).getCount()+"");

        holder.ckOneChose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;

                cb.isChecked();
                // onClick runs after the CheckBox has already toggled, so isChecked gives the new
                // state.
                mCon.checkGroup(position,cb.isChecked());

            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands over the count field and the current checked state so the handler can
                // update the count shown.
                modifyCountInterface.doIncrease(position,holder.tvCommodityShowNum,holder.ckOneChose.isChecked());

            }
        });
        holder.ivSub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(position,holder.tvCommodityShowNum,holder.ckOneChose.isChecked());
            }
        });
        // A new watcher is built on each bind so that it captures this row's position. It forwards
        // only while the row is checked. It fires on every keystroke and also when code such as
        // doIncrease writes into the field.
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(holder.ckOneChose.isChecked()){
                    modifyCountInterface.doUpdataSum(position,holder.tvCommodityShowNum,holder.ckOneChose.isChecked());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is attached only after the initial setText, so binding a row never triggers
        // doUpdataSum.
        holder.tvCommodityShowNum.addTextChangedListener(holder.countWatcher);

        return convertView;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public class ViewHolder {
        private CheckBox ckOneChose;
        private TextView tvCommodityName;
        private TextView tvCommodityPrice;
        private EditText tvCommodityShowNum;
        private TextView ivSub;
        private TextView ivAdd;
        /**
         * Remembers the watcher now attached to tvCommodityShowNum so that the next bind can
         * remove it.
         */
        private TextWatcher countWatcher;


        public ViewHolder(View convertView) {
            ckOneChose = (CheckBox) convertView.findViewById(R.id.ck_chose);
            tvCommodityName = (TextView) convertView.findViewById(R.id.tv_commodity_name);
            tvCommodityPrice = (TextView) convertView.findViewById(R.id.tv_commodity_price);
            tvCommodityShowNum = (EditText) convertView.findViewById(R.id.tv_commodity_show_num);
            ivSub = (TextView) convertView.findViewById(R.id.iv_sub);
            ivAdd = (TextView) convertView.findViewById(R.id.iv_add);


        }
    }

    /**
     * 数量增减接口
     */
    public interface ModifyCountInterface {
        void doIncrease(int position, View showCountView, boolean isChecked); // 增加操作

        void doDecrease(int position, View showCountView, boolean isChecked); // 删减操作

        void doUpdataSum(int position, View showCountView, boolean isChecked); // 数量改变

        void childDelete(int position);//删除
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        void checkGroup(int position, boolean isChecked);

    }

}
