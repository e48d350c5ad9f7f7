/*
 * Shows the comments under a post as a vertical stack of TextViews, which addComments either
 * rebuilds or extends. Each line prefers the comment's prepared span text and gets a
 * TextMovementMethod, so name spans can be tapped while other taps reach the line.
 */
package com.veldador.chatapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldador.chatapp.bean.CommentBean;

import java.util.List;

/**
 * The comments under a friend circle post, one line each.
 */
public class VerticalCommentWidget extends LinearLayout {

    public VerticalCommentWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalCommentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the given comments; with append false the previous lines are replaced.
     */
    public void addComments(List<CommentBean> comments, boolean append) {
        if (!append) {
            // The old lines are cleared before the null check, so addComments(null, false) empties
            // the widget.
            removeAllViews();
        }
        if (comments == null) {
            return;
        }
        for (CommentBean comment : comments) {
            TextView tv = new TextView(getContext());
            // Falls back to the plain content when no span has been prepared, in which case
            // nothing on the line is clickable.
            tv.setText(comment.getCommentContentSpan() != null ? comment.getCommentContentSpan() : comment.getCommentContent());
            // Each line gets its own movement method instance.
            tv.setMovementMethod(new TextMovementMethod());
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
