// Stand-in for PictureSelector 2.x's preview screens: a plain activity that pages through pictures
// (zoomable, starting at the chosen one) or plays one video / audio file.
package com.luck.picture.lib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    static final String EXTRA_MEDIAS = "previewMedias";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_PLAY_PATH = "playPath";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String playPath = getIntent().getStringExtra(EXTRA_PLAY_PATH);
        // Video and audio paths both end up in this bare VideoView with a MediaController, whereas
        // PictureSelector 2.x plays them in separate screens of its own.
        if (playPath != null) {
            VideoView videoView = new VideoView(this);
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(playPath.contains("://") ? Uri.parse(playPath) : Uri.fromFile(new File(playPath)));
            setContentView(videoView);
            videoView.start();
            return;
        }
        final List<LocalMedia> medias = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_MEDIAS);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias == null ? 0 : medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LocalMedia media = medias.get(position);
                String path = media.getPath() != null ? media.getPath() : media.getCompressPath();
                PhotoView view = new PhotoView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(container.getContext()).load(path).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
