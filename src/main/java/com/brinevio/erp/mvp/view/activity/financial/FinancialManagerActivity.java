/*
 * Shows the finance menu as a left list of groups and a right grid of the selected group's
 * entries, using the same adapters and flow as the customer screen. initDatas requests only the
 * navigation tree. success picks the first top-level entry whose id is "76" or whose name is
 * "财务管理", fills the list with its groups and seeds the grid with group 0. A row tap replaces the
 * grid data with that row's children. A cell tap opens the generic detail screen keyed by the last
 * path segment.
 */
package com.brinevio.erp.mvp.view.activity.financial;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class FinancialManagerActivity extends BaseActivity implements View.OnClickListener {


    private ListView adminList;
    private GridView adminGrid;
    private RelativeLayout rl_left, rl_right;
    private ImageView back;
    private TextView describe;
    private AdminLeftAdapter mLeftAdapter;
    private AdminRightAdapter mRightAdapter;
    /**
     * Index of the last tapped left-hand row; only the list click handler writes it.
     */
    int listCurrentPosition;
    /**
     * Groups of the matched entry; null until the type-0 result arrives.
     */
    private List<ChildrenBeanX> mChildrenX;
    private List<ChildrenBean> mChildren;

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("财务管理");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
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
                // The tapped row is passed to both adapters, then the grid is reloaded with that
                // group's children.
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
                ChildrenBean infoBean = (ChildrenBean) mRightAdapter.getItem(position);
                String name = infoBean.getName();
                String id1 = infoBean.getId();
                String path = infoBean.getPath();
                // For "x/fin_list", lastIndexOf gives 1, so the segment starts at 2 and is
                // "fin_list". With no slash, the start is 0 and the whole path becomes op.
                int mIndex = path.lastIndexOf("/") + 1;
                String op = path.substring(mIndex, path.length());
                // Logs the entry name with its derived op under the tag "opInfo".
                Log.i("opInfo", name + "op是" + op);
                // A path ending in "/" gives an empty op, which shows a toast instead of
                // navigating.
                if (TextUtils.isEmpty(op)) {
                    ToastUtil.showToast("该功能还没有开发");
                } else {


                    // Every entry with a non-empty op goes to the same detail screen, which
                    // receives the name, op and id.
                    Intent intent = new Intent(FinancialManagerActivity.this, AdminDetailInfoActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("op", op);
                    intent.putExtra("id", id1);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void initDatas() {

        // No mail request is made here, so success has only the type-0 branch.
        mAdministrativePresent.getNavbars();
    }

    /**
     * Does nothing, so a failed request leaves both views without adapters.
     */
    @Override
    public void error(Object... args) {

    }

    @Override
    public void success(Object... args) {
        int type = (int) args[0];
        if (type == 0) {
            NavbarsResponse response = (NavbarsResponse) args[1];
            List<FourBiggerResponse> list = response.getData();
            for (int i = 0; i < list.size(); i++) {
                // Matches on either the id or the name, and the first entry that satisfies either
                // one wins. Its first group must exist because index 0 seeds the grid.
                if (list.get(i).getId().equals("76") || list.get(i).getName().equals("财务管理")) {
                    mChildrenX = list.get(i).getChildren();

                    mChildren = mChildrenX.get(0).getChildren();
                    mLeftAdapter = new AdminLeftAdapter(mChildrenX);
                    adminList.setAdapter(mLeftAdapter);
                    mRightAdapter = new AdminRightAdapter(mChildrenX.get(0).getChildren());
                    adminGrid.setAdapter(mRightAdapter);
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Reuses the customer screen's layout, so both screens rely on the same view ids.
        return R.layout.activity_customer_manager;
    }


    @Override
    public void onClick(View v) {
        // Only rl_left is registered with this listener, and tapping it closes the screen.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }


    }

}
