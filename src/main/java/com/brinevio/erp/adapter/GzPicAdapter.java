/*
 * Shows attachment file names as thumbnails: Glide loads image names from a file server, and other
 * names get an icon chosen by file extension. getView reuses a holder kept in the row view's tag,
 * and the current name goes into a field that all calls share.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.List;

public class GzPicAdapter extends BaseAdapter {

    PicHolder mHolder;
    List<String> pics;
    private String mString;

    public GzPicAdapter(List<String> pics) {
        this.pics=pics;

    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not called while pics is null.
        return pics==null?0:pics.size();
    }

    @Override
    public String getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if(view==null){
            mHolder=new PicHolder();
            view=View.inflate(parent.getContext(),R.layout.item_photo, null);
            mHolder.photo=view.findViewById(R.id.photo);
            view.setTag(mHolder);
        }else {
            mHolder= (PicHolder) view.getTag();
        }

        mString = pics.get(i);
        // Cancels any Glide load still pending on this recycled ImageView, so an earlier row's
        // image cannot land after the icon set below.
        Glide.with(parent.getContext()).clear(mHolder.photo);
        // Matching is by suffix and case-sensitive, so a name ending in "JPG" gets the generic
        // icon; a name ending in a dot is also sent to Glide.
        if (mString.endsWith("png") ||mString.endsWith("jpg")||mString.endsWith("jpeg")||mString.endsWith("gif")||mString.endsWith("bmp")||mString.endsWith(".") ){
            // The stored name is appended to a fixed base URL, so it must be a path relative to
            // that server.
            Glide.with(parent.getContext()).load("http://files.example/"+mString).into(mHolder.photo);
        }else if (mString.endsWith("rar")){
            mHolder.photo.setImageResource(R.mipmap.zip);
        }
        else if (mString.endsWith("zip")){
            mHolder.photo.setImageResource(R.mipmap.zip);
        }
        else if (mString.endsWith("doc")){
            mHolder.photo.setImageResource(R.mipmap.word);
        }
        else if (mString.endsWith("docx")){
            mHolder.photo.setImageResource(R.mipmap.word);
        }
        else if (mString.endsWith("pdf")){
            mHolder.photo.setImageResource(R.mipmap.pdf);
        }
        else if (mString.endsWith("xlsx")){
            mHolder.photo.setImageResource(R.mipmap.excel);
        }
        else if (mString.endsWith("xls")){
            mHolder.photo.setImageResource(R.mipmap.excel);
        }
        else if (mString.endsWith("txt")){
            mHolder.photo.setImageResource(R.mipmap.txt);
        }
        else if (mString.endsWith("pptx")){
            mHolder.photo.setImageResource(R.mipmap.ppt);
        }else {
            mHolder.photo.setImageResource(R.mipmap.enclosure_icon);
        }

        return view;
    }

    class PicHolder{
        ImageView photo;
    }
}
