/*
 * Shows one row per cargo entry of a bonded-warehouse detail record and keeps the user's edits in
 * four maps keyed by row index, which other code can read back. The constructor seeds the maps
 * from the cargo list: two quantity maps, plus a pair of comma-joined strings holding the names
 * and ids of storage positions. Binding copies map values into the row's views. Each holder's text
 * watchers write edits back under the holder's current row index. Tapping the position field opens
 * a full-screen popup listing the available positions, and confirming rewrites that row's name and
 * id strings from the checked items.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.BWcwAdapter;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BondedWarhouseDetailBean;

import java.util.HashMap;
import java.util.List;

public class BWDetailAdapter extends RecyclerView.Adapter<BWDetailAdapter.MyHolder> {
    private List<BondedWarhouseDetailBean.DataBean.CargoBean> data;
    /**
     * Edited quantity text per row index. It is public so the hosting screen can collect it,
     * seeded from the cargo data and overwritten on every keystroke.
     */
    public HashMap<Integer, String> hashMap_actual_num = new HashMap<>();
    public HashMap<Integer, String> hashMap_transaction_actual = new HashMap<>();
    /**
     * Comma-joined position names per row. hashMap_position_id holds the matching ids in the same
     * order, so the nth name pairs with the nth id.
     */
    public HashMap<Integer, String> hashMap_position = new HashMap<>();
    public HashMap<Integer, String> hashMap_position_id = new HashMap<>();
    private FragmentActivity activitya;
    /**
     * Only the popup currently open. It is replaced on each showDepot call and set to null when
     * dismissed.
     */
    private PopupWindow mPopupWindow;
    /**
     * Adapter of the open popup. The confirm handler reads its check states, so it must come from
     * the same showDepot call that built the popup.
     */
    private BWcwAdapter bWcwAdapter;
    private BWPositionBean bwPositionBean;
    public BWDetailAdapter(List<BondedWarhouseDetailBean.DataBean.CargoBean> data, FragmentActivity activity, BWPositionBean bwPositionBean) {
        this.data = data;
        this.activitya = activity;
        this.bwPositionBean = bwPositionBean;
        for (int i = 0; i < data.size(); i++) {
            // A stored value of "0.000" is shown as an empty field rather than zero; any other
            // text is kept as it is.
            if(!data.get(i).getActual_num().equals("0.000"))
                hashMap_actual_num.put(i, data.get(i).getActual_num());
            else
                hashMap_actual_num.put(i, "");
            if(!data.get(i).getTransaction_actual().equals("0.000"))
                hashMap_transaction_actual.put(i, data.get(i).getTransaction_actual());
            else
                hashMap_transaction_actual.put(i, "");
            String posi = "";
            String posi_id = "";
            // Joins all positions with commas. For example, names A1 and B2 with ids 7 and 9 give
            // "A1,B2" and "7,9". An empty position list leaves both strings empty.
            for (int j = 0; j < data.get(i).getPosition_arr().size(); j++) {
                if (posi.equals("")) {
                    posi = data.get(i).getPosition_arr().get(j).getPosition_name();
                    posi_id = data.get(i).getPosition_arr().get(j).getId();
                } else {
                    posi = posi + "," + data.get(i).getPosition_arr().get(j).getPosition_name();
                    posi_id = posi_id + "," + data.get(i).getPosition_arr().get(j).getId();
                }
            }
            hashMap_position.put(i, posi);
            hashMap_position_id.put(i, posi_id);
        }

    }

    @Override
    public BWDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonded_warehouse_detail_item, parent, false);
        return new BWDetailAdapter.MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BWDetailAdapter.MyHolder holder, int position) {
        BondedWarhouseDetailBean.DataBean.CargoBean detailBean = data.get(position);
        // The position is stored before any setText below, because setText fires the holder's text
        // watchers, which write into the maps under holder.position. With a stale index, the
        // previous row's entry would be overwritten with this row's text.
        holder.position = position;
        holder.name.setText(detailBean.getName());
        holder.unit.setText(detailBean.getUnit());
        holder.transaction_unit.setText(detailBean.getTransaction_unit());
        // A missing map entry falls back to empty text, so a reused view does not keep the
        // previous row's value.
        if(hashMap_position.get(position) != null)
            holder._position.setText(hashMap_position.get(position));
        else
            holder._position.setText("");
        if(hashMap_actual_num.get(position) != null)
            holder.actual_num.setText(hashMap_actual_num.get(position));
        else
            holder.actual_num.setText("");
        if(hashMap_transaction_actual.get(position) != null)
            holder.transaction_actual.setText(hashMap_transaction_actual.get(position));
        else
            holder.transaction_actual.setText("");

    }

    @Override
    public int getItemCount() {
        // Reports zero rows when no list is held.
        if ((data != null)) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds one row's views. Its listeners are created once per view and read the position field,
     * which onBindViewHolder updates each time the view is reused.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView open;
        EditText actual_num;
        EditText transaction_actual;
        LinearLayout l_c;
        TextView unit;
        TextView transaction_unit;
        TextView _position;//上架位置
        /**
         * Row index this holder currently shows, read by the click and text listeners.
         */
        int position;

        public MyHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            open = (ImageView) itemView.findViewById(R.id.open);
            actual_num = (EditText) itemView.findViewById(R.id.actual_num);
            transaction_actual = (EditText) itemView.findViewById(R.id.transaction_actual);
            l_c = (LinearLayout) itemView.findViewById(R.id.l_c);
            unit = (TextView) itemView.findViewById(R.id.unit);
            transaction_unit = (TextView) itemView.findViewById(R.id.transaction_unit);
            _position = (TextView) itemView.findViewById(R.id._position);
            _position.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offers the full position list from the bean given to the constructor, and
                    // passes the tapped view so the popup can write the chosen names straight into
                    // it.
                    showDepot(position, bwPositionBean.getData().getData(), (TextView)v);
                }
            });

            actual_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stores the raw text under the row the holder shows now, including an empty
                    // string when the field is cleared.
                    hashMap_actual_num.put(position, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            transaction_actual.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same as for actual_num, but for the transaction-unit quantity.
                    hashMap_transaction_actual.put(position, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Builds and shows a fresh popup on each call. The position is copied into a final local so
     * the confirm handler writes to the row that opened the popup.
     */
    private void showDepot(int position, List<BWPositionBean.DataBeanX.DataBean> depotbeans, final TextView text) {
        final int position_ = position;
        View popView = View.inflate(activitya, R.layout.pop_bw, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择仓位");
        ((TextView) popView.findViewById(R.id.cancel)).setText("确认");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and drops the popup before reading the choices. The adapter stays in
                // bWcwAdapter, so its check states are still readable.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String posi = "";
                String posi_id = "";
                // Walks the list in order and joins the names and ids of checked items with
                // commas. If nothing is checked, both strings become empty and the row's positions
                // are cleared.
                for(int i = 0;i<bWcwAdapter.getCount();i++){
                    if(bWcwAdapter.getData().get(i).isCheck()){
                        if(posi.equals("")){
                            posi = bWcwAdapter.getData().get(i).getPosition_name();
                            posi_id = bWcwAdapter.getData().get(i).getId();
                        }else {
                            posi += ","+bWcwAdapter.getData().get(i).getPosition_name();
                            posi_id += ","+bWcwAdapter.getData().get(i).getId();
                        }
                    }
                }
                text.setText(posi);
                hashMap_position_id.put(position_, posi_id);
                hashMap_position.put(position_, posi);
            }
        });
        ListView listView = (ListView) popView.findViewById(R.id.pop);
        // Tapping the background closes the popup without changing the row's positions.
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        bWcwAdapter = new BWcwAdapter(depotbeans);
        listView.setAdapter(bWcwAdapter);
        mPopupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                .LayoutParams.MATCH_PARENT);
        // The popup matches the parent in both directions and is shown centred with no offset.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
    }

    public interface EditAbleListAdapterListener {
        void onEditTextChanged(int position, String text);
    }

}
