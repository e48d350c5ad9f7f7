/*
 * Shows the company address book as a list in pinyin order, with an alphabet side bar, a slide-in
 * search box and a detail dialog per contact. On start it fills the adapter from a JSON copy
 * cached in shared preferences and, when a network is available, asks the presenter for a fresh
 * copy; success sorts that copy, caches it and replaces the adapter data. Each text change filters
 * the full list mData into mListSearch, and empty text restores mData. Side-bar jumps and item
 * clicks both read the adapter's current data, so they follow whichever list is on screen.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.AddressBookAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.listener.MyAnimatorListener;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;
import com.brinevio.erp.utils.addressBookSort.PinYinComparator;
import com.brinevio.erp.widget.SlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListFragment extends BaseFragment implements View.OnClickListener {

    private TextView showLetter;
    private ListView addressbooke;
    private TextView cancelSearch;
    public EditText addressbook;
    private LinearLayout searchInfo;
    private WindowManager mWm;
    private View mPopView;
    private PopupWindow mPopupWindow;
    private TextView mTelephone;
    private SlideBar mSlideBar;
    private AddressBookAdapter mBookAdapter;
    private AddressBookResponse mResponse;
    private AddressFragment dialogFragment;
    private List<AddressBookResponse.DataBean> mDatas;
    private RelativeLayout toolbar;
    /**
     * Posts the delayed hide of the letter overlay.
     */
    Handler mHandler=new Handler();
    /**
     * Full contact list, from cache or server; the source every search filters.
     */
    List<AddressBookResponse.DataBean> mData=new ArrayList<>();
    /**
     * Reused result list handed to the adapter while a query is active.
     */
    private List<AddressBookResponse.DataBean> mListSearch=new ArrayList<>();
    boolean isSearch;
    Gson mGson;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initViews() {
        toolbar = $(R.id.toolbar);
        cancelSearch = $(R.id.cancelSearch);
        addressbooke = $(R.id.addressbooke);
        searchInfo = $(R.id.searchInfo);
        $(R.id.rl_right).setOnClickListener(this);
        cancelSearch.setOnClickListener(this);
        mWm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        showLetter = $(R.id.showLetter);
        addressbook = $(R.id.addressbook);
        mSlideBar=$(R.id.slideBar);
        // Runs after the list view is looked up, since address_new attaches the adapter to it.
        address_new();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListener() {
        mSlideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetter(s);
                if (mBookAdapter == null) {
                    return;
                }
                // Scans the displayed list in order and jumps to the first contact whose name's
                // pinyin starts with the touched letter, e.g. pinyin "zhang..." matches "Z". Fresh
                // and cached data are both sorted by PinYinComparator, so the first match begins
                // that letter's group; with no match the list does not move.
                mDatas = mBookAdapter.getData();
                if (mDatas == null || mDatas.size() <= 0) {
                    return;
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    String pinYin = HanziToPinyin.getPinYin(mDatas.get(i).getU_truename());
                    if (("" + pinYin.toUpperCase().charAt(0)).equals(s)) {
                        addressbooke.setSelection(i);
                        return;
                    }
                }
            }
        });
        addressbooke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's data so the position indexes the list on screen, which may
                // be search results.
                mDatas = mBookAdapter.getData();
                AddressBookResponse.DataBean dataBean = mDatas.get(position);
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                // One AddressFragment is created and reused; setData swaps in the tapped contact
                // before each show.
                if (dialogFragment == null) {
                    dialogFragment = new AddressFragment(dataBean);
                }
                dialogFragment.setData(dataBean);
                dialogFragment.show(supportFragmentManager, "custom");
            }
        });
        addressbook.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch=true;
                // Every edit re-runs the search over the whole field text.
                TextSearch(addressbook.getText());
            }
        });
    }

    /**
     * 显示滑到拼音
     * @param s
     */
    private void showLetter(String s) {
        showLetter.setVisibility(View.VISIBLE);
        showLetter.setText(s);
        // Cancelling the earlier hide keeps the letter visible until 500 ms after the last letter
        // change.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLetter.setVisibility(View.GONE);
            }
        },500);
    }

    public void address_new() {
        if (NetUtil.isNetworkAvalible(getActivity())){
            // The fetch is started before the cached list fills the adapter below; success later
            // replaces that data with the fetched list.
            mAddressListPresent.addRessbooks("");
        }
        mBookAdapter = new AddressBookAdapter();
        addressbooke.setAdapter(mBookAdapter);
        String addressList = SharedPreferenceUtils.getStringData("addressList",null);
        if (!TextUtils.isEmpty(addressList)){
            if (mGson==null){
                mGson=new Gson();
            }
           // A TypeToken carries the generic List type so Gson builds DataBean objects rather than
           // maps.
           mData=mGson.fromJson(addressList,new TypeToken<List<AddressBookResponse.DataBean>>() {}.getType());
            mBookAdapter.setData(mData);
        }

    }

    @Override
    public void success(Object... objects) {
        showDialog(false);
        // objects[0] is the request code; for code 0, objects[1] holds the AddressBookResponse.
        int requestCode = (int) objects[0];
        if (requestCode==0){
            mResponse = (AddressBookResponse) objects[1];
            mData = mResponse.getData();
            // Sorting before caching means the cached copy is already in pinyin order on the next
            // start.
            Collections.sort(mData, new PinYinComparator());
            if (mGson==null){
                mGson=new Gson();
            }
            SharedPreferenceUtils.setStringData("addressList",mGson.toJson(mData));
            mBookAdapter.setData(mData);
            mResponse.getIs_update();
        }
    }

    @Override
    public void error(Object... objects) {
        // Only turns off the loading dialog; whatever list was shown stays in place.
        showDialog(false);
        int message = (int) objects[0];

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                searchInfo.setVisibility(View.VISIBLE);
                // Slides the search bar in from the right edge: translationX runs from the display
                // width to 0 over 500 ms.
                ObjectAnimator anim = ObjectAnimator.ofFloat(searchInfo, "translationX", getActivity().getWindowManager().getDefaultDisplay().getWidth(), 0);
                anim.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchInfo.setVisibility(View.VISIBLE);
                    }
                });
                anim.setDuration(500);
                anim.start();
                break;
            case R.id.cancelSearch:
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(searchInfo, "translationX", 0, getActivity().getWindowManager().getDefaultDisplay().getWidth());
                anim2.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the text fires the watcher, so TextSearch sees empty text and
                        // restores the full list.
                        searchInfo.setVisibility(View.GONE);
                        addressbook.setText("");
                    }
                });
                anim2.setDuration(500);
                anim2.start();
                break;
        }
    }
    /**
     * 搜索功能
     * @param editable
     */
    public void TextSearch(Editable editable) {
        // Empty query restores the full list; a whitespace-only query returns early and leaves the
        // current list; otherwise a case-sensitive substring match on real name or phone, e.g.
        // "138" keeps every contact whose u_tel contains 138. Both fields must be non-null for
        // each contact.
        if (TextUtils.isEmpty(editable)){
            editable.clear();
            mListSearch.clear();
            mBookAdapter.setData(mData);
            return;
        }
        String trim = editable.toString().trim();
        if (TextUtils.isEmpty(trim)){
            return;
        }
        if (mListSearch!=null&&mListSearch.size()>0){
            mListSearch.clear();
        }
        for (AddressBookResponse.DataBean dataBean : mData) {
            //设置过滤条件
            if (dataBean.getU_truename().contains(trim)||dataBean.getU_tel().contains(trim)){
                mListSearch.add(dataBean);
            }
        }
        mBookAdapter.setData(mListSearch);
    }

}
