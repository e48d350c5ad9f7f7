/*
 * Shows or collapses the list's header row according to a loading flag, which must be set through
 * setLoadingStatus before layoutViews runs.
 */
package com.veldador.chatapp.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.veldador.chatapp.database.ChatItemEntry;

public class MessageHeaderHolder extends MessageBaseHolder {
    private boolean mLoading;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }

    public void setLoadingStatus(boolean loading) {
        mLoading = loading;
    }

    @Override
    public void layoutViews(ChatItemEntry msg, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // The msg argument is ignored. When loading, the row takes the full width; otherwise width
        // and height go to 0 and the row is GONE, so it takes no space.
        if (mLoading) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(params);
    }
}
