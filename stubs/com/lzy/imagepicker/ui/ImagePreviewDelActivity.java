// Stand-in for ImagePicker (lzy): pages through EXTRA_IMAGE_ITEMS from the chosen position, as a plain
// activity; the current picture can be deleted, and the pictures left go back with RESULT_CODE_BACK.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> items;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        final ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = items.get(position).path;
                // Falls back to Glide when no ImageLoader is set; the library's preview always
                // goes through the picker's ImageLoader.
                if (ImagePicker.getInstance().getImageLoader() != null) {
                    ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this, path, imageView,
                            container.getWidth(), container.getHeight());
                } else {
                    Glide.with(container.getContext()).load(new File(path)).into(imageView);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        pager.setAdapter(adapter);
        TextView delete = new TextView(this);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        delete.setPadding(pad, pad, pad, pad);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes at once, without the confirmation dialog the library's preview shows,
                // and republishes the result each time.
                if (items.isEmpty()) {
                    return;
                }
                items.remove(pager.getCurrentItem());
                adapter.notifyDataSetChanged();
                publishResult();
                if (items.isEmpty()) {
                    finish();
                }
            }
        });
        FrameLayout root = new FrameLayout(this);
        root.addView(pager);
        root.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0));
        // Sets the result up front, so the caller gets RESULT_CODE_BACK with the list even if
        // nothing is deleted; the library sets it on back press.
        publishResult();
    }

    private void publishResult() {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_BACK, result);
    }
}
