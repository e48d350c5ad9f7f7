/*
 * Shows the company address book as a list, with a letter side bar, a search bar that slides in,
 * and a detail dialog for each contact. address_new shows the list cached under "addressList" in
 * SharedPreferences and, when the network is available, calls addRessbooks. success with code 0
 * sorts the received list by pinyin, rewrites the cache and puts the list in the adapter. mData
 * holds the full list, while the adapter holds either mData or the filtered mListSearch. Row
 * clicks and the side bar read from the adapter, so they follow whichever list is showing.
 */
package com.brinevio.erp.fragm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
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

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.Adapter.AddressBookAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.listener.MyAnimatorListener;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;
import com.brinevio.erp.utils.addressBookSort.PinYinComparator;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.widget.SlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created on the thread that builds the fragment; it is used only to hide the letter bubble
     * after a delay.
     */
    Handler mHandler = new Handler();
    public EditText addressbook;//输入通讯录名称
    private TextView showLetter;//显示首字母
    /**
     * A snapshot of the adapter's current rows, read again before each use.
     */
    private List<AddressBookResponse.DataBean> mDatas;
    private AddressBookAdapter mBookAdapter;
    private SlideBar mSlideBar;
    private AddressBookResponse mResponse;
    Gson mGson;
    /**
     * The full, unfiltered list that searches filter. It starts empty, so a search before any data
     * loads finds nothing.
     */
    List<AddressBookResponse.DataBean> mData = new ArrayList<>();
    private ListView addressbooke;
    private TextView mTelephone; //电话
    private TextView cancelSearch;//取消搜索
    private LinearLayout searchInfo;//搜索布局
    private RelativeLayout toolbar;//标题布局
    /**
     * One dialog instance is reused for every row; setData swaps the contact before each show.
     */
    private AddressFragment dialogFragment;

    /******************************搜索通讯录**********************************/
    private List<AddressBookResponse.DataBean> mListSearch = new ArrayList<>();
    private WindowManager mWm;
    private PopupWindow mPopupWindow;
    private View mPopView;
    boolean isSearch;

    @Override
    public void initViews() {
        toolbar = (RelativeLayout) $(R.id.toolbar);
        cancelSearch = (TextView) $(R.id.cancelSearch);
        addressbooke = (ListView) $(R.id.addressbooke);
        searchInfo = (LinearLayout) $(R.id.searchInfo);
        mWm = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        showLetter = (TextView) $(R.id.showLetter);
        addressbook = (EditText) $(R.id.addressbook);
        mSlideBar = (SlideBar) $(R.id.slideBar);
        // This must run after addressbooke is found, because address_new attaches the adapter to
        // it.
        address_new();

    }

    @Override
    public void initListener() {
        mSlideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetter(s);
                if (mBookAdapter != null) {
                    mDatas = mBookAdapter.getData();
                    if (mDatas != null && mDatas.size() > 0) {
                        // Each row's name is converted to pinyin and upper-cased, and its first
                        // letter is compared with the touched letter; the list scrolls to the
                        // first match. For example, a name whose pinyin starts with "Zhang"
                        // matches "Z". If nothing matches, the list stays where it is.
                        for (int i = 0; i < mDatas.size(); i++) {
                            String pinyin = HanziToPinyin.getPinYin(mDatas.get(i).getU_truename()).toUpperCase();
                            String firstChar = pinyin.charAt(0) + "";
                            if (firstChar.equals(s)) {
                                addressbooke.setSelection(i);
                                return;
                            }
                        }
                    }
                }
            }
        });

        addressbooke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current list, so during a search it picks
                // from the filtered results.
                mDatas = mBookAdapter.getData();
                AddressBookResponse.DataBean dataBean = mDatas.get(position);

                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // The dialog is created once; later clicks only replace its data, so the next
                // onCreateView binds the clicked contact.
                if (dialogFragment == null) {
                    dialogFragment = new AddressFragment(dataBean);
                }
                dialogFragment.setData(dataBean);
                dialogFragment.show(fm, "custom");

            }


        });
        // Every text change filters the list again with the whole current text.
        addressbook.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                TextSearch(addressbook.getText());
            }
        });

    }


    /**
     * 显示首字母
     *
     * @param letter
     */
    private void showLetter(String letter) {
        showLetter.setVisibility(View.VISIBLE);
        showLetter.setText(letter);
        // Dropping the pending hide keeps the bubble visible while letters change quickly; it
        // hides 500 ms after the last change.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLetter.setVisibility(View.GONE);
            }
        }, 500);
    }


    public void address_new() {
        // Without a network only the request is skipped, since the condition has no braces; the
        // cached list below is still shown.
        if (NetUtil.isNetworkAvalible(getActivity()))
            mAddressListPresent.addRessbooks("");
        mBookAdapter = new AddressBookAdapter();
        addressbooke.setAdapter(mBookAdapter);

        // The cache is a JSON array of DataBean. A missing or empty value leaves the adapter
        // empty.
        String string = SharedPreferenceUtils.getStringData("addressList", null);
        if (!TextUtils.isEmpty(string)) {
            if (mGson == null)
                mGson = new Gson();
            mData = mGson.fromJson(string, new TypeToken<List<AddressBookResponse.DataBean>>() {
            }.getType());
            mBookAdapter.setData(mData);
        }

    }

    @Override
    public void success(Object... obj) {
        showDialog(false);
        // obj[0] is the request code; for code 0, obj[1] carries the AddressBookResponse.
        switch ((int) obj[0]) {
            case 0:
                mResponse = (AddressBookResponse) obj[1];
                mData = mResponse.getData();
                // The list is sorted in place before caching, so the cache, the adapter and the
                // side-bar scan all see the same order.
                Collections.sort(mData, new PinYinComparator());
                if (mGson == null)
                    mGson = new Gson();
                // The cache is rewritten so the next address_new can show this list before the
                // network answers.
                SharedPreferenceUtils.setStringData("addressList", mGson.toJson(mData));
                mBookAdapter.setData(mData);
                mResponse.getIs_update();
                break;


        }
    }

    @Override
    public void error(Object... obj) {
        // On error, codes 0 and 1 only close the loading indicator, and the list already shown
        // stays.
        showDialog(false);
        switch ((int) obj[0]) {
            case 0:


                break;

            case 1:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right://搜索按钮
                searchInfo.setVisibility(View.VISIBLE);
                // The search bar slides in from the right edge, with translationX going from the
                // screen width to 0 over 500 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(searchInfo, "translationX", getActivity().getWindowManager().getDefaultDisplay().getWidth(), 0f);
                animator.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchInfo.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(500);
                animator.start();

                break;
            case R.id.cancelSearch://取消
                // The bar slides back out. Clearing the text at the end fires the text watcher,
                // whose empty-text branch restores the full list.
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(searchInfo, "translationX", 0f, getActivity().getWindowManager().getDefaultDisplay().getWidth());
                animator2.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchInfo.setVisibility(View.GONE);
                        addressbook.setText("");
                    }
                });

                animator2.setDuration(500);
                animator2.start();

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initDatas() {

    }

    /**
     * 搜索
     *
     * @param s
     */
    public void TextSearch(Editable s) {

        // Empty text restores the full list. Whitespace-only text trims to empty and leaves the
        // adapter as it was.
        if (!TextUtils.isEmpty(s)) {
            String searchStr = s.toString().trim();
            if (!TextUtils.isEmpty(searchStr)) {
                if (mListSearch != null && mListSearch.size() > 0) {
                    mListSearch.clear();
                }

                // The match is a case-sensitive substring test on name or mobile; for example,
                // "138" matches every mobile number containing 138.
                for (AddressBookResponse.DataBean dataBean : mData) {
                    if (dataBean.getU_truename().contains(searchStr) || dataBean.getU_tel().contains(searchStr)) {
                        mListSearch.add(dataBean);
                    }
                }
                // The adapter gets the reused mListSearch object itself, not a copy made here.
                mBookAdapter.setData(mListSearch);
            }

        } else {
            s.clear();
            mListSearch.clear();
            // This restores the full list saved in mData.
            mBookAdapter.setData(mData);
        }

    }


}
