/*
 * Contact picker that shows the address book sorted by pinyin, lets the user jump to a letter with
 * a side bar or filter by typing, and returns the chosen contact to the caller. initDatas fills
 * the list from a JSON copy stored in SharedPreferences under addressList. It asks
 * mAddressListPresent for the full book only when no copy is stored. Every change to the search
 * field sends its text as a query. success sorts each reply, stores it as the new cache only until
 * the search field has first changed, and hands it to the adapter. Choosing a row finishes with
 * result code 20, carrying the contact's id and name.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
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
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.listener.MyAnimatorListener;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.NewOutputActivity;
import com.brinevio.erp.mvp.view.fragment.AddressFragment;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;
import com.brinevio.erp.utils.addressBookSort.PinYinComparator;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.SlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public class NewAddressListActivity extends BaseActivity implements View.OnClickListener{

    private TextView descripe;
    private RelativeLayout rl_left;
    private TextView right_icon;
    private RelativeLayout toolbar;
    private LinearLayout searchInfo;
    private WindowManager mWm;
    private TextView showLetter;
    public EditText addressbook;
    private TextView cancelSearch;
    private SlideBar mSlideBar;
    private ListView addressbooke;
    private AddressBookResponse mResponse;
    private List<AddressBookResponse.DataBean> mDatas;
    private AddressBookAdapter mBookAdapter;
    /**
     * Posts the delayed hide of the letter overlay; showLetter clears any pending hide before
     * posting a new one.
     */
    Handler mHandler = new Handler();
    private  PopupWindow mPopupWindow;
    private View mPopView;
    private AddressFragment dialogFragment;
    /**
     * Set by the first change to the search field and never cleared here; after that, replies are
     * no longer written to the cache.
     */
    boolean isSearch;
    List<AddressBookResponse.DataBean> mData = new ArrayList<>();
    Gson mGson;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list1;
    }

    @Override
    protected void initViews() {
        toolbar = (RelativeLayout) $(R.id.toolbar);
        cancelSearch = (TextView) $(R.id.cancelSearch);
        addressbooke = (ListView) $(R.id.addressbooke);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("选择联系人");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setVisibility(View.GONE);
        searchInfo = (LinearLayout) $(R.id.searchInfo);
        mWm = (WindowManager) getSystemService(WINDOW_SERVICE);
        showLetter = (TextView) $(R.id.showLetter);
        addressbook= (EditText) $(R.id.addressbook);
        mSlideBar = (SlideBar) $(R.id.slideBar);
        rl_left.setOnClickListener(this);
        cancelSearch.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mSlideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(final String letter) {
                showLetter(letter);
                // Touches before initDatas has created the adapter, or while it holds no contacts,
                // only show the letter.
                if (mBookAdapter == null) return;
                mDatas = mBookAdapter.getData();
                if (mDatas == null || mDatas.size() <= 0) return;
                // Scans from the top for the first contact whose name's pinyin, upper-cased,
                // starts with the touched letter, and scrolls the list to it. If no name matches,
                // the list does not move.
                for (int i = 0; i < mDatas.size(); i++) {
                    char c = HanziToPinyin.getPinYin(mDatas.get(i).getU_truename()).toUpperCase().charAt(0);
                    String letter1 = "" + c;
                    if (letter1.equals(letter)) {
                        addressbooke.setSelection(i);
                        break;
                    }
                }
            }
        });

        addressbooke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mDatas = mBookAdapter.getData();
                // Position i indexes the adapter's current data, so after a search it picks from
                // the latest search reply.
                AddressBookResponse.DataBean dataBean = mDatas.get(i);
                String u_id = dataBean.getU_id();
                String u_truename = dataBean.getU_truename();
                ToastUtil.showToast(u_truename);
                // The intent only carries extras: setResult delivers it under code 20 to the
                // activity that started this one for a result, with the id under result and the
                // display name under name.
                Intent intent = new Intent(NewAddressListActivity.this,NewOutputActivity.class);
                intent.putExtra("result",u_id);
                intent.putExtra("name",u_truename);
                setResult(20, intent);
                finish();

            }
        });

        addressbook.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any change, including clearing the field, sends the whole current text as a new
                // query. An empty text is the same empty query that initDatas uses for the full
                // fetch.
                isSearch=true;
                mAddressListPresent.addRessbooks(charSequence.toString());
            }
        });
    }

    private void showLetter(String letter) {
        showLetter.setVisibility(View.VISIBLE);
        showLetter.setText(letter);
        // Cancels the pending hide so that quick letter changes keep the overlay up. For example,
        // touches at 0 ms and 300 ms leave it visible until 800 ms.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void initDatas() {
        mBookAdapter = new AddressBookAdapter();
        addressbooke.setAdapter(mBookAdapter);
        // The null default makes a missing key take the empty branch, the same as an empty string.
        String addressList = SharedPreferenceUtils.getStringData("addressList", null);
        if (TextUtils.isEmpty(addressList)) {
            // The loading dialog opened here is closed by either success or error.
            showDialog(true);
            mAddressListPresent.addRessbooks("");
        } else {
            if (mGson == null) {
                mGson = new Gson();
            }
            // TypeToken keeps the list's element type, so Gson builds DataBean objects rather than
            // generic maps.
            mData = mGson.fromJson(addressList, new TypeToken<List<AddressBookResponse.DataBean>>() {
            }.getType());
            mBookAdapter.setData(mData);
        }
    }

    @Override
    public void success(Object... obj) {
        showDialog(false);
        switch ((Integer) obj[0]) {
            case 0:
                mResponse = (AddressBookResponse) obj[1];
               mData = mResponse.getData();
                // The list is sorted before it is cached, so a copy restored from
                // SharedPreferences comes back in the same order.
                Collections.sort(mData, new PinYinComparator());
                // Search results are shown but not cached. The flag stays set, since any later
                // response may still answer a search that is in flight.
                if(isSearch){
                }else{

                    if (mGson == null) {
                        mGson = new Gson();
                    }

                    SharedPreferenceUtils.setStringData("addressList", mGson.toJson(mData));
                }

                mBookAdapter.setData(mData);
                break;
        }


    }

    @Override
    public void error(Object... obj) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                searchInfo.setVisibility(View.VISIBLE);
                ObjectAnimator animator=ObjectAnimator.ofFloat(searchInfo,"translationX",getWindowManager().getDefaultDisplay().getWidth(),0);
                animator.addListener(new MyAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        searchInfo.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(500);
                animator.start();

                break;
            case R.id.cancelSearch:
                // Slides the search bar from its place to one screen width to the right, then
                // hides it and empties the field. Emptying the field fires onTextChanged, which
                // requests the full book again.
                ObjectAnimator animator1=ObjectAnimator.ofFloat(searchInfo,"translationX",0,getWindowManager().getDefaultDisplay().getWidth());
                animator1.addListener(new MyAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        searchInfo.setVisibility(View.GONE);
                        addressbook.setText("");
                    }
                });
                animator1.setDuration(500);
                animator1.start();
                break;
        }

    }
}
