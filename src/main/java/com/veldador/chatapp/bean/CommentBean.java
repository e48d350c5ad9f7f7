/*
 * Holds one comment's author, optional reply target and text, and turns them into a single styled
 * line whose names open the matching profile page when tapped. build must be called before
 * getCommentContentSpan, which returns null until then. If the fields change after build, the span
 * keeps the old line until build runs again.
 */
package com.veldador.chatapp.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.veldador.chatapp.activity.ProfilePageActivity;
import com.veldador.chatapp.utils.SpanUtils;

/**
 * One comment of a friend circle post. commentType 0 is a plain comment ("name: text"), 1 a reply
 * ("name 回复 parent: text"). build() makes the displayed line.
 */
public class CommentBean {
    private int commentType;
    private String childUserId;
    private String childUserName;
    private String parentUserId;
    private String parentUserName;
    private String commentContent;
    private SpannableStringBuilder commentContentSpan;

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    /**
     * The name and content getters return "" for null, so build can append them directly.
     */
    public String getChildUserName() {
        return childUserName == null ? "" : childUserName;
    }

    public void setChildUserName(String childUserName) {
        this.childUserName = childUserName;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getParentUserName() {
        return parentUserName == null ? "" : parentUserName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }

    public String getCommentContent() {
        return commentContent == null ? "" : commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Null until build has run.
     */
    public SpannableStringBuilder getCommentContentSpan() {
        return commentContentSpan;
    }

    /**
     * Example: type 1 with child name X, parent name Y and content hi builds "X 回复 Y: hi", with X
     * and Y clickable.
     */
    public void build(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, getChildUserName(), childUserId);
        // A reply with no parent name is shown the same way as a plain comment.
        if (commentType == 1 && !TextUtils.isEmpty(parentUserName)) {
            builder.append(" 回复 ");
            appendName(builder, getParentUserName(), parentUserId);
        }
        // The separator and the content are plain text; only the names carry spans.
        builder.append(": ");
        builder.append(getCommentContent());
        commentContentSpan = builder;
    }

    /**
     * Appends the name and covers exactly the appended characters with a clickable span; taps only
     * reach the span when the TextView uses a link movement method.
     */
    private static void appendName(SpannableStringBuilder builder, final String name, final String userId) {
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the profile page for this user id, passing the name shown here.
                ProfilePageActivity.startIntent(userId, name, "", "", widget.getContext(), userId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(SpanUtils.NAME_COLOR);
                // The name gets the shared name colour without the default link underline.
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
