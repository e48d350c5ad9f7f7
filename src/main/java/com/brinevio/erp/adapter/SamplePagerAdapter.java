/*
 * Pages through a list of file paths, showing images as zoomable PhotoViews loaded with Glide and
 * other files as a fixed icon picked by extension. Paths under /storage/emulated/0 load as given.
 * Other image paths load as given when isHead is set, and otherwise get a server base address
 * prepended. Each page view is added to the container at full size, identified by itself, and
 * removed on destroy; setPrimaryItem keeps the page currently shown for getPrimaryItem.
 */
package com.brinevio.erp.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.brinevio.erp.R;

import java.util.ArrayList;

public class SamplePagerAdapter extends PagerAdapter {

    private View mCurrentView;
    ArrayList<String> mPics;
    boolean isHead;
    public SamplePagerAdapter(ArrayList<String> mPics, boolean isHead, OnLongClickListener listener) {
        this.mPics = mPics;
        this.isHead = isHead;
        this.onLongClickListener = listener;
    }

    @Override
    public int getCount() {
        return mPics.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view;
        String url = mPics.get(position);
        // Suffix tests are case-sensitive: png and jpg are accepted in both cases, jpeg, gif and
        // bmp only in lower case, and a path ending in a dot also counts as an image. "a.JPEG"
        // therefore gets the generic icon.
        if (url.endsWith("png") || url.endsWith("PNG") || url.endsWith("JPG")|| url.endsWith("jpg")|| url.endsWith("jpeg") || url.endsWith("gif")|| url.endsWith("bmp")|| url.endsWith(".")) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (url.contains("/storage/emulated/0")) {
                Glide.with(container.getContext()).load(url).into(photoView);
            } else {
                Glide.with(container.getContext()).load(isHead ? url : "http://erp.example/" + url).into(photoView);
            }
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Called without a null check, so the listener given to the constructor must
                    // not be null; returning false leaves the long press unconsumed.
                    onLongClickListener.onLongClick();
                    return false;
                }
            });
            view = photoView;
        }else {
            ImageView img = new ImageView(container.getContext());
            img.setScaleType(ImageView.ScaleType.CENTER);
            // The first matching suffix wins; anything else, such as "slides.ppt", falls through
            // to the default icon.
            if (url.endsWith("rar")){
                Glide.with(container.getContext()).load(R.mipmap.zip).into(img);
            }else if (url.endsWith("zip")){
                Glide.with(container.getContext()).load(R.mipmap.zip).into(img);
            }else if (url.endsWith("doc")){
                Glide.with(container.getContext()).load(R.mipmap.word).into(img);
            }else if (url.endsWith("docx")){
                Glide.with(container.getContext()).load(R.mipmap.word).into(img);
            }else if (url.endsWith("pdf")){
                Glide.with(container.getContext()).load(R.mipmap.pdf).into(img);
            }else if (url.endsWith("xlsx")){
                Glide.with(container.getContext()).load(R.mipmap.excel).into(img);
            }else if (url.endsWith("xls")){
                Glide.with(container.getContext()).load(R.mipmap.excel).into(img);
            }else if (url.endsWith("txt")){
                Glide.with(container.getContext()).load(R.mipmap.txt).into(img);
            }else if (url.endsWith("pptx")){
                Glide.with(container.getContext()).load(R.mipmap.ppt).into(img);
            }else {
                Glide.with(container.getContext()).load(R.mipmap.img_clicked).into(img);
            }
            view = img;
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Called by ViewPager for the page in focus; getPrimaryItem returns null until then.
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own view, matching what instantiateItem returns.
        return view == o;
    }


    OnItemClickListener mOnItemClickListener;

    public OnLongClickListener onLongClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position, View view);
    }

    public interface OnLongClickListener {
        void onLongClick();
    }
}
