/*
 * Shows a two-level customer-service menu, with a list of groups on the left and a grid of the
 * selected group's entries on the right. initDatas asks the presenters for the navigation tree and
 * for mail info. success builds both adapters from the navbar entry whose id is "31" and
 * preselects its first group. Tapping a list row swaps the grid's data to that row's children.
 * Tapping a grid cell routes on the last path segment of the entry: to a fixed screen, to a
 * mail-info request, or to the generic detail screen. mMailRequested ties a w_email tap to the
 * later type-100 result.
 */
package com.brinevio.erp.mvp.view.activity.customer;

import android.content.Intent;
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
import com.brinevio.erp.mvp.module.MailinfoResponse;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBean;
import com.brinevio.erp.mvp.module.activity.navbars.ChildrenBeanX;
import com.brinevio.erp.mvp.module.activity.navbars.FourBiggerResponse;
import com.brinevio.erp.mvp.module.activity.navbars.NavbarsResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SendMailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AdminTradefoActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyOrganizationActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * 客户管理
 */

public class CustomerManagerActivity extends BaseActivity implements View.OnClickListener {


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
     * A w_email tap sets this and handling the type-100 result clears it, so a type-100 result
     * that arrives while no tap is pending opens nothing.
     */
    private boolean mMailRequested;
    /**
     * Groups of the matched navbar entry, shown in the left list; null until the type-0 result
     * arrives.
     */
    private List<ChildrenBeanX> mChildrenX;
    /**
     * Children of the selected group, which the grid shows.
     */
    private List<ChildrenBean> mChildren;

    /**
     * Binds views from the layout, sets the header title, hides the right header control and sets
     * the back icon; rl_left later acts as the back button.
     */
    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("客服工作");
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
                // Both adapters are given the tapped row before the grid's data is replaced with
                // that group's children.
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
            private String khOp;
            private String mSubstring;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from mRightAdapter, so it belongs to whichever group setData
                // loaded last.
                ChildrenBean infoBean = (ChildrenBean) mRightAdapter.getItem(position);
                String name = infoBean.getName();
                String id1 = infoBean.getId();
                String path = infoBean.getPath();
                // Everything after the last slash selects the action. For "a/b/my_cus",
                // lastIndexOf gives 3, so mIndex is 4 and the segment is "my_cus". A path with no
                // slash gives -1 + 1 = 0, so the whole path is used.
                int mIndex = path.lastIndexOf("/") + 1;
                if ("s_email".equals(path.substring(mIndex, path.length()))) {
                    Intent intent = new Intent(CustomerManagerActivity.this, ReceiptActivity.class);
                    startActivity(intent);
                } else if ("my_jg".equals(path.substring(mIndex, path.length()))) {
                    Intent intent = new Intent(CustomerManagerActivity.this, MyOrganizationActivity.class);
                    startActivity(intent);
                } else if ("w_email".equals(path.substring(mIndex, path.length()))) {
                    // The flag is set before the request so that success knows a tap asked for the
                    // type-100 result.
                    mMailRequested = true;
                    mReceiptPresent.mailinfoPost();
                } else {
                    if (path.substring(mIndex, path.length()).equals("my_cus") || path.substring(mIndex, path.length()).equals("my_gys")) {
                        if (path.substring(mIndex, path.length()).equals("my_cus")) {
                            khOp = "mykh";
                            Intent intent = new Intent(CustomerManagerActivity.this, MyCustomerActivity.class);
                            startActivity(intent);
                        }
                        if (path.substring(mIndex, path.length()).equals("my_gys")) {
                            // Only the supplier branch passes khOp to its screen as op.
                            khOp = "gyskh";
                            Intent intent = new Intent(CustomerManagerActivity.this, AdminTradefoActivity.class);
                            intent.putExtra("op", khOp);
                            startActivity(intent);
                        }

                    } else {
                        mSubstring = path.substring(mIndex, path.length());
                        // A path ending in "/" leaves an empty segment, which shows a toast
                        // instead of opening a screen.
                        if (TextUtils.isEmpty(mSubstring)) {
                            ToastUtil.showToast("该功能还没有开发");
                        } else {
                            // Any other segment opens the generic detail screen with the entry's
                            // name, the segment as op, and the entry's id.
                            Intent intent = new Intent(CustomerManagerActivity.this, AdminDetailInfoActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("op", mSubstring);
                            intent.putExtra("id", id1);
                            startActivity(intent);
                        }
                    }

                }

            }
        });
    }

    @Override
    public void initDatas() {

        // Both requests report back through success, and the menus are built only when the type-0
        // result arrives.
        mAdministrativePresent.getNavbars();
        mIntegralPresent.mailinfo();
    }

    /**
     * Does nothing, so a failed navbar request leaves both views without adapters.
     */
    @Override
    public void error(Object... args) {

    }

    @Override
    public void success(Object... args) {
        // args[0] is the result type and args[1] is the matching response object.
        int type = (int) args[0];
        if (type == 0) {
            NavbarsResponse response = (NavbarsResponse) args[1];
            List<FourBiggerResponse> list = response.getData();
            for (int i = 0; i < list.size(); i++) {
                // Stops at the first top-level entry with id "31". That entry needs at least one
                // group, because index 0 is read to seed the grid.
                if (list.get(i).getId().equals("31")) {
                    mChildrenX = list.get(i).getChildren();
                    mChildren = mChildrenX.get(0).getChildren();
                    mLeftAdapter = new AdminLeftAdapter(mChildrenX);
                    adminList.setAdapter(mLeftAdapter);
                    mRightAdapter = new AdminRightAdapter(mChildrenX.get(0).getChildren());
                    adminGrid.setAdapter(mRightAdapter);
                    break;
                }
            }
        } else if (type == 100 && mMailRequested) {
            mMailRequested = false;
            MailinfoResponse mailinfoResponse = (MailinfoResponse) args[1];
            // A non-empty data list opens the send-mail screen; an empty one shows a toast asking
            // the user to bind a mailbox on the PC side.
            if (mailinfoResponse.getData().size() != 0) {
                startActivity(new Intent(this, SendMailActivity.class));
            } else {
                ToastUtil.showToast("未绑定邮箱，请到PC端绑定！");
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_manager;
    }


    @Override
    public void onClick(View v) {
        // Only rl_left is wired to this listener, and tapping it closes the screen.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }


    }

}
