/*
 * Lists ChatUser avatars in a RecyclerView; each bind hands the current click listener and user to
 * a UserAvatarHolder. The user list can be replaced or appended to, and each method sends the
 * matching RecyclerView notification.
 */
package com.veldador.chatapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.holder.UserAvatarHolder;
import com.veldador.chatapp.database.ChatUser;

import java.util.ArrayList;
import java.util.List;

public class UserAvatarAdapter extends RecyclerView.Adapter<UserAvatarHolder> {

    private List<ChatUser> list;
    private OnItemClickListener onItemClickListener;

    public UserAvatarAdapter() {
        list = new ArrayList<>();
    }

    public void setItems(List<ChatUser> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(ChatUser user){
        list.add(user);
        // The new user is the last row, so its position is the size after adding, minus one.
        notifyItemInserted(list.size()-1);
    }

    public void addItems(List<ChatUser> list){
        int sizeBefore = this.list.size();
        this.list.addAll(list);
        // The parameter shadows the field, so list.size() is the count added. With 4 users and 3
        // added, rows 4 to 6 are announced.
        notifyItemRangeInserted(sizeBefore,list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public UserAvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_avatar,parent,false);
        UserAvatarHolder holder = new UserAvatarHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(UserAvatarHolder holder, int position) {
        // An out-of-range position leaves the holder unbound instead of throwing.
        if (position<0 || position>=list.size()){
            return;
        }
        holder.setOnItemClickListener(onItemClickListener);
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  interface  OnItemClickListener{
        void onClick(View view, ChatUser user);
    }

}
