package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;

import java.util.List;

/**
 * Binds DataBean records to RecyclerView cards of the item_work layout. Each card shows the name,
 * a count capped at "99+", and an icon that Glide fetches from a fixed host plus the record's
 * appiconurl. A tap on a card's rl_work area goes to the OnItemClickListener with the record's
 * name and op and the holder's current layout position.
 */
public class AccomplishAdapter1 extends RecyclerView.Adapter<AccomplishAdapter1.AccompHolder>{
    List<AccomPlishResponse.DataBean> data;

    public AccomplishAdapter1(List<AccomPlishResponse.DataBean> data){
        this.data=data;

    }


    @Override
    public AccompHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AccompHolder view = new AccompHolder(View.inflate(parent.getContext(), R.layout.item_work,null));
        return view;
    }

    @Override
    public void onBindViewHolder(AccompHolder holder, int position) {
        holder.title.setText(data.get(position).getName());
        holder.num.setText(data.get(position).getNum());
        // Resets the count to its original pixel size on every bind, because a recycled holder may
        // still carry the size 8 set for an earlier row over 99.
        holder.num.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.numTextSize);
        // Example: a count of 150 is first written as "150", then replaced by "99+" at size 8 in
        // sp units, since setTextSize(float) uses sp while the reset above uses raw pixels. A
        // count of 99 keeps its own text and size.
        if (Integer.valueOf(data.get(position).getNum())>99){
            holder.num.setTextSize(8);
            holder.num.setText("99+");
        }
        // Loads with the application context, so the request is not tied to any activity's
        // lifecycle.
        Glide.with(ErpApp.getContext())
                .load("http://server.example/"+data.get(position).getAppiconurl())
                .into(holder.icon);

        // A new click listener replaces the old one on each bind and captures this record, so a
        // recycled card never reports a stale name or op.
        onClick(holder,data.get(position));
    }

    private void onClick(AccompHolder holder,AccomPlishResponse.DataBean mdata){
        holder.rl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before any card is tapped, as the
                // listener is used here without a null check.
                mOnItemClickListener.onItemClick(v,mdata.getName(),mdata.getOp(),holder.getLayoutPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class AccompHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView icon;
        TextView num;
        float numTextSize;
        RelativeLayout rl_work;
        public AccompHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            num = (TextView) itemView.findViewById(R.id.num);
            // Captured once in the constructor, before any bind has shrunk the text, so it holds
            // the layout's own size in pixels.
            numTextSize = num.getTextSize();
            rl_work = itemView.findViewById(R.id.rl_work);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view,String name,String op,int position);
    }
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
