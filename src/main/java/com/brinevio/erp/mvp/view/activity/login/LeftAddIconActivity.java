/*
 * Lets the user choose up to eight shortcut icons from the full list and save that choice.
 * initDatas asks the activity presenter for all icons. The reply with tag 2 is kept in mData and
 * handed to the adapter. Tapping a row flips that entry's switchX flag, subject to the cap. The
 * save button sends the ids of all flagged entries as one comma-separated string, and a tag 3
 * reply whose data equals "success" closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.LeftAddAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.AddIconResponse;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LeftAddIconActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycler;
    private TextView describe;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Scratch list used only inside a row click to count currently selected entries; it is cleared
     * at the end of each click so counts never carry over.
     */
    List<Boolean> mBooleanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android 5.0以上
            getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_left_add_icon;
    }

    private List<AddIconResponse.DataBean> mData;

    @Override
    protected void initViews() {
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        describe.setText("添加快捷方式");

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon.setText("保存");

        recycler = (RecyclerView) $(R.id.left_rlv);
        // A grid with a span count of 1, so rows stack in a single column.
        recycler.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new LeftAddAdapter();
        recycler.setAdapter(mAdapter);
    }

    private LeftAddAdapter mAdapter;

    @Override
    public void initDatas() {
        super.initDatas();
        mActivityPresent.allIcon();
    }

    private List<AddIconResponse.DataBean> mAdapterData;

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new LeftAddAdapter.OnItemClickListener() {
            private boolean mSwitchX;

            @Override
            public void onItemClick(int position, View v) {
                // Collects one entry per selected icon, so the list size is the current selection
                // count.
                for (AddIconResponse.DataBean dataBean : mData) {
                    if (dataBean.isSwitchX())
                        mBooleanList.add(dataBean.isSwitchX());
                }
                // Below the cap any row toggles. At the cap, e.g. with 8 selected, a selected row
                // can still be turned off, but tapping an unselected row only shows the limit
                // toast.
                if (mBooleanList.size() < 8) {
                    mSwitchX = mData.get(position).isSwitchX();
                    mData.get(position).setSwitchX(!mSwitchX);
                    mAdapter.notifyItemChanged(position);
                } else {
                    if (mData.get(position).isSwitchX()) {
                        mData.get(position).setSwitchX(false);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtil.showToast("最多可以选择8个快捷方式");
                    }
                }
                mBooleanList.clear();
            }
        });
        rl_right.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Save does nothing until the tag 2 reply has filled mData.
                if (mData == null)
                    break;
                StringBuilder sb = new StringBuilder();
                ArrayList<String> strings = new ArrayList<>();
                for (AddIconResponse.DataBean dataBean : mData) {
                    Log.i("isSwitchX", "onClick: " + dataBean.isSwitchX());
                    if (dataBean.isSwitchX())
                        strings.add(dataBean.getId());
                }
                // Joins the ids with commas and no trailing comma, e.g. ids 3, 7 and 9 give
                // "3,7,9"; with nothing selected an empty string is sent.
                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        sb.append(strings.get(i));
                    } else {
                        sb.append(strings.get(i));
                        sb.append(",");
                    }
                }
                mActivityPresent.addIcon(sb.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        switch ((Integer) objects[0]) {
            case 2:
                AddIconResponse response = (AddIconResponse) objects[1];
                mData = response.getData();
                mAdapter.addData(mData);
                break;
            case 3:
                BaseBean baseBean = (BaseBean) objects[1];
                // Any other data value leaves the screen open with no message.
                if (baseBean.getData().equals("success")) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }

}
