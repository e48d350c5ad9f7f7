/*
 * Edits the remark name of one contact. The field is prefilled with the current remark, and saving
 * posts it to the server. After a successful save the remark is written to the local
 * ChatUserRemark record and to ModuleApp's remark lookup, and an EVENT_REFRESH_FRIEND_REMARK event
 * carries it back to open pages before this one closes. The contact is identified by userId and/or
 * erpUserId from the intent.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.database.ChatUser;
import com.veldador.chatapp.database.ChatUserRemark;
import com.veldador.chatapp.utils.StatusBarUtil;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.WebAPI;

import org.greenrobot.eventbus.EventBus;

public class SetRemarksActivity extends BaseActivity {

    public static final String USER_ID = "user_id";
    public static final String ERP_USER_ID = "ERP_USER_ID";
    public static final String REMARK_NAME = "remark_name";
    Button btn_publish;
    EditText et_remarks;

    private String userId;
    private String erpUserId;
    private String remarkName;

    /**
     * Only the context is checked here; init closes the page when both ids are empty.
     */
    public static void startIntent(String userId,String remarkName,Context context,String erpUserId){
        if (context == null){return;}

        Intent _intent = new Intent(context, SetRemarksActivity.class);
        _intent.putExtra(USER_ID,userId);
        _intent.putExtra(REMARK_NAME,remarkName);
        _intent.putExtra(ERP_USER_ID,erpUserId);

        context.startActivity(_intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,0xFFF7F7F7);
    }

    @Override
    protected boolean needStatusBarTransparent() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_remarks;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra(USER_ID);
        erpUserId = getIntent().getStringExtra(ERP_USER_ID);
        remarkName = getIntent().getStringExtra(REMARK_NAME);

        // Normalizes a missing remark to "" so the field is prefilled with a string.
        if (TextUtils.isEmpty(remarkName)){
            remarkName = "";
        }

        // Either id is enough to continue, since the request below can use either one.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(erpUserId)){
            finish();
            return;
        }
        btn_publish = $(R.id.btn_publish);
        et_remarks = $(R.id.et_remarks);

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts spaces, so "  " enables the button even though the sent remark
                // is trimmed to "".
                btn_publish.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is cleared on error or failure; on success the activity finishes
                // instead.
                loading(true);

                // Any non-empty ERP id counts here, including "0", which ProfilePageActivity
                // treats as no ERP id.
                boolean isErpUser = !TextUtils.isEmpty(erpUserId);

                HttpManager.post()
                        .url(WebAPI.FRIENDCIRCLE_REMARK_UPDATE)
                        .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                        .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                        .addParams("friend_id", isErpUser ? erpUserId : userId)
                        .addParams("is_erp", isErpUser ? "1" : "0")
                        .addParams("remark", et_remarks.getText().toString().trim())
                        .execute(new HttpManager.ResponseCallback<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // Reads the field again when the response arrives instead of
                                // reusing the sent value; this local shadows the remarkName field.
                                String remarkName = et_remarks.getText().toString().trim();

                                String loginUserId = ModuleApp.getInstance().getLoginUserId();
                                // The local record is keyed by the logged-in user and the plain
                                // userId. A new record gets the ERP id attached, while an existing
                                // one only has its name changed before updateToLocal stores it.
                                ChatUserRemark remark = ChatUserRemark.getUserRemark(loginUserId,userId);
                                if (remark == null){
                                    remark = new ChatUserRemark(loginUserId,userId,remarkName);
                                    remark.setErpUserId(erpUserId);
                                }else {
                                    remark.setRemarkName(remarkName);
                                }
                                remark.updateToLocal();

                                // Keeps ModuleApp's remark lookup in step, so a later
                                // getChatUserRemarkName returns the new remark.
                                ModuleApp.updateChatUserRemarkName(loginUserId,userId,remarkName,erpUserId);

                                // The remark goes into the ChatUser name slot; receivers such as
                                // ProfilePageActivity read getUserName as the remark and match on
                                // either id.
                                ChatUser chatUser= new ChatUser(userId,remarkName,"");
                                chatUser.setErpUserId(erpUserId);
                                EventBus.getDefault().post(EventCenter.create("EVENT_REFRESH_FRIEND_REMARK",chatUser));
                                finish();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                loading(false);
                            }

                            @Override
                            public void onFail() {
                                loading(false);
                            }
                        });
            }
        });

        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set after the watcher is attached, so a prefilled remark enables the publish button. An
        // empty one leaves the button in its layout state.
        et_remarks.setText(remarkName);
        et_remarks.setFocusable(true);
        et_remarks.setFocusableInTouchMode(true);
        et_remarks.requestFocus();
        // Together with the focus request this opens the keyboard on the remark field as the page
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
