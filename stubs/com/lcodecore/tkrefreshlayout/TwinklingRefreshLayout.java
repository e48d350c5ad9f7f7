// Stand-in for TwinklingRefreshLayout: a layout around one scrolling child. Pulling the child down at its
// top starts a refresh, pulling it up at its bottom starts a load-more; the listener is called and the
// child stays moved (with a spinner) until finishRefreshing()/finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private RefreshListenerAdapter listener;
    private final int touchSlop;
    private final int triggerDistance;
    private ProgressBar topSpinner;
    private ProgressBar bottomSpinner;
    private View target;
    private int state = IDLE;
    private float downY;
    private boolean draggingDown;
    private boolean draggingUp;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.listener = refreshListener;
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            reset();
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            reset();
        }
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != topSpinner && child != bottomSpinner) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * The stub's only progress indicator is a plain ProgressBar, added the first time it is
     * needed. The real TwinklingRefreshLayout shows its own header and bottom views, which
     * setHeaderView and setBottomView can replace; this stub has neither method.
     */
    private ProgressBar spinner(boolean top) {
        ProgressBar bar = top ? topSpinner : bottomSpinner;
        if (bar == null) {
            bar = new ProgressBar(getContext());
            int size = triggerDistance * 2 / 3;
            addView(bar, new LayoutParams(size, size, (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL));
            bar.setVisibility(GONE);
            if (top) {
                topSpinner = bar;
            } else {
                bottomSpinner = bar;
            }
        }
        return bar;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = target();
        if (child == null || state != IDLE || listener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                draggingDown = draggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !child.canScrollVertically(-1)) {
                    draggingDown = true;
                } else if (dy < -touchSlop && !child.canScrollVertically(1)) {
                    draggingUp = true;
                }
                return draggingDown || draggingUp;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = target();
        if (child != null && state == IDLE && listener != null && !draggingDown && !draggingUp) {
            // no child took the finger (a list with no rows, or none laid out yet): the layout follows it itself
            onInterceptTouchEvent(ev);
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        if (child == null || (!draggingDown && !draggingUp)) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(draggingDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
                if (draggingDown && dy / 2 >= triggerDistance) {
                    state = REFRESHING;
                    child.animate().translationY(triggerDistance).setDuration(150).start();
                    spinner(true).setVisibility(VISIBLE);
                    listener.onRefresh(this);
                } else if (draggingUp && -dy / 2 >= triggerDistance) {
                    state = LOADING;
                    child.animate().translationY(-triggerDistance).setDuration(150).start();
                    spinner(false).setVisibility(VISIBLE);
                    listener.onLoadMore(this);
                } else {
                    child.animate().translationY(0).setDuration(150).start();
                }
                draggingDown = draggingUp = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                draggingDown = draggingUp = false;
                child.animate().translationY(0).setDuration(150).start();
                return true;
        }
        return true;
    }

    private void reset() {
        state = IDLE;
        if (topSpinner != null) {
            topSpinner.setVisibility(GONE);
        }
        if (bottomSpinner != null) {
            bottomSpinner.setVisibility(GONE);
        }
        View child = target();
        if (child != null) {
            child.animate().translationY(0).setDuration(150).start();
        }
    }
}
