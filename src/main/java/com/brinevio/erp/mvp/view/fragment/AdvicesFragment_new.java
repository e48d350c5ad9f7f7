package com.brinevio.erp.mvp.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.activity.ChatActivity;
import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MessageAdapter_new;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;
import com.brinevio.erp.mvp.view.activity.login.MessageNewActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消息主页面
public class AdvicesFragment_new extends BaseFragment {
    /**
     * Shown when there is nothing to list.
     */
    private ImageView empty_iv;
    private TwinklingRefreshLayout refresh;
    private MessageAdapter_new mMessageAdapter;
    private TextView title;
    private RecyclerView message;
    private TextView tv_state;
    private TextView unread;
    private TextView all_yidu;
    /**
     * isRefresh and isLoadMore together allow only one message request at a time. They are set
     * when a gesture starts and cleared in success case 3 or in error.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private MessageResponse mResponse;
    /**
     * The page last asked for. It goes back to 1 whenever a refresh finishes, either by success or
     * by error.
     */
    int currentPage = 1;
    /**
     * True only between onResume and onPause. Read as a static flag from outside this fragment.
     */
    public static boolean isForeground;
    private List<MessageItemEntry> mDatas;
    private CardView card_message;
    private MessageItemEntry mDataBean;
    /**
     * anotherId of the single local conversation entry that collects the server notices, which
     * keeps it apart from chat entries.
     */
    public final static String ERP_NOTICE = "ERP_NOTICE";
    private RelativeLayout rl_img;
    private InfocusBean mCarthrougbean;
    private String mId;
    private String mSt2;
    /**
     * Set only from page-1 results. Becomes "" when the first item or its user is absent.
     */
    public static String shangxiang_pic = "";//展示头像



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and removed in onDestroy, so events also arrive while
        // the fragment is paused.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        title = (TextView) $(R.id.title);
        message = (RecyclerView) $(R.id.message);
        // A span count of 1 makes a single-column list.
        message.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mMessageAdapter = new MessageAdapter_new();
        message.setAdapter(mMessageAdapter);
        all_yidu = (TextView) $(R.id.all_yidu);
        tv_state = (TextView) $(R.id.tv_state);
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        unread = (TextView) $(R.id.unread);
        card_message = (CardView) $(R.id.card_message);
        card_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageNewActivity.class, false);
            }
        });


    }


    @Override
    public void initDatas() {
        // Always asks for page 1. The result comes back in success case 3.
        mAddressListPresent.getMessage(1);


    }

    @Override
    public void initListener() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull is ignored while another request is still running.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    initDatas();

                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore) {
                    // Uses hasmore from the response of the last successful message load.
                    if (mResponse != null && mResponse.isHasmore()) {
                        isLoadMore = true;
                        // The page number moves up before the request is sent.
                        currentPage++;
                        mAddressListPresent.getMessage(currentPage);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }
            }
        });


        mMessageAdapter.setonMessageClickListener(new MessageAdapter_new.onMessageClickListener() {
            @Override
            public void onMessageClick(int pos) {
                // pos indexes the adapter's current list, so fetch that list again at click time.
                mDatas = mMessageAdapter.getDatas();
                mDataBean = mDatas.get(pos);
                if (mDataBean != null) {
                    // The notice entry opens the notice list, and any other entry opens its chat.
                    if (TextUtils.equals(mDataBean.getAnotherId(), ERP_NOTICE)) {
                        startActivity(MessageNewActivity.class, false);
                    } else {
                        ChatActivity.startChatFromMain(mDataBean, getContext());
                    }


                }
            }

            @Override
            public void onMessageLongClick(final int position, final String another_id, final String user_id) {
                final MessageItemEntry dataMessage = mMessageAdapter.getDataMessage(position);
                // The notice entry cannot be deleted, so a long press on it does nothing.
                if (TextUtils.equals(dataMessage.getAnotherId(), "ERP_NOTICE")) {

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("");
                    builder.setMessage("是否确认删除与" + dataMessage.getAnotherName() + "的聊天？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The conversation is removed from local storage first, then from the
                            // list.
                            MessageItemEntry.deleteMessageByAnotherId(user_id, another_id);
                            mMessageAdapter.removeMessage(position);

                        }
                    });
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();


                }
            }
        });

        all_yidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up through case 4 until case 3 hides it.
                showDialog(true);
                mAddressListPresent.changeNoticeState_all();
            }
        });
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is the request code: 4 means mark all read, 3 means the message list, 0 means
        // customer detail.
        switch ((int) objects[0]) {
            case 4://改变通知读取状态
                BaseBean msgresponse = (BaseBean) objects[1];
                // On "success" the list is reloaded from page 1 so the unread state matches the
                // server.
                if(msgresponse.getData().equals("success")){//请求成功
                    showDialog(true);
                    initDatas();
                }else {//请求失败
                    showDialog(false);
                }
                break;
                case 3://消息提示语
                showDialog(false);
                mResponse = (MessageResponse) objects[1];
                List<MessageResponse.DataBean> data = mResponse.getData();
                int unread = 0;
                String lastMessage = "";
                String time = "";
                // unread counts items whose isread is "0". lastMessage and time come from the
                // first item with non-empty content; for contents "", "a", "b" it is "a".
                for (MessageResponse.DataBean dataBean : data) {
                    if (dataBean.getIsread().equals("0")) {

                        unread++;
                    }
                    if (TextUtils.isEmpty(lastMessage)) {
                        lastMessage = dataBean.getContent();
                        time = dataBean.getPosttime();


                    }
                }

                // Find or create the current user's single notice entry.
                String localUserId = SharedPreferenceUtils.getStringData("u_id", "");
                MessageItemEntry new_message = MessageItemEntry.getMessage(localUserId, ERP_NOTICE);
                if (new_message == null) {
                    new_message = new MessageItemEntry();
                    new_message.setUserId(localUserId);
                    new_message.setAnotherId(ERP_NOTICE);
                    new_message.setAnotherName(getString(R.string.app_name));
                    new_message.setAnotherAvatar("");
                }


              // The avatar comes only from the first page. An empty list or a missing user leads
              // to "".
              if(currentPage==1){

                  try {
                      shangxiang_pic = data.get(0).getUser().getApplyupic();
                  }catch (Exception e){
                      shangxiang_pic = "";
                  }

              }

                new_message.setLastContent(lastMessage);

                try {
                    // posttime is parsed as "yyyy-MM-dd HH:mm:ss" and divided by 1000 before
                    // storing, so 1500000000000 is stored as 1500000000. If parsing fails, the
                    // previous time is kept.
                    long timeStamp = TimeUtils.getTimeStamp(time, "yyyy-MM-dd HH:mm:ss");
                    new_message.setLastTime(timeStamp/1000);
                }catch (Exception e){

                }


                // The unread count covers only the items in this response.
                new_message.setUnread(unread);
                new_message.updateToLocal();
                // Reload from storage so the saved notice entry shows up among the chats.
                loadLocalData();
                if (unread != 0) {
                    tv_state.setText("未读" + unread);
                    this.unread.setText(unread + "");
                    this.unread.setVisibility(View.VISIBLE);
                } else {
                    this.unread.setText("0");
                    this.unread.setVisibility(View.GONE);
                    tv_state.setText("暂无未读");
                }
                // Finish whichever gesture started the request. Loads from onResume and events
                // also reach the refresh branch.
                if (isLoadMore) {
                    isLoadMore = false;
                    refresh.finishLoadmore();
                } else {
                    isRefresh = false;
                    currentPage = 1;
                    refresh.finishRefreshing();
                }
                break;
            case 0://点击进入客户详情页
                mCarthrougbean = (InfocusBean) objects[1];
                // The visit and linkman counts are passed on as strings.
                int visit = mCarthrougbean.getData().getVisitscus().size();
                int linkmans = mCarthrougbean.getData().getLinkmans().size();
                if (mCarthrougbean.getData().getIsYours().equals("1")) {//如果该信息属于用户自己
                    String mStant = SharedPreferenceUtils.getStringData("mCenter", "");
                    Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                    //把获取的访问记录的条数和联系人的条数跳转到下个页面
                    intent.putExtra("cus_id", mId);
                    intent.putExtra("id", mStant);
                    intent.putExtra("mSize", visit + "");
                    intent.putExtra("mSizeLx", linkmans + "");
                    intent.putExtra("short_name", mSt2);
                    startActivity(intent);
                } else {//如果不属于
                    ToastUtil.showToast("该信息被申请人取回");
                }
                break;
        }
    }

    /**
     * Replaces the list with all conversations stored for the current user.
     */
    private void loadLocalData() {
        String localUserId = SharedPreferenceUtils.getStringData("u_id", "");
        List<MessageItemEntry> messages = MessageItemEntry.getMessages(localUserId);
        mMessageAdapter.setDatas(messages);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the notice counts are current after coming back from
        // another screen.
        initDatas();
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void error(Object... objects) {
        // Ends whichever load was running, as in success case 3.
        showDialog(false);
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        } else {
            isRefresh = false;
            currentPage = 1;
            refresh.finishRefreshing();
        }
        // For code 3, fall back to the stored conversations. A missing or non-int code is ignored.
        try {
            if ((int) objects[0] == 3) {
                loadLocalData();
            }
        } catch (Exception e) {

        }


    }


    @Override
    public int getLayoutId() {

        return R.layout.fragment_advices;
    }

    /**
     * Delivered on the main thread because the handlers change the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        if (eventCenter == null) {
            return;
        }
        String evMethod = eventCenter.type;
        switch (evMethod) {
            case "EVENT_MESSAGE_ADD"://聊天消息事件
                Log.e("AdviceFragment", "EVENT_MESSAGE_ADD");
                if (eventCenter.arg instanceof MessageItemEntry) {
                    MessageItemEntry mDataBean = (MessageItemEntry) eventCenter.arg;
                    if (mDataBean != null) {
                        mMessageAdapter.addData(mDataBean);
                    }
                }
                break;
            // Only saves the entry; the list is left unchanged.
            case "EVENT_MESSAGE_SAVE"://消息保存事件
                if (eventCenter.arg instanceof MessageItemEntry) {
                    ((MessageItemEntry) eventCenter.arg).updateToLocal();
                }
                break;
            case "EVENT_MESSAGE_CHANGE_UNREAD"://消息已读事件
                if (eventCenter.arg instanceof MessageItemEntry) {
                    MessageItemEntry updateItem = (MessageItemEntry) eventCenter.arg;
                    // Re-read the stored entry so the list gets its current unread state.
                    MessageItemEntry message = MessageItemEntry.getMessage(updateItem.getUserId(), updateItem.getAnotherId());
                    if (message != null) {
                        mMessageAdapter.addData(message);
                    }
                }
                break;
            case "EVENT_MESSAGE_REFRESH"://刷新消息提示语
                // Setting isRefresh blocks a pull gesture until case 3 clears it.
                isRefresh = true;
                initDatas();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
