/*
 * Fills a popup list with bill company names, one item_pop row per entry. Rows are recycled
 * through convertView, with their holder kept as the view's tag. The company name is written only
 * when the type given to the constructor is "1".
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;

import java.util.List;

public class KPSelectAdapter extends BaseAdapter {


    List<KPExtrasRespons.BillCompanyBean> bailor;
    String type;

    public KPSelectAdapter(List<KPExtrasRespons.BillCompanyBean> bailor, String type) {
        this.bailor = bailor;
        this.type = type;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view gets a new holder stored as its tag. A recycled view gets its holder back
        // from the tag, so findViewById runs once per view.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }

        // The text is set only for type "1". Any other type leaves the row's text as it was
        // inflated or as it was last set.
        if (this.type.equals("1")) {
            mHolder.workFlow.setText(bailor.get(position).getCompayname());
        }
        return convertView;
    }



    /**
     * Overwritten on each getView call, so it only ever refers to the holder of the most recent
     * row.
     */
    QJExtraSelectHolder mHolder;

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
