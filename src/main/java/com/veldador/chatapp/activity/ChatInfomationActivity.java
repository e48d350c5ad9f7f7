/*
 * Settings page for one conversation, single or group, opened with its MessageItemEntry in the
 * "chat_info" extra. initInfomation treats the chat as a group when the other id contains
 * "group_". It wires do-not-disturb and pin-to-top switches that write 1 or 0 into the entry and
 * its database row. It also fills the avatar grid, from the entry for a single chat or from a
 * server request for a group, whose members are enriched from local data. Other rows open the
 * background or search pages, clear stored messages, report, or leave the group. Changes go out
 * through EventBus, and onEvent either closes the page or reloads members.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.UserAvatarAdapter;
import com.veldador.chatapp.bean.BaseResponse;
import com.veldador.chatapp.bean.ChatGroupInfoResponse;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.dialog.AlertDialog;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.utils.GridSpacingItemDecoration;
import com.veldador.chatapp.utils.ScreenUtil;
import com.veldador.chatapp.utils.ToastUtil;
import com.veldador.chatapp.view.LineControllerView;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.WebAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息资料页
 */
public class ChatInfomationActivity extends BaseActivity implements View.OnClickListener {

    private MessageItemEntry mChatInfo;
    /**
     * Set only in initInfomation; it decides which group-only views are shown and whether members
     * are fetched from the server.
     */
    private boolean isChatGroup = false;

    private RecyclerView mRvHeadImages;
    private ImageView mPageTitleLeftIcon;
    private LineControllerView mLcvSearchRecords;
    private LineControllerView mLcvNotDisturb;
    private LineControllerView mLcvChatGroup;
    private LineControllerView mLcvTop;
    private LineControllerView mLcvChatBackground;
    private LineControllerView mLcvClearRecord;
    private UserAvatarAdapter mAdapter;
    private TextView jubao;
    private TextView mTvDelete;
    /**
     * Both dialogs are created lazily on first use and then reused on later clicks.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog mDeleteAlertDialog;

    /**
     * 单聊信息
     */
    public static void startFromSingleChat(Context context, MessageItemEntry msgInfo) {
        // Null context or entry makes this a no-op; the "chat_info" key must match what
        // initInfomation reads.
        if (context == null || msgInfo == null) {
            return;
        }
        Intent intent = new Intent(context, ChatInfomationActivity.class);
        intent.putExtra("chat_info", msgInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_infomation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initInfomation(getIntent());
    }

    private void initInfomation(Intent intent) {
        // Each missing-data case returns right after finish(), so no view setup below runs without
        // mChatInfo.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        if (bundle != null) {
            mChatInfo = (MessageItemEntry) bundle.getSerializable("chat_info");
            if (mChatInfo == null) {
                finish();
                return;
            }
            // Substring match, not a prefix check: "group_42" marks a group, and later requests
            // strip "group_" to get "42".
            if (mChatInfo.getAnotherId().contains("group_")) {
                isChatGroup = true;
            }
        }
        mPageTitleLeftIcon = $(R.id.page_title_left_icon);
        mPageTitleLeftIcon.setOnClickListener(this);
        mRvHeadImages = $(R.id.rv_head_images);
        mLcvSearchRecords = $(R.id.lcv_search_records);
        mLcvSearchRecords.setOnClickListener(this);
        mLcvNotDisturb = $(R.id.lcv_not_disturb);

        mLcvChatGroup = $(R.id.lcv_chat_group);

        mTvDelete = $(R.id.tv_delete);
        jubao = $(R.id.jubao);
        // The report action only shows a toast and closes the page; no request is sent.
        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.shortToast(ChatInfomationActivity.this, "举报成功！");
                finish();
            }
        });
        // The group row and delete text only get listeners in group chats, so in a single chat
        // their branches in onClick are never reached.
        if (isChatGroup) {
            mLcvChatGroup.setContent(mChatInfo.getAnotherName());
            mLcvChatGroup.setVisibility(View.VISIBLE);
            mTvDelete.setVisibility(View.VISIBLE);
            mLcvChatGroup.setOnClickListener(this);
            mTvDelete.setOnClickListener(this);
        }

        // Only the value 1 checks the switch. It is set before setCheckListener, so restoring the
        // stored state does not trigger a database write.
        if (mChatInfo.getNotDistrub() == 1) {
            mLcvNotDisturb.setChecked(true);
        }
        mLcvNotDisturb.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The switch maps to "1" or "0"; that string is parsed into the entry field and
                // written unchanged to the NOT_DISTRUB column.
                String setLnotDistubValue = b ? "1" : "0";
                try {
                    mChatInfo.setNotDistrub(Integer.parseInt(setLnotDistubValue));
                } catch (Exception e) {
                }
                MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(),
                        new String[]{"NOT_DISTRUB"},
                        new String[]{setLnotDistubValue});
            }
        });
        mLcvTop = $(R.id.lcv_top);
        if (mChatInfo.getIsTop() == 1) {
            mLcvTop.setChecked(true);
        }
        mLcvTop.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same 1 or 0 mapping as above for IS_TOP; unlike the do-not-disturb switch, this
                // one also broadcasts EVENT_MESSAGE_REFRESH.
                String setIsTopValue = b ? "1" : "0";
                try {
                    mChatInfo.setIsTop(Integer.parseInt(setIsTopValue));
                } catch (Exception e) {
                }
                MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(),
                        new String[]{"IS_TOP"},
                        new String[]{setIsTopValue});
                EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_REFRESH"));
            }
        });
        mLcvChatBackground = $(R.id.lcv_chat_background);
        mLcvChatBackground.setOnClickListener(this);
        mLcvClearRecord = $(R.id.lcv_clear_record);
        mLcvClearRecord.setCanNav(true);
        mLcvClearRecord.setOnClickListener(this);
        mAdapter = new UserAvatarAdapter();
        mAdapter.setOnItemClickListener(new UserAvatarAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, ChatUser user) {
                TextUtils.equals(user.getUserId(), "0");
            }
        });
        mRvHeadImages.setHasFixedSize(true);
        // Five avatars per row, with 16 dp spacing converted to pixels by ScreenUtil.dip2px.
        mRvHeadImages.setLayoutManager(new GridLayoutManager(this, 5));
        mRvHeadImages.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtil.dip2px(16), false));
        mRvHeadImages.setAdapter(mAdapter);
        // A group fills the grid asynchronously from the server; a single chat shows just the
        // other user, built from the entry's id, chat name and avatar.
        if (isChatGroup) {
            getChatGroupInfo();
        } else {
            ChatUser user = new ChatUser(mChatInfo.getAnotherId(), mChatInfo.getChatName(), mChatInfo.getAnotherAvatar());
            ChatUser plus = new ChatUser("0", "", "");
            List<ChatUser> users = new ArrayList<>();
            users.add(user);
            mAdapter.addItems(users);
        }
    }

    @Override
    public void onEvent(EventCenter eventCenter) {
        String type = eventCenter.type;
        switch (type) {
            case "EVENT_CHAT_BACKGROUND_REFRESH":
                finish();
                break;
            case "EVENT_CHAT_UPDATE_GROUP_MEMBER":
                getChatGroupInfo();
                break;
            case "EVENT_CHAT_SCROLL_TO":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_title_left_icon) {
            finish();
        } else if (id == R.id.lcv_chat_background) {
            // Opening the background or search page also finishes this one, so returning skips
            // this settings page.
            ChatBackgroundActivity.startIntent(this, mChatInfo);
            finish();
        } else if (id == R.id.lcv_clear_record) {
            clearChatRecords();
        } else if (id == R.id.lcv_search_records) {
            SearchRecordsActivity.startIntent(this, mChatInfo);
            finish();
        } else if (id == R.id.tv_delete) {
            // Built on the first click only; confirming calls deleteFormChatGroup and dismisses,
            // and cancelling just dismisses.
            if (mDeleteAlertDialog == null) {
                mDeleteAlertDialog = new AlertDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(getString(R.string.delete_chat_group))
                        .setDialogWidth((float) 0.75)
                        .setPositiveButton(getString(R.string.sure),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteFormChatGroup();
                                        if (mDeleteAlertDialog != null) {
                                            mDeleteAlertDialog.dismiss();
                                        }
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDeleteAlertDialog != null) {
                                    mDeleteAlertDialog.dismiss();
                                }
                            }
                        });
            }
            mDeleteAlertDialog.show();
        }
    }

    /**
     * 获取群成员信息
     */
    private void getChatGroupInfo() {
        // Each of the three callbacks below calls loading(false), so the indicator is cleared on
        // success, failure or error.
        loading(true);
        // The id goes both in the path and in the query. For "group_42" the URL is
        // UPDATE_CHAT_GROUP + "42?appkey=…&chat_group_id=42&token=…".
        String chat_group_id = mChatInfo.getAnotherId().replace("group_", "");
        StringBuilder sb = new StringBuilder();
        sb.append("appkey=").append(ChatConfigs.IM_APPKEY).append("&");
        sb.append("chat_group_id=").append(chat_group_id).append("&");
        sb.append("token=").append(ModuleApp.getInstance().getLoginUserToken());
        HttpManager.getInstance().get(WebAPI.UPDATE_CHAT_GROUP + chat_group_id + "?" + sb, new HttpManager.ResponseCallback<ChatGroupInfoResponse>() {
            @Override
            public void onSuccess(ChatGroupInfoResponse data) {
                loading(false);
                // When the response has no data, the grid keeps its current items.
                if (data.getData() != null) {
                    //成员
                    List<ChatGroupInfoResponse.ChatGroupMember> members = data.getData().getMember();
                    List<ChatUser> chatUserList1 = new ArrayList<>();
                    //更新自己的信息
                    String loginUserId = ModuleApp.getInstance().getLoginUserId();
                    String loginUserName = ModuleApp.getInstance().getLoginUser().getUserName();
                    String loginUserAvatar = ModuleApp.getInstance().getLoginUser().getUserAvatar();

                    // The current user's entry always takes the logged-in user's name and avatar.
                    // Another member's remark name becomes the group nickname. Failing that, when
                    // no show name exists, the nickname comes from a locally stored message sent
                    // by that member.
                    for (ChatGroupInfoResponse.ChatGroupMember member : members) {
                        if (TextUtils.equals(member.getUser_id(), loginUserId)) {
                            member.setNickname(loginUserName);
                            member.setAvatar(loginUserAvatar);
                        } else {
                            String remark = ModuleApp.getChatUserRemarkName(member.getUser_id(), true);
                            ChatUser msg = null;
                            if (!TextUtils.isEmpty(remark)) {
                                member.setNickname_in_group(remark);
                            } else if (TextUtils.isEmpty(member.getShowName())) {
                                msg = ChatItemEntry.findMessageBySendId(member.getUser_id());
                                if (msg != null) {
                                    member.setNickname(msg.getUserName());
                                }
                            }
                            // An empty avatar is filled from the same local message lookup. The
                            // lookup is repeated here only when no earlier lookup ran or it found
                            // nothing.
                            if (TextUtils.isEmpty(member.getAvatar())) {
                                if (msg == null) {
                                    msg = ChatItemEntry.findMessageBySendId(member.getUser_id());//只要取一次就成功了

                                }
                                if (msg != null) {
                                    member.setAvatar(msg.getUserAvatar());
                                }
                            }
                        }
                        chatUserList1.add(new ChatUser(member.getUser_id(), member.getShowName(), member.getAvatar()));
                    }
                    // A trailing placeholder user with id "0" and empty name and avatar follows
                    // the members; the item click listener compares ids against "0".
                    ChatUser plus = new ChatUser("0", "", "");
                    chatUserList1.add(plus);

                    // setItems replaces the whole list, so reloads triggered by
                    // EVENT_CHAT_UPDATE_GROUP_MEMBER do not duplicate members.
                    mAdapter.setItems(chatUserList1);
                }
            }

            @Override
            public void onFail() {
                loading(false);
            }

            @Override
            public void onError(String msg) {
                loading(false);
            }
        });
    }

    /**
     * 删除或退出群
     */
    private void deleteFormChatGroup() {
        loading(true);
        String chat_group_id = mChatInfo.getAnotherId().replace("group_", "");
        // Sends the stripped group id, app key and login token as POST form parameters.
        HttpManager.post().url(WebAPI.LEAVE_CHAT_GROUP)
                .addParams("chat_group_id", chat_group_id)
                .addParams("appkey", ChatConfigs.IM_APPKEY)
                .addParams("token", ModuleApp.getInstance().getLoginUserToken())
                .execute(new HttpManager.ResponseCallback<BaseResponse>() {

                    @Override
                    public void onError(String msg) {
                        loading(false);
                    }

                    @Override
                    public void onFail() {
                        loading(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        loading(false);
                        // Only code 200 counts as success; any other code leaves the page open
                        // with no message shown.
                        if (data.code == 200) {
                            try {
                                // Marks the conversation row with Status "0", then posts a message
                                // refresh and EVENT_CHAT_DELETE_GROUP carrying the entry before
                                // closing. Any exception here is swallowed, so the page stays open
                                // if a step throws.
                                MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(),
                                        new String[]{MessageItemEntryDao.Properties.Status.columnName},
                                        new String[]{"0"});
                                EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_REFRESH"));
                                EventBus.getDefault().post(EventCenter.create("EVENT_CHAT_DELETE_GROUP", mChatInfo));
                                finish();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    /**
     * 清空聊天记录
     */
    private void clearChatRecords() {
        if (mAlertDialog == null) {
            // Built once, so the chat name in the title is the one current when the dialog was
            // first opened.
            mAlertDialog = new AlertDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(String.format(getString(R.string.clear_record_format), mChatInfo.getChatName()))
                    .setDialogWidth((float) 0.75)
                    .setPositiveButton(getString(R.string.clear_all),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletes this pair's stored messages, then resets Unread to
                                    // "0" and LastContent to empty on the conversation row. Both
                                    // refresh events follow, the list refresh carrying the entry.
                                    ChatItemEntry.deleteMessageByAnotherId(mChatInfo.getUserId(), mChatInfo.getAnotherId());
                                    MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(),
                                            new String[]{MessageItemEntryDao.Properties.Unread.columnName,
                                                    MessageItemEntryDao.Properties.LastContent.columnName},
                                            new String[]{"0", ""});
                                    EventBus.getDefault().post(EventCenter.create("EVENT_MESSAGE_REFRESH"));
                                    EventBus.getDefault().post(EventCenter.create("EVENT_CHAT_LIST_REFRESH", mChatInfo));
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                            }
                        }
                    });
        }
        mAlertDialog.show();
    }
}
