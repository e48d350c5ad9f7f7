/*
 * A VideoView whose measured size is always the size its parent offers, rather than a size fitted
 * to the video's aspect ratio.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FllScreenVideoView extends VideoView {
    public FllScreenVideoView(Context context) {
        super(context);
    }

    public FllScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FllScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with a zero minimum returns the spec size for EXACTLY and AT_MOST specs
        // and 0 for UNSPECIFIED, so this replaces the aspect-fitted size that super just measured.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
