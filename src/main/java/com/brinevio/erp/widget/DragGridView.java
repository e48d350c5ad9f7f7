package com.brinevio.erp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Full-height GridView whose cells can be dragged to a new place. startDrag(position) (from a
 * long press) picks a cell up; while the finger moves, the cell is moved through the adapter's
 * reOrder to the cell under the finger; lifting the finger drops it and reports the final place.
 */
public class DragGridView extends GridView {

    private boolean dragging;
    private int currentPosition = INVALID_POSITION;
    private DragCallback dragCallback;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void startDrag(int position) {
        if (position == INVALID_POSITION) {
            return;
        }
        dragging = true;
        currentPosition = position;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != currentPosition) {
                    ListAdapter adapter = getAdapter();
                    if (adapter instanceof DragAdapterInterface) {
                        ((DragAdapterInterface) adapter).reOrder(currentPosition, target);
                    }
                    currentPosition = target;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragCallback != null) {
                    dragCallback.endDrag(currentPosition);
                }
                // The gesture is finished here, so the grid does not also take it as a tap.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            default:
                return true;
        }
    }
}
