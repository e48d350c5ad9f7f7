/*
 * Fills a ListView with one thumbnail per attached file path. Paths ending in an image suffix are
 * loaded through Glide from a fixed base address joined to the path. Other paths show a bundled
 * icon chosen by suffix, after any pending Glide load on the reused ImageView is cleared.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.List;

public class SystemDetailAdapter extends BaseAdapter {
    /**
     * File paths relative to the base address; a null list is allowed and getCount treats it as
     * empty.
     */
    List<String> pics;

    public SystemDetailAdapter(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int getCount() {
        if (pics == null) {
            return 0;
        }
        return pics.size();
    }

    @Override
    public String getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    PicHolder mHolder;
    /**
     * Path of the row being bound; overwritten on every getView call, so it holds nothing beyond
     * the current call.
     */
    private String mString;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row gets a new holder with its ImageView looked up once; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            mHolder = new PicHolder();
            view = View.inflate(viewGroup.getContext(), R.layout.item_photo, null);
            mHolder.photo = (ImageView) view.findViewById(R.id.photo);
            view.setTag(mHolder);
        } else {
            mHolder = (PicHolder) view.getTag();
        }

        mString = pics.get(i);
        // Suffix checks are case-sensitive, so "a.JPG" skips Glide and falls through to the
        // generic icon, while "a.jpg" is loaded as an image.
        if (mString.endsWith("png") || mString.endsWith("jpg") || mString.endsWith("jpeg") || mString.endsWith("gif") || mString.endsWith("bmp") || mString.endsWith(".")) {
            Glide.with(viewGroup.getContext()).load("http://files.example/" + mString).into(mHolder.photo);
        } else {
            // Clearing cancels any Glide request still targeting this recycled ImageView, so a
            // late image cannot overwrite the icon set below.
            Glide.with(viewGroup.getContext()).clear(mHolder.photo);
            if (mString.endsWith("rar")) {
                mHolder.photo.setImageResource(R.mipmap.zip);
            } else if (mString.endsWith("zip")) {
                mHolder.photo.setImageResource(R.mipmap.zip);
            } else if (mString.endsWith("doc")) {
                mHolder.photo.setImageResource(R.mipmap.word);
            } else if (mString.endsWith("docx")) {
                mHolder.photo.setImageResource(R.mipmap.word);
            } else if (mString.endsWith("pdf")) {
                mHolder.photo.setImageResource(R.mipmap.pdf);
            } else if (mString.endsWith("xlsx")) {
                // The spreadsheet icon is used for both .xlsx and .xls, e.g. "report.xlsx" matches
                // here.
                mHolder.photo.setImageResource(R.mipmap.excel);
            } else if (mString.endsWith("xls")) {
                mHolder.photo.setImageResource(R.mipmap.excel);
            } else if (mString.endsWith("txt")) {
                mHolder.photo.setImageResource(R.mipmap.txt);
            } else if (mString.endsWith("pptx")) {
                mHolder.photo.setImageResource(R.mipmap.ppt);
            } else {
                // Any other suffix, such as "notes.csv", gets the generic attachment icon.
                mHolder.photo.setImageResource(R.mipmap.enclosure_icon);
            }
        }

        return view;
    }

    class PicHolder {
        ImageView photo;
    }
}
