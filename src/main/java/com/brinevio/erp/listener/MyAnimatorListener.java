package com.brinevio.erp.listener;

import android.animation.Animator;

/**
 * AnimatorListener with empty defaults, so a caller overrides only the callback it needs.
 */
public class MyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
