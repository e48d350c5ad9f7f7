/*
 * Shows the same attachment grid as the adapter with type icons, but paths are loaded as given
 * with no host prefix, and every non-image gets one generic icon.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.List;

public class JbPicAdapter1 extends BaseAdapter {

    List<String> pics;
    private String mString;
    PicHolder mHolder;

    public JbPicAdapter1(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public String getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The holder and the path are shared fields reused by each getView call.
            mHolder = new PicHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_photo, null);
            mHolder.photo = (ImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PicHolder) convertView.getTag();
        }

            mString = pics.get(position);
        if (mString.endsWith("png")||mString.endsWith("jpg")||mString.endsWith("jpeg")||mString.endsWith("gif")||mString.endsWith("bmp")
                ||mString.endsWith(".")) {
        // The path goes to Glide unchanged, so callers must supply a full URL or local path.
        Glide.with(parent.getContext()).load(mString).into(mHolder.photo);
    }else {
            // Loading the icon through Glide rather than setImageResource also replaces any
            // earlier image request on a recycled view.
            Glide.with(parent.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.photo);
    }
        return convertView;
}
    class PicHolder {
        ImageView photo;
    }
}
