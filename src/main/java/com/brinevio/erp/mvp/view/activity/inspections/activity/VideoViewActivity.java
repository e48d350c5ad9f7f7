/*
 * Shows a video screen: initViews sets the header text, a back control that finishes the activity
 * and a media controller on the video view; initDatas then reads the "path" extra, loads it and
 * starts playback, and onPause pauses it.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

/**
 * Plays one inspection video full screen: the "path" extra, a local file or the server copy.
 */
public class VideoViewActivity extends BaseActivity {

    private FllScreenVideoView mVideoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    protected void initViews() {
        ((TextView) $(R.id.describe)).setText("视频");
        $(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoView = (FllScreenVideoView) $(R.id.video_view);
        mVideoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initDatas() {
        String path = getIntent().getStringExtra("path");
        // A missing extra skips loading and leaves an empty view; this relies on mVideoView having
        // been set by initViews beforehand.
        if (path != null) {
            mVideoView.setVideoURI(Uri.parse(path));
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Left empty, so any result or error routed here is ignored.
     */
    @Override
    public void success(Object... args) {
    }

    @Override
    public void error(Object... args) {
    }
}
