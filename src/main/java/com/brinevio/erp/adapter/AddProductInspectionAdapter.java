/*
 * Lists inspection check items: each row shows the item's val and example texts and an EditText
 * whose input is written back into that item's describe field. Rows recycle through convertView.
 * Each inflated EditText gets one TextWatcher, which finds its row by reading the EditText's tag,
 * so getView must refresh that tag whenever a view is rebound. The held list is the one callers
 * passed in, not a copy, and addData, removeData and the watchers edit it in place.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;

import java.util.List;

public class AddProductInspectionAdapter extends BaseAdapter {
    /**
     * Public and changed in place, so its beans carry the text the user typed back to whoever
     * holds the same list.
     */
    public  List<JZDetailBean.DataBean.InformationBean.CheckexplainBean.DetailBeanX> data1;
    private Context context;
    PrepareHolder mHolder;

    public AddProductInspectionAdapter(List<JZDetailBean.DataBean.InformationBean.CheckexplainBean.DetailBeanX> list, Context context){
        data1 = list;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * The list passed in is kept as it is and shown.
     */
    public void setDatas(List<JZDetailBean.DataBean.InformationBean.CheckexplainBean.DetailBeanX> data1) {

        this.data1 = data1;
        notifyDataSetChanged();
    }
    public void addData(List<JZDetailBean.DataBean.InformationBean.CheckexplainBean.DetailBeanX> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }
    public void removeData(int position, Context context) {
        // Removing by index shifts later items down one place; List.remove throws
        // IndexOutOfBoundsException for an index outside the list.
        data1.remove(position);
        this.context = context;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = View.inflate(parent.getContext(),R.layout.add_product_inspection_item,null);
            mHolder = new PrepareHolder(convertView);
            mHolder.describe.setTag(position);
      // Declared inside getView so it can reach data1. One instance is created per inflated
      // EditText and stays bound to that view's holder for the view's lifetime.
      class MyTextWatcher implements TextWatcher{
        // 增加一个成员变量
        private PrepareHolder mHolder;

        public MyTextWatcher(PrepareHolder mHolder) {
            this.mHolder = mHolder;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is ignored, so clearing a field leaves the bean's previous describe in
            // place. Typing "a" then "b" writes "a" then "ab"; deleting "b" writes "a"; deleting
            // "a" gives "", which is skipped, so the bean keeps "a".
            if (s != null && !"".equals(s.toString())) {
                // Reads the position when the text changes, not when the watcher is created, so a
                // recycled EditText writes to the row it currently shows.
                int position = (Integer) mHolder.describe.getTag();
                // 在当前实体类中进行数据源的更新
                data1.get(position).setDescribe(s.toString());

            }
        }
    }
            mHolder.describe.addTextChangedListener(new MyTextWatcher(mHolder));
            convertView.setTag(mHolder);
        }else{
            mHolder = (PrepareHolder) convertView.getTag();
        }
        mHolder.explain.setText(data1.get(position).getVal());
        mHolder.example.setText(data1.get(position).getExample());
        //复用的view也要更新 tag，保证输入写回当前 position 的数据
        mHolder.describe.setTag(position);
        // setText fires the watcher. Because the tag was updated just before, the echoed text
        // lands in this row's own bean; setting the text before the tag would copy it into the
        // previous row's bean.
        mHolder.describe.setText(data1.get(position).getDescribe());

        return convertView;
    }

    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int position) {
        return data1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the three child views for one inflated row; here it serves a ListView, not a
     * RecyclerView.
     */
    class PrepareHolder extends RecyclerView.ViewHolder {
        TextView explain;
        TextView example;
        EditText describe;

        public PrepareHolder(View itemView) {
            super(itemView);
            explain = (TextView) itemView.findViewById(R.id.explain);
            example = (TextView) itemView.findViewById(R.id.example);
            describe = (EditText) itemView.findViewById(R.id.describe);
        }
    }
}
