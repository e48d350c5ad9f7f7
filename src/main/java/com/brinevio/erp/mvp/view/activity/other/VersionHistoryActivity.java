/*
 * Shows a list of app version entries fetched through the activity presenter. initViews wires the
 * back button to finish, hides the right header button and finds the ListView. initDatas asks the
 * presenter for the list, and the answer comes back through success, which wraps the
 * UpDateNewListResponse in the inner ListAdapter. Each row shows the update content, version
 * number and date of one entry from the response's data list.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.UpDateNewListResponse;

public class VersionHistoryActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;

    private ListView listView;
    private ListAdapter listAdapter;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        rl_right.setVisibility(View.GONE);

        descripe.setText("版本历史记录");

        listView = (ListView) $(R.id.list);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The two strings are passed as given; the reply arrives later in success with 0 as its
        // first element, not as a return value here.
        mActivityPresent.updateList("android","list");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_history;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void success(Object... paras) {
        // paras[0] carries a result code and paras[1] the payload; only code 0 is handled, and
        // each such reply replaces the adapter with a new one.
        int type = (int) paras[0];
        if (type == 0) {
            UpDateNewListResponse response = (UpDateNewListResponse) paras[1];
            listAdapter = new ListAdapter(this, response);
            listView.setAdapter(listAdapter);

        }
    }

    @Override
    public void error(Object... paras) {

    }

    /**
     * Reads rows straight from the response held in data; getCount reports 0 for a null response,
     * but getItem and getView read data without that check, so they must only be asked for
     * positions below getCount.
     */
    public class ListAdapter extends BaseAdapter {
        private UpDateNewListResponse data;

        private LayoutInflater mInflater;

        public ListAdapter(Context context, UpDateNewListResponse data) {
            this.data = data;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return data.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused; the ViewHolder is
            // only stored as the tag.
            View view = mInflater.inflate(R.layout.item_list, parent, false);
            ViewHolder vh = new ViewHolder();


            vh.updateContent = (TextView) view.findViewById(R.id.updateContent);
            vh.versionNum = (TextView) view.findViewById(R.id.versionNum);
            vh.date = (TextView) view.findViewById(R.id.date);

            view.setTag(vh);

            vh.updateContent.setText(data.getData().get(position).getUpdateContent());
            vh.versionNum.setText(data.getData().get(position).getVersionNum());
            vh.date.setText(data.getData().get(position).getDate());

            return view;
        }

        private class ViewHolder {

            TextView updateContent;
            TextView versionNum;
            TextView date;
        }
    }
}
