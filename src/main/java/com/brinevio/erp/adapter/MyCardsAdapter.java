/*
 * Drives a RecyclerView of card entries, each row showing a photo and a name, position and company
 * line, and forwarding taps to an OnItemClickListener. Callers fill the adapter with setData to
 * replace its contents or addData to append, and onBindViewHolder hands each entry to
 * MyCardsHolder.bind. Holders attach their click listeners once, when created, and read whichever
 * entry was bound last, so a recycled row always reports its current entry. The delete button
 * removes the row from the adapter's own list before it tells the listener.
 */
package com.brinevio.erp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.CardListBean;

import java.util.ArrayList;
import java.util.List;

public class MyCardsAdapter extends RecyclerView.Adapter<MyCardsAdapter.MyCardsHolder> {
    /**
     * The adapter's own list. Entries are copied into it, so later changes to a list passed in do
     * not show here until setData or addData is called again.
     */
    private List<CardListBean> mList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears and refills the list, then redraws every row, because the old and new contents are
     * never compared.
     */
    public void setData(List<CardListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The size before appending is the index of the first new row, so only the added rows are
     * announced. For example, 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
     */
    public void addData(List<CardListBean> list) {
        int preInsertPos = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(preInsertPos, list.size());
    }

    @NonNull
    @Override
    public MyCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_card, parent, false);
        return new MyCardsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCardsHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyCardsHolder extends RecyclerView.ViewHolder {
        private ImageView ivCodePhoto;
        private TextView tvName, tvPosition, tvCompany;
        private CardListBean cardListBean;
        private int position;

        public MyCardsHolder(View itemView) {
            super(itemView);
            ivCodePhoto = itemView.findViewById(R.id.iv_code_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPosition = itemView.findViewById(R.id.tv_position);
            tvCompany = itemView.findViewById(R.id.tv_company);
            // The listeners are attached once per holder and check cardListBean at click time. A
            // tap before the first bind, or with no listener set, does nothing.
            itemView.findViewById(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardListBean != null && onItemClickListener != null) {
                        onItemClickListener.onClick(cardListBean);
                    }
                }
            });

            itemView.findViewById(R.id.btn_delete_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardListBean != null && onItemClickListener != null) {
                        // the bound position goes stale after earlier removals, so use the current one
                        int currentPosition = getAdapterPosition();
                        // NO_POSITION means the holder is not tied to an adapter row at the
                        // moment, for example while it is being removed. The local removal is then
                        // skipped, but onDelete still fires.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            mList.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                        }
                        // By this point the entry is already gone from mList and its removal has
                        // been announced, so the listener receives an entry this adapter no longer
                        // holds.
                        onItemClickListener.onDelete(cardListBean);
                    }
                }
            });

            itemView.findViewById(R.id.btn_edit_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardListBean != null && onItemClickListener != null) {
                        onItemClickListener.onEdit(cardListBean);
                    }
                }
            });
        }

        public void bind(CardListBean cardListBean, int position) {
            this.position = position;
            this.cardListBean = cardListBean;
            // Loading null replaces any Glide request still pending for this recycled ImageView.
            // Clearing the drawable keeps an earlier entry's photo from showing on a card that has
            // no picture.
            if (TextUtils.isEmpty(cardListBean.getPic())) {
                Glide.with(ErpApp.getContext()).load((String) null).into(ivCodePhoto);
                ivCodePhoto.setImageDrawable(null);
            } else {
                Glide.with(ErpApp.getContext()).load(cardListBean.getPic()).into(ivCodePhoto);
            }

            // Each text falls back to its e_ counterpart when the primary value is null or empty.
            // For example, an empty getName with a non-empty getE_name shows getE_name. The
            // position and company lines below follow the same rule.
            if (TextUtils.isEmpty(cardListBean.getName())) {
                tvName.setText(cardListBean.getE_name());
            } else {
                tvName.setText(cardListBean.getName());
            }

            if (TextUtils.isEmpty(cardListBean.getPosition())) {
                tvPosition.setText(cardListBean.getE_position());
            } else {
                tvPosition.setText(cardListBean.getPosition());
            }

            if (TextUtils.isEmpty(cardListBean.getCorporate_name())) {
                tvCompany.setText(cardListBean.getCorporate_e_name());
            } else {
                tvCompany.setText(cardListBean.getCorporate_name());
            }

        }
    }

    public interface OnItemClickListener {
        void onClick(CardListBean cardListBean);

        void onDelete(CardListBean cardListBean);

        void onEdit(CardListBean cardListBean);
    }
}
