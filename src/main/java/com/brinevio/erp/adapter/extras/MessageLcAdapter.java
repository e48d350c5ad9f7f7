package com.brinevio.erp.adapter.extras;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.List;

public class MessageLcAdapter extends BaseAdapter{
    List<String> bailor;
    QJExtraSelectHolder mHolder;
    String[] u_ids;
    public MessageLcAdapter(List<String> bailor, String[] u_ids) {
        this.bailor = bailor;
        this.u_ids = u_ids;
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop_makesure, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        // Highlight entries that still have unread chat messages
        MessageItemEntry message = MessageItemEntry.getMessage(SharedPreferenceUtils.getStringData("u_id", ""), u_ids[position]);
        if(message!=null&&message.getUnread()>0) {
            mHolder.workFlow.setTextColor(Color.BLUE);
        } else {
            mHolder.workFlow.setTextColor(convertView.getResources().getColor(R.color.login_button_bg));
        }
        mHolder.state.setVisibility(View.GONE);
        mHolder.workFlow.setText(bailor.get(position));
        return convertView;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {

        TextView workFlow;
        ImageView state;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
            state = (ImageView)view.findViewById(R.id.state);
        }
    }
}
