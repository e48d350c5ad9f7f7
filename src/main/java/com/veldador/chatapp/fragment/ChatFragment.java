/*
 * Single-conversation chat screen. When the view is created, it reads the conversation from the
 * arguments and wires the ChatLayout's click handlers. If the other party has sent any message, it
 * clears the unread count, marks that party's messages read in the database, posts events so other
 * screens refresh, and sends a read report. While alive it receives EventBus events and applies
 * only those for this conversation to the layout's chat manager. A flag on ModuleApp is set while
 * the fragment is resumed and cleared on pause.
 */
package com.veldador.chatapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.activity.ChatInfomationActivity;
import com.veldador.chatapp.activity.PhotoViewActivity;
import com.veldador.chatapp.activity.ProfilePageActivity;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.view.AudioPlayer;
import com.veldador.chatapp.view.chat.ChatLayout;
import com.veldador.chatapp.view.face.FaceManager;
import com.veldador.chatapp.view.message.IMessageLayout;
import com.veldador.chatapp.websocket.SxWebSocketUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment  {

    private ChatLayout mChatLayout;
    /**
     * Conversation loaded from the "chat_info" argument. Its user and other-party ids decide which
     * events and database rows this screen touches.
     */
    private MessageItemEntry mChatInfo;
    public static final String COME_FROM_MAIN = "come_from_main";
    /**
     * Starts true and is cleared when the COME_FROM_MAIN argument is missing or 0.
     */
    private boolean isFromMain =true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_chat;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before init, which skips all layout wiring when this is null.
        mChatLayout = view.findViewById(R.id.chat_layout);
        final Bundle bundle = getArguments();
        //会话信息
        mChatInfo = (MessageItemEntry) bundle.getSerializable("chat_info");

        // A missing conversation finishes the host activity, but the method keeps running: init
        // still runs, and only the read-marking block below is skipped.
        if (mChatInfo == null) {
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
        // getInt returns the default 0 for an absent key, so only a non-zero value keeps
        // isFromMain true.
        if(bundle.getInt(COME_FROM_MAIN,0)==0){
            isFromMain=false;
        }
        init();
        if (mChatInfo != null) {
            //查找对方发来的最后一条消息
            ChatItemEntry chatItemEntry = ChatItemEntry.findLastAnotherMessage(mChatInfo.getUserId(), mChatInfo.getAnotherId());
            // Nothing is marked read unless the other party has sent at least one message. The
            // order time of that last message bounds which messages become read. The database
            // updates come before the events, so listeners that reload see the new state.
            if (chatItemEntry != null) {
                //更新未读消息为零
                MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(), new String[]{MessageItemEntryDao.Properties.Unread.columnName}, new String[]{"0"});
                //更新来自对方的消息为已读状态
                ChatItemEntry.updateToReadMessage(mChatInfo.getUserId(), mChatInfo.getAnotherId(), mChatInfo.getAnotherId(), chatItemEntry.getOrderTime());
                //更新聊天列表
                EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_CHANGE_UNREAD", mChatInfo));
                //更新未读数目
                EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_UNREAD_NUM"));
                //发送已读回执
                SxWebSocketUtils.startSendReadReport(chatItemEntry);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set to 1 while this screen is in the foreground; onPause puts it back to 0.
        ModuleApp.getInstance().setIsChatActivityExit(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing audio, so a voice message does not keep playing after the screen
        // leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
        ModuleApp.getInstance().setIsChatActivityExit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mChatLayout stays null if the view was never created, hence the check.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

    private void init() {
        if (mChatLayout != null) {
            FaceManager.loadFaceFiles();
            mChatLayout.initDefault();
            mChatLayout.setChatInfo(mChatInfo);

            //处理消息中item的click
            mChatLayout.getMessageLayout().setOnItemClickListener(new IMessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, final int position, final ChatItemEntry messageItemEntry) {
                    // The pop-up menu gets the position shifted down by one; for example, a long
                    // press at 5 shows the menu for 4.
                    mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageItemEntry, view);
                }

                @Override
                public void onUserIconClick(View view, int position, ChatItemEntry messageItemEntry) {
                    // A null entry has no sender to open, so the click is ignored.
                    if (messageItemEntry == null) {
                        return;
                    }
                    ProfilePageActivity.startIntent(messageItemEntry.getSendId(), messageItemEntry.getSendName(),
                            "", messageItemEntry.getSendAvatar(), getContext(),messageItemEntry.getSendId());
                }

                @Override
                public void onMessageClick(View view, final int position, final ChatItemEntry messageItemEntry) {
                    // 32 = 图片消息
                    if (messageItemEntry != null && messageItemEntry.getChatType() == ChatConfigs.MSG_TYPE_IMAGE) {
                        if(getActivity()!=null){
                            // Shared-element transition: the tapped view animates into the
                            // preview, which must use the same transition name "preview_image" for
                            // the views to match.
                            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    getActivity(), view, "preview_image");
                            Intent intent = new Intent(view.getContext(), PhotoViewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("image_data",messageItemEntry.getDataPath());
                            intent.putExtra("self_message", messageItemEntry.isSelf());
                            ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
                        }
                    }
                }
            });

            // Routes the header's left group through the activity's back handling, the same as the
            // system back key.
            mChatLayout.getLeftGroup().setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(getActivity()!=null){
                        getActivity().onBackPressed();
                    }
                }
            });

            mChatLayout.getMoreAction().setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(getActivity()!=null){
                        // Opens the conversation details with the current mChatInfo, which the
                        // background-refresh event below keeps up to date.
                        ChatInfomationActivity.startFromSingleChat(getActivity(),mChatInfo);
                    }
                }
            });
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Events are ignored until the conversation and the layout's chat manager both exist.
        if (eventCenter == null) {
            return;
        }

        if(mChatInfo==null){
            return;
        }

        if (mChatLayout == null || mChatLayout.getChatManager() == null) {
            return;
        }

        // Event types not listed fall through the switch and are ignored.
        switch (eventCenter.type) {
            case "EVENT_MESSAGE_CHAT_ADD":
                if (eventCenter.arg instanceof ChatItemEntry) {
                    ChatItemEntry chatInfo = (ChatItemEntry) eventCenter.arg;
                    // Only entries with this exact pair of user and other-party ids are applied;
                    // events for other conversations are dropped.
                    if (mChatInfo.getUserId().equals(chatInfo.getUserId())&&mChatInfo.getAnotherId().equals(chatInfo.getAnotherId()) ) {
                        // Locks on the fragment, so this chat-manager update does not interleave
                        // with other blocks synchronized on the same instance.
                        synchronized (this) {
                            mChatLayout.getChatManager().onReceiveMessage(chatInfo);
                        }
                    }
                }
                break;
            // Failure and success share one path, because updateMessageInfoStatus takes the new
            // status from the entry itself.
            case "EVENT_MESSAGE_CHAT_SEND_FAIL":
            case "EVENT_MESSAGE_CHAT_SEND_SUCCESS":
                if (eventCenter.arg instanceof ChatItemEntry) {
                    ChatItemEntry chatInfo = (ChatItemEntry) eventCenter.arg;
                    if (mChatInfo.getUserId().equals(chatInfo.getUserId())&&mChatInfo.getAnotherId().equals(chatInfo.getAnotherId()) ) {
                        synchronized (this) {
                            mChatLayout.getChatManager().updateMessageInfoStatus(chatInfo);
                        }
                    }
                }
                break;
            case "EVENT_MESSAGE_READ_REPORT":
                if (eventCenter.arg instanceof ChatItemEntry) {
                    ChatItemEntry chatInfo = (ChatItemEntry) eventCenter.arg;
                    if (mChatInfo.getUserId().equals(chatInfo.getUserId())&&mChatInfo.getAnotherId().equals(chatInfo.getAnotherId()) ) {
                        synchronized (this) {
                            mChatLayout.getChatManager().onReadReport(chatInfo);
                        }
                    }
                }
                break;
            case "EVENT_CHAT_LIST_REFRESH":
                if (eventCenter.arg instanceof MessageItemEntry) {
                    MessageItemEntry chatInfo = (MessageItemEntry) eventCenter.arg;
                    // This case and the two below compare only the other-party id. They use
                    // TextUtils.equals, so a null id does not throw.
                    if(TextUtils.equals(chatInfo.getAnotherId(),mChatInfo.getAnotherId())){
                        mChatLayout.loadChatMessages(null);
                    }
                }
                break;
            case "EVENT_CHAT_BACKGROUND_REFRESH":
                if (eventCenter.arg instanceof MessageItemEntry) {
                    MessageItemEntry chatInfo = (MessageItemEntry) eventCenter.arg;
                    if(TextUtils.equals(chatInfo.getAnotherId(),mChatInfo.getAnotherId())){
                        // mChatInfo is updated along with the layout, so later uses of it, such as
                        // the details screen, see the new background before the messages reload.
                        mChatInfo.setChatBackground(chatInfo.getChatBackground());
                        mChatLayout.setChatBackground(chatInfo.getChatBackground());
                        mChatLayout.loadChatMessages(null);
                    }
                }
                break;
            case "EVENT_CHAT_SCROLL_TO":
                if (eventCenter.arg instanceof ChatItemEntry) {
                    ChatItemEntry chatInfo = (ChatItemEntry) eventCenter.arg;
                    if(TextUtils.equals(chatInfo.getAnotherId(),mChatInfo.getAnotherId())){

                        mChatLayout.getMessageLayout().scrollToPositionByItem(chatInfo);
                    }
                }
                break;
        }
    }



}
