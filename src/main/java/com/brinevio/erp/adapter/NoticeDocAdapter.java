/*
 * Shows one row per mDatas entry, but only the list's size is used: every row displays the same
 * noticetitle. Tapping a row's down view reports its position to the optional
 * OnDocIemClickListener. setDatas swaps in the list and title together and redraws.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeDocAdapter extends RecyclerView.Adapter<NoticeDocAdapter.Holder>{

    private List<String> mDatas=new ArrayList<>();
    String noticetitle;

    @Override
    public NoticeDocAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params declared on item_doc's root are not applied.
        View item = View.inflate(parent.getContext(), R.layout.item_doc, null);
        NoticeDocAdapter.Holder holder = new Holder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(NoticeDocAdapter.Holder holder, int position) {
      holder.title.setText(noticetitle);
        holder.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDocIemClickListener!=null){
                    // Reports the position this row was last bound at.
                    mOnDocIemClickListener.onDocClick(position,v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public void setDatas(List<String> datas,String noticetitle){
        // Keeps the caller's list object rather than a copy, and getDatas returns that same
        // object.
        mDatas = datas;
        this.noticetitle=noticetitle;
        notifyDataSetChanged();
    }
    public List<String> getDatas(){
        return mDatas;
    }




    public class Holder extends RecyclerView.ViewHolder{

        private TextView title;
        private TextView down;
        public Holder(View itemView) {
            super(itemView);
        title=itemView.findViewById(R.id.title);
        down=itemView.findViewById(R.id.down);


        }
    }
    public interface OnDocIemClickListener{

        public void onDocClick(int position, View itemview);

    }
    OnDocIemClickListener mOnDocIemClickListener;

    public void setOnDocIemClickListener(OnDocIemClickListener listener) {
        this.mOnDocIemClickListener =  listener;

    }

}
