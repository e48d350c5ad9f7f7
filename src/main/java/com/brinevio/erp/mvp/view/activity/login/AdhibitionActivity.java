/*
 * Lets the user filter a fixed set of apps by title. initViews reads the categories from the
 * intent, wires the search box to search, and calls search with an empty text so every app shows
 * at first. Each later keystroke rebuilds mItems from mMenuList and gives the list to the adapter,
 * which lays the tiles out four to a row. The back area closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.view.fragment.AdhibitionAdapter;
import com.brinevio.erp.mvp.view.fragment.AdhibitionItem;
import com.brinevio.erp.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over the apps of ModuleActivity. The categories arrive in the "listdetail" extra; every
 * app whose title contains the typed text is shown as a tile, and AdhibitionAdapter opens it.
 */
public class AdhibitionActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private SearchView mEt_salesman;
    private RecyclerView mRecyclerView;
    private AdhibitionAdapter mAdapter;
    /**
     * The adapter's rows: the adapter is built on this list once, and search clears and refills
     * this same list instead of making a new one.
     */
    private List<MultiItemEntity> mItems = new ArrayList<>();
    /**
     * Categories, each holding its apps as childs. When the extra is missing this stays empty, and
     * search then shows no tiles.
     */
    private List<MenuEntity> mMenuList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_adhibition;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("应用");
        mEt_salesman = (SearchView) $(R.id.et_salesman1);
        mEt_salesman.setHint("请输入应用名");
        mRecyclerView = (RecyclerView) $(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AdhibitionAdapter(mItems);
        mRecyclerView.setAdapter(mAdapter);
        // The extra must hold a List of MenuEntity. A null extra keeps the empty default list.
        List<MenuEntity> list = (List<MenuEntity>) getIntent().getSerializableExtra("listdetail");
        if (list != null) {
            mMenuList = list;
        }
        mEt_salesman.setSearchViewListener(new SearchView.onSearchViewListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                search(text);
                return false;
            }
        });
        mRl_left.setOnClickListener(this);
        // An empty query matches every app, so the grid is full before the user types.
        search("");
    }

    /**
     * Lists every app of every category whose title contains text; an empty text lists them all.
     */
    private void search(String text) {
        // Clearing first means each call shows only this query's matches, never those of an
        // earlier one.
        mItems.clear();
        for (MenuEntity menu : mMenuList) {
            // A category with no child list adds nothing instead of failing in the inner loop.
            if (menu.getChilds() == null) {
                continue;
            }
            for (MenuEntity child : menu.getChilds()) {
                // Matching is a case-sensitive substring test: "ab" matches a title "Tab list" but
                // not "AB". An app with a null title is listed only when the text is empty.
                if (TextUtils.isEmpty(text) || (child.getTitle() != null && child.getTitle().contains(text))) {
                    mItems.add(new AdhibitionItem(child.getTitle(), child.getIco(), child.getId(), child.getPath(), child.getFname()));
                }
            }
        }
        // Hands the refilled list back to the adapter so the grid redraws.
        mAdapter.setNewData(mItems);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_left) {
            finish();
        }
    }

    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }
}
