/*
 * Shows one contact's profile page. It first fills the header from the values passed in the
 * launching intent, then posts a friend-info request and redraws with the server's name, phone,
 * avatar and remark, and fills a thumbnail grid from recent friend-circle posts. Which id
 * identifies the contact, the ERP id or the plain user id, is decided once in init through isErp
 * and reused for the request and the friend-circle link. setUserInfo is the single place that
 * renders the header; the server response and the remark-change event both update fields and then
 * call it.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.ProfilePageMailListAdapter;
import com.veldador.chatapp.bean.FriendCircleResponse;
import com.veldador.chatapp.bean.FriendInfoResponse;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.utils.StatusBarUtil;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.WebAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfilePageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by startIntent and read back in init; the ERP id travels under the
     * literal "ERP_USER_ID" key instead.
     */
    private static final String USER_ID ="USER_ID";
    private static final String USER_AVATAR ="USER_AVATAR";
    private static final String USER_NAME ="USER_NAME";
    private static final String USER_PHONE ="USER_PHONE";

    private ImageView iv_avatar;
    private TextView tv_nickname;
    private TextView tv_real_nickname;
    private TextView tv_phone_code;
    private View v_start_chart;
    private RecyclerView rv_images;
    private View v_mail_list;
    private ProfilePageMailListAdapter mAdapter;
    private String userId="0";
    private String erpUserId="";
    private String userAvatar = "";
    private String userName = "";
    private String userPhone = "";
    /**
     * Cached remark; setUserInfo only looks it up locally while this is empty, so a value set by
     * the server response or by onEvent is shown as is.
     */
    private String remarkName = "";
    private View v_remarks;
    /**
     * Starts as a bean built from the intent values with an empty remark and is replaced by the
     * server's friend info; it is handed to FriendCirclesActivity when the grid or entry row is
     * tapped.
     */
    private FriendInfoResponse.FriendInfoBean mFriendInfoBean;
    private Group mChartGroup;
    private Group mRemarkGroup;

    /**
     * 是否为ERP
     */
    private boolean isErp = false;

    /**
     * Requires a non-empty userId and a context, otherwise it silently does nothing; erpUserId may
     * be empty.
     */
    public static void startIntent(String userId,String userName,String userPhone,
                                   String userAvatar,Context activity,String erpUserId) {
        if (activity == null|| TextUtils.isEmpty(userId)){
            return;
        }

        Intent _intent = new Intent(activity, ProfilePageActivity.class);
        _intent.putExtra(USER_ID, userId);
        _intent.putExtra(USER_NAME, userName);
        _intent.putExtra(USER_PHONE, userPhone);
        _intent.putExtra(USER_AVATAR, userAvatar);
        _intent.putExtra("ERP_USER_ID", erpUserId);
        activity.startActivity(_intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, 0xFFF7F7F7);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_profile_page;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        iv_avatar = $(R.id.iv_avatar);
        tv_nickname =  $(R.id.tv_nickname);
        tv_real_nickname =  $(R.id.tv_real_nickname);
        tv_phone_code =  $(R.id.tv_phone_code);
        v_start_chart =  $(R.id.v_start_chart);
        rv_images =  $(R.id.rv_images);
        v_mail_list =  $(R.id.v_mail_list);
        mChartGroup = $(R.id.group);
        mRemarkGroup = $(R.id.group2);
        v_remarks = $(R.id.v_remarks);

        mAdapter = new ProfilePageMailListAdapter();
        // Four columns match the at most four thumbnails built in getFriendInfo.
        rv_images.setHasFixedSize(true);
        rv_images.setLayoutManager(new GridLayoutManager(this,4));
        rv_images.setAdapter(mAdapter);

        // Without extras the defaults stay: userId "0" and erpUserId "". Because "0" is not empty,
        // the guard below lets the page continue in that case.
        Bundle arguments =  getIntent().getExtras();
        if (arguments != null) {
            userId = arguments.getString(USER_ID);
            erpUserId = arguments.getString("ERP_USER_ID");
            userName = arguments.getString(USER_NAME, "");
            userAvatar = arguments.getString(USER_AVATAR, "");
            userPhone = arguments.getString(USER_PHONE, "");
        }

        // getString returns null for a missing key, and TextUtils.isEmpty treats null as empty, so
        // the page closes only when neither id arrived.
        if(TextUtils.isEmpty(userId) && TextUtils.isEmpty(erpUserId)){
            finish();
            return;
        }

        // An ERP id of "0" counts as absent. For example "0" makes isErp false and the plain
        // userId is used, while "123" makes it true.
        isErp = !TextUtils.isEmpty(erpUserId) && !"0".equals(erpUserId);

        mFriendInfoBean = new FriendInfoResponse.FriendInfoBean(userName,userPhone,userAvatar,"");

        // Compares the ERP id, not userId, with the logged-in id. When they match (own profile)
        // the chat and remark groups keep the layout's default visibility.
        if (!TextUtils.equals(erpUserId, ModuleApp.getInstance().getLoginUserId())){
            mChartGroup.setVisibility(View.VISIBLE);
            mRemarkGroup.setVisibility(View.VISIBLE);
        }

        setUserInfo();
        $(R.id.iv_back).setOnClickListener(this);
        v_mail_list.setOnClickListener(this);
        v_start_chart.setOnClickListener(this);
        v_remarks.setOnClickListener(this);

        // 图片区域的触摸事件交给朋友圈入口处理
        rv_images.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return v_mail_list.onTouchEvent(event);
            }
        });

        // Sent after the first render, so the intent values show until the response arrives.
        getFriendInfo();
    }

    /**
     * Renders the header from the current fields. When a remark exists it becomes the main name,
     * and the "昵称" line gets the real nickname but stays GONE in both branches.
     */
    public void setUserInfo(){
        if (TextUtils.isEmpty(remarkName)){
            if (isErp){
                // 获取备注名
                remarkName = ModuleApp.getChatUserRemarkName(erpUserId,true);
            }else {
                remarkName = ModuleApp.getChatUserRemarkName(userId,false);
            }
        }

        if (!TextUtils.isEmpty(remarkName)){
            if (mFriendInfoBean != null)
                mFriendInfoBean.setRemark(remarkName);

            tv_real_nickname.setVisibility(View.GONE);
            tv_nickname.setText(remarkName);
            tv_real_nickname.setText(String.format("昵称: %s",userName));
        }else {
            tv_nickname.setText(userName);
            tv_real_nickname.setVisibility(View.GONE);
        }

        // An empty phone leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(userPhone))
            tv_phone_code.setText(String.format("手机号: %s",userPhone));
        GlideEngine.loadCornerImage(iv_avatar,userAvatar,null,8f);

    }

    /**
     * Posts the contact id chosen by isErp, an is_erp flag of "1" or "0", and the logged-in user's
     * ids. The response drives both the thumbnail grid and the header; errors and failures leave
     * the intent values on screen.
     */
    private void getFriendInfo() {
        HttpManager.post()
                .url(WebAPI.FRIENDCIRCLE_FRIENDINFO)
                .addParams("friend_id", isErp ? erpUserId : userId)
                .addParams("is_erp", isErp ? "1" : "0")
                .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                .execute(new HttpManager.ResponseCallback<FriendInfoResponse>() {
                    @Override
                    public void onSuccess(FriendInfoResponse response) {
                        try {
                            if (response != null && response.getData() != null) {
                                List<FriendCircleResponse.FriendCircle> recentFriendCircleList =
                                        response.getData().getRecentFriendCircleList();
                                List<String> bean = new ArrayList<>();
                                // Takes the first picture of each of the first four posts and
                                // skips posts without pictures. For example, pictures [a,b], [],
                                // [c] give [a, c].
                                for (int i = 0; i < recentFriendCircleList.size() && i < 4; i++) {
                                    List<String> pictures = recentFriendCircleList.get(i).getPictures();

                                    if (pictures.size() > 0){
                                        bean.add(pictures.get(0));
                                    }
                                }

                                if (mAdapter != null) {
                                    mAdapter.setData(bean);
                                }

                                // The server values overwrite every field, including remarkName.
                                // If the server remark is empty, setUserInfo falls back to the
                                // locally stored remark.
                                FriendInfoResponse.FriendInfoBean friendInfo = response.getData().getFriendInfo();
                                if (friendInfo != null) {
                                    mFriendInfoBean = friendInfo;
                                    userName = friendInfo.getUser_name();
                                    userPhone = friendInfo.getUser_phone();
                                    userAvatar = friendInfo.getUser_headPicture_url();
                                    remarkName = friendInfo.getRemark();
                                    setUserInfo();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }

                    @Override
                    public void onFail() {
                    }
                });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rv_images || id == R.id.v_mail_list) {
            // The friend-circle page receives the same id and is_erp flag as the info request, and
            // this page closes behind it.
            FriendCirclesActivity.startIntent(isErp ? erpUserId : userId,mFriendInfoBean,this, isErp ? "1" : "0");
            finish();
        } else if (id == R.id.v_start_chart) {
            // The chat title prefers the remark and falls back to the nickname; the chat is always
            // opened with the plain userId.
            String nameRemark = userName;
            if(!TextUtils.isEmpty(remarkName)) {
                nameRemark = remarkName;
            }

            ChatActivity.startChat(userId, nameRemark,userAvatar, this);
            finish();
        } else if (id == R.id.v_remarks) {
            // This page stays open, so the remark saved there comes back through onEvent.
            SetRemarksActivity.startIntent(userId,remarkName,this,erpUserId);
        }
    }

    /**
     * Runs on the main thread. A remark event matches this page by either id, and its ChatUser
     * carries the new remark in its user-name field, as SetRemarksActivity builds it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter event) {
        super.onEvent(event);
        if(event != null) {
            switch (event.type) {
                case "EVENT_REFRESH_FRIEND_REMARK":
                    if (event.arg instanceof ChatUser) {
                        ChatUser chatUser = (ChatUser) event.arg;
                        if (TextUtils.equals(chatUser.getUserId(),userId) || TextUtils.equals(chatUser.getErpUserId(),erpUserId)) {
                            remarkName = chatUser.getUserName();
                            setUserInfo();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected boolean needStatusBarTransparent() {
        return false;
    }
}
