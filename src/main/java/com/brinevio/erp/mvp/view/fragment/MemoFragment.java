/*
 * Shows the user's memos in a RecyclerView and narrows them as text is typed into a search box.
 * mMemoPresent.memoDetails is called on data init and on each start, and memoDetails1 is called
 * with the box text on every edit. Results come back through success with an int code in args[0]
 * and a MemoBean in args[1]. Codes 1 and 2 are handled the same way: each builds a fresh list of
 * MemoItem rows, a new MemoAdapter and a new three-span grid.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.activity.detail.admin.MemoBean;

import java.util.ArrayList;
import java.util.List;

public class MemoFragment extends BaseFragment {
    private RecyclerView mRv_memo;
    /**
     * Holds the most recent MemoBean result and is overwritten on every success call.
     */
    private MemoBean mMemobean;
    private EditText mAddressbook;
    private MemoAdapter mMemoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memo;
    }

    @Override
    public void initViews() {
        mRv_memo = (RecyclerView) $(R.id.rv_memo);
        mAddressbook = (EditText) $(R.id.addressbook);
        // Every text change, including deletions, sends the whole current text to memoDetails1, so
        // each keystroke leads to another result and another full list rebuild.
        mAddressbook.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mMemoPresent.memoDetails1(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        // Reloads the full list each time the fragment starts again, for example after returning
        // from a memo opened from this list.
        super.onStart();
        mMemoPresent.memoDetails();
        // Clearing the box also fires the watcher above, so memoDetails1 is called with an empty
        // string after memoDetails.
        mAddressbook.setText("");
    }

    @Override
    public void initDatas() {
        // Together with onStart, the full list is requested from both initDatas and onStart.
        super.initDatas();
        mMemoPresent.memoDetails();
    }

    @Override
    public void success(Object... args) {
        // args[0] must be an int code and args[1] a MemoBean. Codes other than 1 and 2 are
        // ignored, and the list is left as it was.
        switch ((int) args[0]) {
            case 1:
                mMemobean = (MemoBean) args[1];
                List<MemoBean.DataBean> data = mMemobean.getData();
                List<MultiItemEntity> res = new ArrayList<>();
                // Copies each memo's id, title, reminder time, content and creation time into a
                // MemoItem in the order the data lists them. An empty data list gives an empty
                // adapter, and a null one throws.
                for (int i = 0; i < data.size(); i++) {
                    String title =  data.get(i).getTitle();
                    String create_time= data.get(i).getCreate_time();
                    String reminder_time=  data.get(i).getReminder_time();
                    String content=  data.get(i).getContent();
                    String id= data.get(i).getId();
                    data.get(i).getPics();
                    res.add(new MemoItem(id, title,reminder_time,content, create_time
                    ));
                }
                // A new adapter replaces the previous one on each result instead of updating its
                // data, so the earlier scroll position and row state are lost.
                mMemoAdapter = new MemoAdapter(res);
                // The grid has three spans, but the lookup below decides how many each row takes.
                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Every MemoItem reports type 0 and never TYPE_PERSONA, so each row takes
                        // all 3 spans and the grid shows one memo per line.
                        return  mMemoAdapter.getItemViewType(position) == MemoAdapter.TYPE_PERSONA ? 1 : manager.getSpanCount();
                    }
                });
                mRv_memo.setAdapter(mMemoAdapter);
                mRv_memo.setLayoutManager(manager);
                break;
            // Handles the second result code exactly like case 1, rebuilding the items, the
            // adapter and a three-span layout manager from args[1].
            case 2:
                mMemobean = (MemoBean) args[1];
                List<MemoBean.DataBean> data1 = mMemobean.getData();
                List<MultiItemEntity> res1 = new ArrayList<>();
                for (int i = 0; i < data1.size(); i++) {
                    String title =  data1.get(i).getTitle();
                    String reminder_time=  data1.get(i).getReminder_time();
                    String content=  data1.get(i).getContent();
                    String id= data1.get(i).getId();
                    String create_time= data1.get(i).getCreate_time();
                    data1.get(i).getPics();
                    res1.add(new MemoItem(id, title,reminder_time,content,create_time
                    ));
                }
                mMemoAdapter = new MemoAdapter(res1);
                final GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
                manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return  mMemoAdapter.getItemViewType(position) == MemoAdapter.TYPE_PERSONA ? 1 : manager1.getSpanCount();
                    }
                });
                mRv_memo.setAdapter(mMemoAdapter);
                mRv_memo.setLayoutManager(manager1);
                mMemoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }
}
