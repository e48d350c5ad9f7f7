/*
 * Shows a two-pane navigation menu for one top-level module. initDatas asks mAdministrativePresent
 * for the navigation tree, and success picks the matching module. It fills the left ListView with
 * that module's children and the right GridView with the first child's children. Tapping a left
 * row swaps the grid data to that row's children. Tapping a grid cell reads the last segment of
 * the item's path and either opens CheckUponTrade or shows a toast. The list and grid listeners
 * both read mChildrenX and mChildren, which success fills.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.admintrasaction.AdminLeftAdapter;
import com.brinevio.erp.adapter.admintrasaction.AdminRightAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBean;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBeanX;
import com.brinevio.erp.mvp.module.activity.navbars.FourBiggerResponse;
import com.brinevio.erp.mvp.module.activity.navbars.NavbarsResponse;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class MaoyiManagementActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView describe;
    private ListView adminList;
    private GridView adminGrid;
    private RelativeLayout rl_left, rl_right;
    private AdminLeftAdapter mLeftAdapter;
    private AdminRightAdapter mRightAdapter;
    /**
     * Second-level entries of the chosen module; they back the left list, and each entry's
     * getChildren supplies the grid cells for that row.
     */
    private List<ChildrenBeanX> mChildrenX;
    private List<ChildrenBean> mChildren;
    /**
     * Compared against the trimmed last path segment of a tapped grid item to decide whether
     * CheckUponTrade opens.
     */
    private String yanshou = "myys";
    /**
     * Last path segment of the most recently tapped grid item.
     */
    private String mSubstring;
    int listCurrentPosition;

    @Override
    public void initDatas() {
        super.initDatas();
        // The result comes back through success or error, with a status code in args[0].
        mAdministrativePresent.getNavbars();
    }

    @Override
    public void success(Object... args) {
        // args[0] is a status code and args[1] the response object; only code 0 is handled, and
        // any other code leaves both panes empty.
        if ((int) args[0] == 0) {
            NavbarsResponse navbarsResponse = (NavbarsResponse) args[1];
            List<FourBiggerResponse> data = navbarsResponse.getData();
            for (int i = 0; i < data.size(); i++) {
                // 只取id为77的模块
                if ("77".equals(data.get(i).getId())) {
                    mChildrenX = data.get(i).getChildren();
                    // Requires the module to have at least one child, since get(0) on an empty
                    // list throws IndexOutOfBoundsException.
                    mChildren = mChildrenX.get(0).getChildren();

                    mLeftAdapter = new AdminLeftAdapter(mChildrenX);
                    adminList.setAdapter(mLeftAdapter);

                    mRightAdapter = new AdminRightAdapter(mChildrenX.get(0).getChildren());
                    adminGrid.setAdapter(mRightAdapter);

                    // Stops at the first matching entry; if none matches, no adapter is set and
                    // both panes stay empty.
                    return;

                }
            }

        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    protected void initViews() {
        // 管理界面
        describe = (TextView) $(R.id.describe);
        describe.setText("贸易管理");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // Hides the right-hand header area, so only the back area on the left can be tapped.
        rl_right.setVisibility(View.GONE);
        back = (ImageView) $(R.id.back);
        back.setImageResource(R.mipmap.admini_back);
        adminList = (ListView) $(R.id.adminList);
        adminGrid = (GridView) $(R.id.adminGrid);

    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);

        adminList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position drives the left highlight, the right adapter's position and
                // which ChildrenBeanX supplies the grid data.
                listCurrentPosition = position;
                mLeftAdapter.setPositon(position);
                mRightAdapter.setPosition(position);
                mChildren = mChildrenX.get(position).getChildren();
                if (mRightAdapter == null) {
                    adminGrid.setAdapter(new AdminRightAdapter(mChildren));
                } else {
                    mRightAdapter.setData(mChildren);
                }
            }
        });

        adminGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ChildrenBean item = (ChildrenBean) mRightAdapter.getItem(position);
                item.getName();
                item.getId();
                String path = item.getPath();
                // lastIndexOf returns -1 when there is no slash, so i + 1 is 0 and the whole path
                // is kept; for "trade/list/myys" it returns 10 and the substring starts at 11,
                // giving "myys".
                int i = path.lastIndexOf("/");

                // 取路径最后一段判断跳转
                mSubstring = path.substring(i + 1, path.length());

                // trim is applied only to this comparison. A path ending in "/" gives an empty
                // segment and reaches the toast branch, and any other non-matching segment does
                // nothing.
                if (mSubstring.trim().equals(yanshou)) {
                    startActivity(CheckUponTrade.class, false);
                } else if (TextUtils.isEmpty(mSubstring)) {
                    ToastUtil.showToast("该功能还没有开发");
                    return;
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must provide every id that initViews looks up.
        return R.layout.activity_logistics_manager;
    }

    @Override
    public void onClick(View v) {
        // Only rl_left has this listener registered, so the other cases never run.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }
}
