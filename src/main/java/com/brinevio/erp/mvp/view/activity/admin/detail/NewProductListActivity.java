/*
 * A searchable, letter-indexed list of product-line names; tapping a row returns its name to the
 * calling screen. initDatas attaches an empty ProductAdapter and requests the full list with an
 * empty query, and every keystroke in the search box requests again with the typed text. success
 * sorts the returned NationBean data with NewProComparator and gives it to the adapter. The side
 * SlideBar scrolls to the first row whose name's pinyin starts with the touched letter.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ProductAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.listener.MyAnimatorListener;
import com.brinevio.erp.mvp.module.Bean.NationBean;
import com.brinevio.erp.utils.addressBookSort.HanziToPinyin;
import com.brinevio.erp.utils.addressBookSort.NewProComparator;
import com.brinevio.erp.widget.SlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewProductListActivity extends BaseActivity implements View.OnClickListener {

    public EditText addressbook;
    private ListView addressbooke;
    private SlideBar mSlideBar;
    private TextView showLetter;
    private ProductAdapter mBookAdapter;
    private List<NationBean.DataBean> mDatas;
    private RelativeLayout rl_left;
    private TextView descripe;
    private TextView right_icon;
    private NationBean mNationBean;
    /**
     * Each response replaces this list rather than adding to it.
     */
    List<NationBean.DataBean> mData = new ArrayList<>();
    private LinearLayout searchInfo;
    private RelativeLayout toolbar;

    @Override
    protected void initViews() {

        toolbar = (RelativeLayout) $(R.id.toolbar);
        addressbooke = (ListView) $(R.id.addressbooke);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("产品线");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setVisibility(View.GONE);
        searchInfo = (LinearLayout) $(R.id.searchInfo);
        showLetter = (TextView) $(R.id.showLetter);
        addressbook = (EditText) $(R.id.addressbook);
        mSlideBar = (SlideBar) $(R.id.slideBar);
        rl_left.setOnClickListener(this);
        $(R.id.cancelSearch).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_productlist_list;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mSlideBar.setOnTouchingLetterChangedListener(new SlideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetter(s);
                if (mBookAdapter != null) {
                    // Reads the adapter's current rows so the jump matches what is on screen,
                    // including a filtered search result.
                    mDatas = mBookAdapter.getData();
                    if (mDatas != null && mDatas.size() > 0) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            // Compares only the first uppercase pinyin letter of each class name
                            // with the touched letter. The first match wins because of the break.
                            // If no row matches, the list does not move.
                            String pinYin = HanziToPinyin.getPinYin(mDatas.get(i).getClass_name()).toUpperCase();
                            if (("" + pinYin.charAt(0)).equals(s)) {
                                addressbooke.setSelection(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
        addressbooke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's class name goes back under result code 20 in the "name" extra,
                // and the screen closes at once.
                mDatas = mBookAdapter.getData();
                String name = mDatas.get(position).getClass_name();
                Intent intent = new Intent(NewProductListActivity.this,
                        AddCustomerDetailActivity.class);
                intent.putExtra("name", name);
                setResult(20, intent);
                finish();
            }
        });
        addressbook.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change re-queries with the whole current text. An empty box asks for the
                // full list, just as initDatas does.
                isSearch = true;
                mAddCustomerDetailPresent.nation(s.toString());
            }
        });
    }


    Handler mHandler = new Handler();

    private void showLetter(String s) {
        // Shows the touched letter in a bubble. Because pending hides are cleared first, a fast
        // slide keeps the bubble up, and it vanishes 500 ms after the last change.
        showLetter.setVisibility(View.VISIBLE);
        showLetter.setText(s);
        mHandler.removeCallbacksAndMessages(null);
        // posted on mHandler so the next letter change cancels a pending hide
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLetter.setVisibility(View.GONE);
            }
        }, 500);
    }


    @Override
    public void initDatas() {

        mBookAdapter = new ProductAdapter();
        addressbooke.setAdapter(mBookAdapter);
        // The loading dialog opened here is closed by both success and error.
        showDialog(true);
        mAddCustomerDetailPresent.nation("");
    }

    boolean isSearch;

    @Override
    public void success(Object... o) {
        showDialog(false);
        // Only responses tagged 0 update the list. Any other tag just closes the dialog.
        if ((int) o[0] == 0) {
            mNationBean = (NationBean) o[1];
            showDialog(false);
            mData = mNationBean.getData();
            // Sorts the response's list in place before the adapter receives it.
            Collections.sort(mData, new NewProComparator());
            if (isSearch) {
                isSearch = false;
            }

            mBookAdapter.setData(mData);
        }
    }

    @Override
    public void error(Object... o) {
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
                // Slides the search bar in from the right edge: translationX goes from the display
                // width to 0 over 500 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(searchInfo, "translationX", getWindowManager().getDefaultDisplay().getWidth(), 0);
                animator.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchInfo.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(500);
                animator.start();
                break;
            case R.id.cancelSearch:
                // The reverse slide takes 500 ms. When it ends, the bar is hidden and the search
                // text is cleared. Clearing the text fires the watcher, which requests the list
                // again with an empty query.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(searchInfo, "translationX", 0,
                        getWindowManager().getDefaultDisplay().getWidth());
                animator1.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchInfo.setVisibility(View.GONE);
                        addressbook.setText("");

                    }
                });
                animator1.setDuration(500);
                animator1.start();
                break;

        }
    }

    Gson mGson;
}
