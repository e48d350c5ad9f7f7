/*
 * Wraps one ValueAnimator that runs a float linearly from start to end over the given time, and
 * forwards each value and the end to at most one listener of each kind. setValueAnimator builds
 * the animator and returns this for chaining. The listeners are read at each callback, so they may
 * be set before or after it. startAnimator does nothing until setValueAnimator has run.
 */
package com.brinevio.erp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Runs a float from one value to another (e.g. a window's dim alpha) and reports each step and
 * the end. Call setValueAnimator, add the listeners, then startAnimator.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    /**
     * Only one listener of each kind is kept; addUpdateListener and addEndListner replace the
     * previous one rather than adding another.
     */
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    public AnimUtil setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        // Linear, so the reported value moves at a steady rate: from 0 to 1 over 200 ms it is
        // about 0.5 at 100 ms.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
        return this;
    }

    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
