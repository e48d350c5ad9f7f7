/*
 * Hosts MailListDetailFragment in the fl_content container and hands it the launching intent's
 * extras as they are. One launcher sends no extras. The other sends a user key, a FriendInfoBean
 * and a type string under USER_ID, USER_BEAN and USER_IS_ERP.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.veldador.chatapp.R;
import com.veldador.chatapp.bean.FriendInfoResponse;
import com.veldador.chatapp.fragment.MailListDetailFragment;

/**
 * 联系人信息页
 */
public class FriendCirclesActivity extends BaseActivity {

    private FrameLayout mFrameLayout;

    public static void startIntent(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FriendCirclesActivity.class);
        context.startActivity(intent);
    }

    public static void startIntent(String key, FriendInfoResponse.FriendInfoBean data,
                                   Context context, String type) {
        // Only data and context are checked; key and type may be null and are stored as given.
        if (data == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, FriendCirclesActivity.class);
        intent.putExtra("USER_ID", key);
        intent.putExtra("USER_BEAN", data);
        intent.putExtra("USER_IS_ERP", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_friend_circles;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mFrameLayout = $(R.id.fl_content);
        // Extras are passed as they are, so their content depends on which launcher started the
        // page. commitAllowingStateLoss lets the transaction go through even after state has been
        // saved.
        MailListDetailFragment fragment = MailListDetailFragment.newInstance(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
