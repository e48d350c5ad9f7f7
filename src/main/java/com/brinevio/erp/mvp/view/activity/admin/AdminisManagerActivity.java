/*
 * Shows a two-level administrative menu. The presenter's navigation response fills the left list
 * with the groups of the top-level entry whose id is "1", and fills the right grid with the items
 * of the chosen group. Tapping a group swaps the grid's data. Tapping a grid item routes on the
 * last segment of the item's path: it opens a dedicated screen, shows a notice, or passes name, op
 * and id to a generic detail screen. Both tap handlers read the lists and adapters that success
 * builds, so they assume a successful response has already arrived.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class AdminisManagerActivity extends BaseActivity implements View.OnClickListener {

    private ListView adminList;
    private GridView adminGrid;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private ImageView back;
    private AdminLeftAdapter mLeftAdapter;
    private AdminRightAdapter mRightAdapter;
    /**
     * Groups shown in the left list, set only in success from the children of the top-level entry
     * with id "1".
     */
    private List<ChildrenBeanX> mChildrenX;
    /**
     * Items of the currently selected group, which the right grid displays.
     */
    private List<ChildrenBean> mChildren;

    @Override
    public int getLayoutId() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_administrative;
    }

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("行政事务");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        back = (ImageView) $(R.id.back);
        back.setImageResource(R.mipmap.admini_back);
        adminList = (ListView) $(R.id.adminList);
        adminGrid = (GridView) $(R.id.adminGrid);
    }

    @Override
    public void initDatas() {
        // The menu arrives asynchronously through success or error, so both views stay empty until
        // then.
        mAdministrativePresent.getNavbars();
    }

    @Override
    public void initListeners() {

        rl_left.setOnClickListener(this);
        adminList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps both adapters' selected position in step with the tapped row, then
                // replaces the grid's data with that group's children.
                listCurrentPosition = position;
                mLeftAdapter.setPositon(position);
                mRightAdapter.setPosition(position);
                mChildren = mChildrenX.get(position).getChildren();
                if (mRightAdapter == null) {
                    AdminRightAdapter adminRightAdapter = new AdminRightAdapter(mChildren);
                    adminGrid.setAdapter(adminRightAdapter);
                } else {
                    mRightAdapter.setData(mChildren);
                }
            }
        });

        adminGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Items come from the right adapter, so position indexes the items of the group
                // selected last.
                ChildrenBean childrenBean = (ChildrenBean) mRightAdapter.getItem(position);
                String name = childrenBean.getName();
                String id1 = childrenBean.getId();
                String path = childrenBean.getPath();
                // op is the text after the final '/'. For "x/y/salaryList", lastIndexOf returns 3,
                // so op is "salaryList". A path with no '/' gives -1 + 1 = 0 and keeps the whole
                // path. A path ending in '/' gives an empty op.
                String op = path.substring(path.lastIndexOf("/") + 1, path.length());
                // The meeting entry is matched by its display name, while every later branch
                // matches on op.
                if (name.equals("会议管理")) {
                    startActivity(MeetingSignActivity.class, false);
                } else if (op.equals("salaryList")){
                    //薪酬列表
                    startActivity(SalaryListActivity.class,false);
                }else if(op.equals("grkq")){
                    //个人考勤
                    startActivity(PersonalAttendanceActivity.class,false);
                } else {
                    Log.i("opInfo", name + "op是" + op);
                    if (op.equals("addressBook")) {
                        ToastUtil.showToast("请去通讯录界面查看");
                    }else if (TextUtils.isEmpty(op)) {
                        ToastUtil.showToast("该功能还没有开发");
                    } else {
                        // Any other op is forwarded together with the item's name and id, so the
                        // detail screen decides from op what to show.
                        Intent intent = new Intent(AdminisManagerActivity.this, AdminDetailInfoActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("op", op);
                        intent.putExtra("id", id1);
                        startActivity(intent);
                    }
                }

            }
        });

    }

    /**
     * Row last tapped in the left list; it starts at 0 to match the first group that success puts
     * in the grid.
     */
    int listCurrentPosition = 0;

    @Override
    public void success(Object... obj) {
        // obj[0] is a request tag and obj[1] its payload; only tag 0, the navigation response, is
        // handled.
        int i = (int) obj[0];
        if (i == 0) {
            NavbarsResponse navbarsResponse = (NavbarsResponse) obj[1];
            List<FourBiggerResponse> data = navbarsResponse.getData();
            for (int j = 0; j < data.size(); j++) {
                // Only the first entry with id "1" is used. If none matches, no adapter is set and
                // both views stay empty.
                if (data.get(j).getId().equals("1")) {
                    mChildrenX = data.get(j).getChildren();

                    //设置左边菜单
                    mChildren = mChildrenX.get(0).getChildren();
                    // The grid starts on the first group's items, so mChildrenX must hold at least
                    // one group here.
                    mLeftAdapter = new AdminLeftAdapter(mChildrenX);
                    adminList.setAdapter(mLeftAdapter);
                    //设置右边菜单
                    mRightAdapter = new AdminRightAdapter(mChildrenX.get(0).getChildren());
                    adminGrid.setAdapter(mRightAdapter);
                    break;
                }
            }
        }
    }

    @Override
    public void error(Object... obj) {
        int i = (int) obj[0];
        // The tag is read, but every failure gets the same retry notice.
        ToastUtil.showToast("获取菜单失败,请稍后重试");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_left) {
            finish();
        }
    }
}
