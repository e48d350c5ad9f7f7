/*
 * Shows one chat member's avatar and name in a grid cell and reports taps together with the bound
 * user; the special id "0" shows the add drawable and no name.
 */
package com.veldador.chatapp.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.UserAvatarAdapter;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;

/**
 * One member in the chat info grid: avatar and name; the entry with id "0" is the "add" cell.
 */
public class UserAvatarHolder extends RecyclerView.ViewHolder {

    private final ImageView avatarView;
    private final TextView nameView;
    private UserAvatarAdapter.OnItemClickListener onItemClickListener;
    /**
     * Replaced on each bind; the click listener reads it at tap time, so a recycled cell reports
     * its current user.
     */
    private ChatUser user;

    public UserAvatarHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.iv_user_avatar);
        nameView = itemView.findViewById(R.id.tv_user_name);
        // Installed once per holder; taps before the first bind, or with no listener set, are
        // ignored.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && user != null) {
                    onItemClickListener.onClick(v, user);
                }
            }
        });
    }

    public void setOnItemClickListener(UserAvatarAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void bind(ChatUser user) {
        this.user = user;
        // Calling equals on the "0" literal tolerates a null user id, which then takes the normal
        // branch; the user object itself must not be null.
        if ("0".equals(user.getUserId())) {
            avatarView.setImageResource(R.drawable.ic_add_photo_picker);
            // Cleared so a recycled cell does not keep an earlier member's name.
            nameView.setText("");
        } else {
            GlideEngine.loadCornerImage(avatarView, user.getUserAvatar(), null, 4f);
            nameView.setText(user.getUserName());
        }
    }
}
