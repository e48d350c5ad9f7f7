package com.veldador.chatapp.view;

/**
 * Praise or comment chosen on the friend circle post at the given list position.
 */
public interface OnPraiseOrCommentClickListener {

    void onPraiseClick(int position);

    void onCommentClick(int position);
}
