/*
 * Backs an adapter view of attachments given as relative paths. Image paths are loaded by Glide
 * from the file host, and other files get a type icon chosen from how the path ends.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.List;

public class JbPicAdapter extends BaseAdapter {

    List<String> pics;
    private String mString;
    /**
     * The holder and the current path are shared fields reassigned on every getView call, so they
     * only hold meaning during that call.
     */
    PicHolder mHolder;

    public JbPicAdapter(List<String> pics) {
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
        // A new row stores its holder in the view tag, and a recycled row reads it back, so
        // findViewById runs once per row view.
        if (convertView == null) {
            mHolder = new PicHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_photo, null);
            mHolder.photo = (ImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PicHolder) convertView.getTag();
        }

            mString = pics.get(position);
        // The suffix checks have no dot, so "photo.png" and a name such as "xpng" both count as
        // images, and a path ending in "." is loaded as well.
        if (mString.endsWith("png")||mString.endsWith("jpg")||mString.endsWith("jpeg")||mString.endsWith("gif")||mString.endsWith("bmp")
                ||mString.endsWith(".")) {
        Glide.with(parent.getContext()).load("http://files.example/" + mString).into(mHolder.photo);
    }else {
            // Cancels any image request still bound to this recycled ImageView, so a late image
            // load cannot replace the icon set below.
            Glide.with(parent.getContext()).clear(mHolder.photo);
            // Example: "report.docx" gets the word icon, while "slides.ppt" and "a.7z" fall
            // through to enclosure_icon because only "pptx" is matched.
            if (mString.endsWith("rar")){
                mHolder.photo.setImageResource(R.mipmap.zip);
            }else if (mString.endsWith("zip")){
                mHolder.photo.setImageResource(R.mipmap.zip);
            }else if (mString.endsWith("doc")){
                mHolder.photo.setImageResource(R.mipmap.word);
            }else if (mString.endsWith("docx")){
                mHolder.photo.setImageResource(R.mipmap.word);
            }else if (mString.endsWith("pdf")){
                mHolder.photo.setImageResource(R.mipmap.pdf);
            }else if (mString.endsWith("xlsx")){
                mHolder.photo.setImageResource(R.mipmap.excel);
            }else if (mString.endsWith("xls")){
                mHolder.photo.setImageResource(R.mipmap.excel);
            }else if (mString.endsWith("txt")){
                mHolder.photo.setImageResource(R.mipmap.txt);
            }else if (mString.endsWith("pptx")){
                mHolder.photo.setImageResource(R.mipmap.ppt);
            }else {
                mHolder.photo.setImageResource(R.mipmap.enclosure_icon);
            }
    }
        return convertView;
}
    class PicHolder {
        ImageView photo;
    }
}
