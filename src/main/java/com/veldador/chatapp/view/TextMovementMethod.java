/*
 * Handles touches on a text view so that only ClickableSpans react. For down and up it maps the
 * touch to a character offset; a span at that offset is fired on up and both events are consumed.
 * A touch on no span returns false so the view's own click handling receives it. All other actions
 * go to LinkMovementMethod.
 */
package com.veldador.chatapp.view;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the clickable names in a praise or comment line be tapped; a tap elsewhere in the text is
 * passed on to the view.
 */
public class TextMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Removing the padding and adding the scroll turns view coordinates into layout
            // coordinates, so the line and offset lookups match the text as drawn.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            // Before the first layout pass there is no Layout to query, so the touch is left to
            // the view.
            if (widget.getLayout() == null) {
                return false;
            }
            int line = widget.getLayout().getLineForVertical(y);
            int off = widget.getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span at the offset fires, and only on up, so a down without a
                    // matching up clicks nothing.
                    links[0].onClick(widget);
                }
                // Clearing the selection keeps the tapped span from staying highlighted.
                Selection.removeSelection(buffer);
                return true;
            }
            Selection.removeSelection(buffer);
            return false;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
