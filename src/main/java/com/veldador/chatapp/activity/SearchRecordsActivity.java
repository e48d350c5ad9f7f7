/*
 * Searches the stored messages of one conversation by keyword and lists the matches. The
 * conversation arrives as a serialized MessageItemEntry, and its user id and other-party id scope
 * every query. A search runs on each text change, on the keyboard's search action and on the
 * search icon. Tapping a result posts EVENT_CHAT_SCROLL_TO with that message and closes, so the
 * chat page can scroll to it.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.SearchMessagesAdapter;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchRecordsActivity extends BaseActivity {

    private EditText mEtSearch;
    private TextView mTvCancel;
    private RecyclerView mRvMessages;
    private MessageItemEntry mChatInfo;
    private SearchMessagesAdapter mAdapter;
    private TextView mTvEmpty;

    /**
     * Does nothing without a context or conversation; the entry travels as a Serializable extra
     * and init reads it back with getSerializable.
     */
    public static void startIntent(Context context,MessageItemEntry chatInfo){
        if (context == null || chatInfo == null){
            return;
        }

        Intent intent = new Intent(context,SearchRecordsActivity.class);
        intent.putExtra("chat_info",chatInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_records;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // finish() only schedules closing, so the rest of init still binds the views when the
        // extra or the entry is missing.
        Bundle extras = getIntent().getExtras();
        if (extras == null){
            finish();
        }
        if (extras != null){
            mChatInfo = (MessageItemEntry) extras.getSerializable("chat_info");

            if (mChatInfo == null){
                finish();
            }
        }

        mEtSearch = $(R.id.et_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //软键盘搜索按钮事件
                    hideSoftInput();
                    startSearch(mEtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Searching on every change means that clearing the field, for example deleting the last
        // letter, shows the empty-keyword toast.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                startSearch(mEtSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        $(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                startSearch(mEtSearch.getText().toString());
            }
        });

        mTvCancel = $(R.id.tv_cancel);
        mRvMessages = $(R.id.rv_messages);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new SearchMessagesAdapter();
        // The click handler posts the chosen message and then closes this page, returning the user
        // to the chat.
        mAdapter.setOnItemClickListener(new SearchMessagesAdapter.onItemClickListener() {
            @Override
            public void onClick(ChatItemEntry item) {
                if (item !=null){
                    //通过eventbus通知聊天页跳转到该条消息的位置
                    EventBus.getDefault().post(EventCenter.create("EVENT_CHAT_SCROLL_TO",item));
                    finish();
                }
            }
        });
        mRvMessages.setLayoutManager(new LinearLayoutManager(this));
        mRvMessages.setHasFixedSize(true);
        mRvMessages.setAdapter(mAdapter);

        mTvEmpty = $(R.id.tv_empty);
    }
    /**
     * Trims the keyword first. A blank keyword only shows a toast and leaves the previous results
     * on screen. Otherwise it shows the list when there are hits, or a formatted "no results" text
     * with the list made INVISIBLE.
     */
    private void startSearch(String keywordsStr){
        keywordsStr = keywordsStr.trim();
        if (TextUtils.isEmpty(keywordsStr)){
            ToastUtil.shortToast(this,"请输入搜索关键词");
            return;
        }
        List<ChatItemEntry> items = ChatItemEntry.searchMessagesByKeyword(keywordsStr,mChatInfo.getUserId(),mChatInfo.getAnotherId());
        if (items.size() > 0){
            mTvEmpty.setVisibility(View.GONE);
            mRvMessages.setVisibility(View.VISIBLE);
            mAdapter.setItems(items);
        }else {
            mTvEmpty.setText(String.format(getString(R.string.search_empty_format),keywordsStr));
            mTvEmpty.setVisibility(View.VISIBLE);
            mRvMessages.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown explicitly; the search field's window
     * token identifies the window.
     */
    private void hideSoftInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
