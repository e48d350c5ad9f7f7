/*
 * Shows a list of photos in which each string is a server-relative path that Glide loads into the
 * row's ImageView. A null list is counted as empty, and each inflated row keeps its ImageView in a
 * tag holder for reuse.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.List;

public class DriverPicAdapter extends BaseAdapter {
    PicHolder mHolder;
    List<String> pics;
    public DriverPicAdapter(List<String> pics) {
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
    public View getView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            mHolder = new PicHolder();
            converView = View.inflate(parent.getContext(), R.layout.item_photo, null);
            mHolder.photo = (ImageView) converView.findViewById(R.id.photo);
            converView.setTag(mHolder);
        }else{
            mHolder = (PicHolder) converView.getTag();
        }
        // Each path is appended to a fixed server prefix, so pics must hold relative paths such as
        // "a/b.jpg".
        Glide.with(parent.getContext()).load("http://erp.example/" + pics.get(position)).into(mHolder.photo);
        return converView;
    }

    class PicHolder {
        ImageView photo;
    }
}
