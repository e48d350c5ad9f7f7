package com.brinevio.erp.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow that lays a mask view over the screen behind it (added to the window of the given
 * token) and takes the mask away again when it is dismissed.
 */
public class MaskPopupWindow extends PopupWindow {

    private final WindowManager windowManager;
    private View maskView;
    private boolean maskAdded;
    private long bgAnimationDuration;

    public MaskPopupWindow(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setMaskView(View maskView) {
        this.maskView = maskView;
    }

    /**
     * Fade-in time of the mask, in milliseconds.
     */
    public void setBgAnimation(long duration) {
        this.bgAnimationDuration = duration;
    }

    public void addMaskView(IBinder token) {
        if (maskView == null || maskAdded) {
            return;
        }
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.format = PixelFormat.TRANSLUCENT;
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        p.token = token;
        windowManager.addView(maskView, p);
        maskAdded = true;
        // Callers set the fade time after adding the mask, so the fade starts on the next frame.
        maskView.setAlpha(0f);
        maskView.post(new Runnable() {
            @Override
            public void run() {
                maskView.animate().alpha(1f).setDuration(bgAnimationDuration).start();
            }
        });
    }

    @Override
    public void dismiss() {
        if (maskView != null && maskAdded) {
            windowManager.removeViewImmediate(maskView);
            maskAdded = false;
        }
        super.dismiss();
    }
}
