/*
 * Shows position names from RkKwBean data in a ListView with one checkbox per row. Check state
 * lives in a static map from row position to boolean. The map starts all false, is written by each
 * checkbox's change listener and is read back whenever a row is bound. Other code reads it through
 * getIsSelected.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.RkKwBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RkKwAdapter extends BaseAdapter{
    private List<RkKwBean.DataBean> data;
    private Context context;
    /**
     * Static, so every instance shares it, and constructing a new adapter replaces the map the
     * previous one used.
     */
    public static Map<Integer, Boolean> isCheck;

    public RkKwAdapter(Context context, List<RkKwBean.DataBean> data){
        this.context = context;
        this.data = data;
        isCheck = new HashMap<>();
        initMap();
    }

    /**
     * Seeds one false entry for each row present at construction, so rows added to data later have
     * no entry.
     */
    private void initMap() {
        for (int i = 0; i < this.data.size(); i++) {
            isCheck.put(i, false);
        }
    }

    public static Map<Integer, Boolean> getIsSelected() {
        return isCheck;
    }

    @Override
    public int getCount() {
        //返回ListView Item条目的总数
        return data.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, not the data entry.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView==null)
        {
            vh=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.layout_new_depot, null);
            vh.tv=(TextView)convertView.findViewById(R.id.tv_dope);
            vh. tv_time=(TextView)convertView.findViewById(R.id.tv_time);
            vh.cb=(CheckBox)convertView.findViewById(R.id.checkbox);
            vh.layout = (LinearLayout)  convertView.findViewById(R.id.layout);
            convertView.setTag(vh);
        }else{
            //取出holder
            vh=(ViewHolder) convertView.getTag();
        }

        vh.tv_time.setVisibility(View.GONE);
        // Tapping anywhere on the row layout toggles the checkbox, which then fires the change
        // listener below.
        vh.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vh.cb.isChecked()){
                    vh.cb.setChecked(false);
                }else {
                    vh.cb.setChecked(true);
                }
            }
        });

        // A new listener is attached on every bind so its captured position matches the row a
        // recycled view now shows.
        vh.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()   //选择框状态改变事件
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isCheck.put(position, true);
                }else{
                    isCheck.put(position, false);
            }
        }
        });
        vh.tv.setText(data.get(position).getPosition_name());
        // Restores the stored state for this position. The listener is already attached, so this
        // call fires it and writes back the same value. A position with no map entry yields null,
        // and unboxing it throws NullPointerException.
        vh.cb.setChecked(isCheck.get(position));

        return convertView;
    }

    public static final class ViewHolder {
        TextView tv_time;
        TextView tv ;
        CheckBox cb;
        LinearLayout layout;
    }

}
