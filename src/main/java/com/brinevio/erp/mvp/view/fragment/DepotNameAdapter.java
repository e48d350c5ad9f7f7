/*
 * Shows a checkable list of DepotNameBean items with name, current number, packing, model,
 * material and an image loaded by Glide from a fixed base address. Check state is kept per
 * position in the static isCheck map, not on the reused row views. A row click toggles the
 * CheckBox, its listener writes the new state into the map, and each bind restores the CheckBox
 * from the map. getIsSelected exposes that map.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.DepotNameBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepotNameAdapter extends BaseAdapter {

    private Context context;
    private List<DepotNameBean.DataBeanX.DataBean> data;
    //记录每一项的选中状态
    public static Map<Integer ,Boolean > isCheck;

    public DepotNameAdapter(Context context, List<DepotNameBean.DataBeanX.DataBean> data) {
        super();
        this.context = context;
        this.data = data;
        isCheck =new HashMap<Integer, Boolean>();
        InitMap();
    }

    /**
     * Marks each current position unchecked; for example, three items give {0=false, 1=false,
     * 2=false}.
     */
    private void InitMap() {
        for (int i = 0; i < data.size(); i++) {
            isCheck.put(i, false);
        }
    }
    public static Map<Integer ,Boolean > getIsSelected() {
        return isCheck;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        // A new row inflates the layout and caches its views in a ViewHolder tag; a reused row
        // takes them back from the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_new_depot_name, null);
            vh.tv = (TextView) convertView.findViewById(R.id.tv_dope);
            vh.cb = (CheckBox) convertView.findViewById(R.id.checkbox);
            vh.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            vh.tv_bz = (TextView) convertView.findViewById(R.id.tv_bz);
            vh.tv_cz = (TextView) convertView.findViewById(R.id.tv_cz);
            vh.tv_xh = (TextView) convertView.findViewById(R.id.tv_xh);
            vh.iv = (ImageView) convertView.findViewById(R.id.iv);
            vh.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalVh = vh;
        // Listeners are set again on every bind so they capture this call's position, not the
        // position a reused row was first bound for.
        vh.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalVh.cb.isChecked()) {
                    finalVh.cb.setChecked(false);
                } else {
                    finalVh.cb.setChecked(true);
                }
            }
        });
        vh.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isCheck.put(position, true);
                } else {
                    isCheck.put(position, false);
                }
            }
        });
        vh.tv.setText(data.get(position).getName());
        vh.tv_num.setText(data.get(position).getCurrent_num());
        vh.tv_bz.setText("包装 :" + data.get(position).getPacking());
        vh.tv_xh.setText("型号 :" + data.get(position).getModel());
        vh.tv_cz.setText("材质 :" + data.get(position).getMaterial());
        // image must be non-null, and "" clears the image. When several paths are joined by "|", only
        // the first loads, for example "a.jpg|b.jpg" loads "a.jpg".
        String image = data.get(position).getImage();
        if (!"".equals(image)) {
            if (image.contains("|")) {
                System.out.println("包含");
                String i = image.substring(0, image.indexOf("|"));
                Glide.with(ErpApp.getContext())
                        .load("http://erp.example/" + i)
                        .into(vh.iv);
            } else {
                Glide.with(ErpApp.getContext())
                        .load("http://erp.example/" + data.get(position).getImage())
                        .into(vh.iv);
                System.out.println("不包含");
            }
        } else {
            // Clearing stops a reused row from keeping the previous item's image.
            Glide.with(ErpApp.getContext()).clear(vh.iv);
        }

        // Runs after the new listener is attached, so the change it fires writes the same value
        // back to this position rather than to the row's earlier position. The map must hold this
        // position, or unboxing a null Boolean throws.
        vh.cb.setChecked(isCheck.get(position));
        return convertView;
    }

    public static final class ViewHolder {
        TextView tv;
        CheckBox cb;
        TextView tv_num;
        TextView tv_bz;
        TextView tv_cz;
        TextView tv_xh;
        ImageView iv;
        LinearLayout layout;
    }
}
