/*
 * Renders YwCollectionUnitBean entries as detail cards showing company, bank, account, amount,
 * contract code, business type and detail, with an optional grid of payment-slip images. The
 * adapter holds one ArrayList that setData appends to one bean at a time and getData returns, so
 * callers share that list. Each bind stores its position as the itemView tag, and tapping tv3
 * sends that tag to OnItemClickDeleteListener. The type chosen at construction controls tv3: type
 * 1 hides it on every bind, and other values leave it as the layout sets it.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.YwCollectionUnitBean;
import com.brinevio.erp.widget.MyGrideView;

import java.util.ArrayList;
import java.util.List;

public class YwInfoAdapter extends RecyclerView.Adapter<YwInfoAdapter.YxHolder> {

    ArrayList<YwCollectionUnitBean> datas;
    OnItemClickDeleteListener mOnItemClickDeleteListener;
    /**
     * Stays 0 when the one-argument constructor is used; only the value 1 changes behaviour.
     */
    private int type = 0;
    /**
     * Overwritten by each bind, so after binding it holds the last bean shown.
     */
    private YwCollectionUnitBean mYKBean;

    public YwInfoAdapter(ArrayList<YwCollectionUnitBean> datas) {
        this.datas = datas;
    }

    public YwInfoAdapter(ArrayList<YwCollectionUnitBean> datas, int type) {
        this.datas = datas;
        this.type = type;
    }

    @Override
    public YxHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = View.inflate(parent.getContext(), R.layout.item_yw, null);
        YxHolder yxHolder = new YxHolder(itemView);
        return yxHolder;
    }

    @Override
    public void onBindViewHolder(YxHolder holder, int position) {
        // Set first because the tv3 click handler reads this tag to report which card was tapped.
        holder.itemView.setTag(position);
        mYKBean = datas.get(position);

        holder.rec_comp_name.setText(mYKBean.getName());
        holder.bank_name.setText(mYKBean.getBank_name());
        holder.bank_account.setText(mYKBean.getBank_account());
        holder.amount.setText(mYKBean.getAmount());
        holder.name.setText(mYKBean.getRec_comp_name());
        holder.hetong.setText(mYKBean.getPurchase_code());
        // First shows tos_name, which the switch below overwrites for codes 1 to 5; any other code
        // keeps tos_name.
        holder.tos.setText(mYKBean.getTos_name());
        holder.detail.setText(mYKBean.getDetail());
        // Cards are numbered from one: position 0 shows the title with (1).
        holder.tit.setText("详情(" + (position + 1) + ")");

        // Code 1 shows the export business label, code 3 the freight label, and so on up to 5;
        // codes outside 1 to 5 match no case.
        switch (Integer.valueOf(mYKBean.getTos())) {
            case 1:
                holder.tos.setText("出口业务");
                break;
            case 2:
                holder.tos.setText("进口业务");
                break;
            case 3:
                holder.tos.setText("货运业务");
                break;
            case 4:
                holder.tos.setText("代收业务");
                break;
            case 5:
                holder.tos.setText("软件业务");
                break;
        }
        // A null or empty billpics string hides the whole annex block.
        if (mYKBean.getBillpics() != null && !mYKBean.getBillpics().equals("")) {

            holder.tv_annex.setText("流水单");
            holder.annex.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped to split on a literal "|": "a.jpg|b.jpg"
            // gives two entries, and "a.jpg|" gives one because String.split drops trailing empty
            // strings.
            String[] str = mYKBean.getBillpics().split("\\|");

            List<String> list = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                list.add(str[i]);
            }
            // A new JbPicAdapter is built on every bind from this card's image names.
            JbPicAdapter LogoAdapter = new JbPicAdapter(list);
            holder.photo.setAdapter(LogoAdapter);
        } else {
            holder.annex.setVisibility(View.GONE);
        }

        // Only hides; with type fixed for the adapter, every card of a type-1 adapter loses tv3.
        if (type == 1) {
            holder.tv3.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Appends one bean to the held list rather than replacing it, then redraws all rows; the list
     * must be non-null.
     */
    public void setData(YwCollectionUnitBean cllBean) {
        this.datas.add(cllBean);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller show up here after the next notify.
     */
    public ArrayList<YwCollectionUnitBean> getData() {
        return datas;
    }

    public class YxHolder extends RecyclerView.ViewHolder {

        private TextView rec_comp_name, bank_name, bank_account, amount, name, hetong, tos, detail, tit, tv1, tv3;
        private RelativeLayout rldelete;
        private LinearLayout annex;
        private TextView tv_annex;
        private MyGrideView photo;

        public YxHolder(final View itemView) {
            super(itemView);
            rec_comp_name = itemView.findViewById(R.id.rec_comp_name);
            bank_name = itemView.findViewById(R.id.bank_name);
            bank_account = itemView.findViewById(R.id.bank_account);
            amount = itemView.findViewById(R.id.amount);
            name = itemView.findViewById(R.id.name);
            hetong = itemView.findViewById(R.id.hetong);
            tos = itemView.findViewById(R.id.tos);
            detail = itemView.findViewById(R.id.detail);
            tit = itemView.findViewById(R.id.tit);

            tv1 = itemView.findViewById(R.id.tv1);
            tv3 = itemView.findViewById(R.id.tv3);
            rldelete = itemView.findViewById(R.id.rldelete);

            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the tag from the card's itemView, not from tv3, so the reported
                    // position comes from the card's latest bind.
                    int tag = (Integer) itemView.getTag();
                    if (mOnItemClickDeleteListener != null) {
                        mOnItemClickDeleteListener.itemClickDelete(tag);
                    }
                }
            });

            annex = itemView.findViewById(R.id.annex);
            tv_annex = itemView.findViewById(R.id.tv_annex);
            photo = itemView.findViewById(R.id.photo);
            // Turns off the over-scroll edge effect on the image grid inside the card.
            photo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public void setOnItemClickDeleteListener(OnItemClickDeleteListener onItemClickDeleteListener) {
        this.mOnItemClickDeleteListener = onItemClickDeleteListener;
    }

    //自定义点击事件的接口
    public interface OnItemClickDeleteListener {
        void itemClickDelete(int position);
    }
}
