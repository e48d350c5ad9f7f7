/*
 * Backs a ListView of navigation entries in which each row shows one ChildrenBeanX's name. The row
 * whose index equals currentPosition is drawn highlighted with a white background and black 16sp
 * text, and every other row is dimmed with a light gray background and gray 15sp text. Callers
 * move the highlight through setPositon, which stores the index and triggers a redraw of the
 * visible rows. Rows are recycled through a holder kept in each view's tag.
 */
package com.brinevio.erp.adapter.personManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBeanX;

import java.util.List;

public class PersonLeftAdapter extends BaseAdapter {
    List<ChildrenBeanX> data;
    public PersonLeftAdapter(List<ChildrenBeanX> data){
        this.data=data;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView, which index data directly, are
        // only reached once a non-null list was passed in.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reassigned on every getView call to whichever row is being drawn, so it carries nothing from
     * one row to the next.
     */
    PersonLeftViewHolder mHolder;

    class PersonLeftViewHolder{
        TextView admin_left;
    }
    /**
     * Index of the highlighted row; an int field starts at 0, so the first row is highlighted
     * until setPositon is called.
     */
    int currentPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         // A new row inflates the layout and caches its TextView in a holder stored as the tag,
         // and a recycled row takes that holder back instead of looking the view up again.
         if(convertView==null){
             mHolder=new PersonLeftViewHolder();
             convertView=View.inflate(parent.getContext(), R.layout.admin_activity_left,null);
             mHolder.admin_left=(TextView)convertView.findViewById(R.id.admin_left_tx);
             convertView.setTag(mHolder);
         }else{
             mHolder=(PersonLeftViewHolder)convertView.getTag();
         }
         mHolder.admin_left.setText(data.get(position).getName());
        data.get(position).getAppiconurl();
        // Both branches set background, size and color, because a recycled view may still show the
        // opposite state from the row it held before.
        if(currentPosition==position){
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            mHolder.admin_left.setTextSize(16.0f);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }else{
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightgray));
            mHolder.admin_left.setTextSize(15.0f);
            mHolder.admin_left.setTextColor(parent.getContext().getResources().getColor(R.color.gray));
        }
        return convertView;
    }
    /**
     * notifyDataSetChanged makes getView run again for the visible rows, which clears the old
     * highlight and draws the new one in a single pass.
     */
    public void setPositon(int position){
        currentPosition = position;//赋值
        notifyDataSetChanged();//刷新
    }
}
