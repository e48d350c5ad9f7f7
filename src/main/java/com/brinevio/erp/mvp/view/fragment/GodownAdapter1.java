/*
 * Backs a list of KwClientBean entries with one checkbox per row, each row showing the entry's
 * position name. Which rows are ticked is recorded in a static map keyed by row index. The
 * constructor replaces that map and fills it with false for every current entry, so getIsSelected
 * returns the map of the most recently built adapter. getView restores each row's tick from the
 * map, and the user's ticks flow back into it through the checkbox listener.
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
import com.brinevio.erp.mvp.module.activity.KwClientBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GodownAdapter1 extends BaseAdapter {
    private Context context;
    private List<KwClientBean.DataBeanX.DataBean> data;
    /**
     * Static, so one map is shared by every instance and can be read by other classes without a
     * reference to the adapter.
     */
    public static Map<Integer, Boolean> isCheck;



    // 构造函数
    public GodownAdapter1(Context context, List<KwClientBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
        isCheck = new HashMap<Integer, Boolean>();
        initMap();
    }

    // 初始化isCheck
    private void initMap() {
        // Gives each index from 0 to size-1 an entry. getView unboxes the entry for its position,
        // so every shown position needs one.
        for (int i = 0; i < data.size(); i++) {
            isCheck.put(i, false);
        }
    }


    // 向外提供的接口，让别的类知道那些Item被选中
    public static Map<Integer, Boolean> getIsSelected() {
        return isCheck;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers that need the entry must index
        // into the data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_new_depot, null);

            viewHolder.tv = ((TextView) convertView.findViewById(R.id.tv_dope));
            viewHolder.tv_time = ((TextView) convertView.findViewById(R.id.tv_time));
            viewHolder.cb = ((CheckBox) convertView.findViewById(R.id.checkbox));
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The time label is hidden on every bind, including for recycled rows.
        viewHolder.tv_time.setVisibility(View.GONE);
        final ViewHolder vh =  viewHolder;
        // Tapping anywhere in the row toggles the checkbox. That fires the change listener below,
        // which updates the map.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vh .cb .isChecked()){
                    vh .cb .setChecked(false);
                }else{
                    vh .cb .setChecked(true);
                }
            }
        });

        // This listener is set before the checked state is restored. A recycled view's old
        // listener, bound to its former position, is replaced first, so restoring the state writes
        // this row's own value back instead of changing another row's entry.
        viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck.put(position, true);
                } else {
                    isCheck.put(position, false);

                }
            }
        });
        viewHolder.tv.setText(data.get(position).getPosition_name());

        viewHolder.cb.setChecked(isCheck.get(position));
        return convertView;
    }

    public static final class ViewHolder {
        LinearLayout layout;
        TextView tv;
        TextView tv_time;
        CheckBox cb ;
    }

}
