/*
 * Presents the logistics menu as two panes: a list of sections on the left and a grid of the
 * selected section's entries on the right. initDatas requests the navigation tree, and success
 * fills both panes from the top-level entry whose id is "50", showing the first section's entries
 * by default. Choosing a section swaps the grid's data. Choosing a grid entry opens a screen
 * picked by the last segment of that entry's path. The left header button closes the activity.
 */
package com.brinevio.erp.mvp.view.activity.Logistics;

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
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerReleaseActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutputActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutsubscribeActivity;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryInquireActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class LogisticsManagementActivity extends BaseActivity implements View.OnClickListener{
    private TextView describe;
    private RelativeLayout rl_left, rl_right;
    private ImageView back;
    private ListView adminList;
    private AdminLeftAdapter mLeftAdapter;
    private AdminRightAdapter mRightAdapter;
    private GridView adminGrid;
    /**
     * Index of the section last tapped in the left list.
     */
    int listCurrentPosition;
    private List<ChildrenBeanX> mChildrenX;
    private List<ChildrenBean> mChildren;

    /**
     * Each key below is compared with the last path segment of a tapped grid entry to choose the
     * screen to open. A non-empty segment that matches none of them opens nothing.
     */
    private String inventories = "inventories";//库存查询
    private String enter = "enter";
    private String out = "out";
    private String subscribe = "subscribe";//进仓预约
    private String leave = "leave";
    private String outsubscribe = "outsubscribe";
    private String outleave = "outleave";
    private String mSubstring;

    @Override
    public void initDatas() {
        super.initDatas();
        // The reply comes back through success or error.
        mAdministrativePresent.getNavbars();
    }

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("物流管理");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // The right header is hidden, leaving only the left one, which closes the activity through
        // onClick.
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
                // Both adapters are told the selected index before the grid data is replaced with
                // that section's entries.
                listCurrentPosition = position;
                mLeftAdapter.setPositon(position);
                mRightAdapter.setPosition(position);
                mChildren = mChildrenX.get(position).getChildren();
                if (mRightAdapter == null) {
                    AdminRightAdapter adapter = new AdminRightAdapter(mChildren);
                    adminGrid.setAdapter(adapter);
                } else {
                    mRightAdapter.setData(mChildren);
                }
            }
        });
        adminGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry is taken from the grid's adapter by the tapped index.
                ChildrenBean branch = (ChildrenBean) mRightAdapter.getItem(position);
                branch.getName();
                branch.getId();
                String path = branch.getPath();
                // lastIndexOf returns -1 when there is no slash, so the whole path is used. For
                // example, "logistics/subscribe" yields "subscribe", which opens
                // DepotOrderActivity.
                int i = path.lastIndexOf("/");
                mSubstring = path.substring(i + 1, path.length());
                if (mSubstring.equals(subscribe)) {
                    startActivity(DepotOrderActivity.class, false);
                } else if (mSubstring.equals(leave)) {
                    startActivity(CarThroughActivity.class, false);
                } else if (mSubstring.equals(outsubscribe)) {
                    startActivity(OutsubscribeActivity.class, false);
                } else if (mSubstring.equals(inventories)){
                    startActivity(RepertoryInquireActivity.class,false);
                } else if (mSubstring.equals(enter)){
                    startActivity(StorageActivity.class,false);
                } else if (mSubstring.equals(out)){
                    startActivity(OutputActivity.class,false);
                } else if (mSubstring.equals(outleave)) {
                    startActivity(ContainerReleaseActivity.class,false);
                } else if (TextUtils.isEmpty(mSubstring)) {
                    ToastUtil.showToast("该功能还没有开发");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // When the first argument is 0, the second is read as the navigation response.
        if ((int) args[0] == 0) {
            List<FourBiggerResponse> data = ((NavbarsResponse) args[1]).getData();
            for (int i = 0; i < data.size(); i++) {
                // Only the first entry with id "50" is used. Its children become the left
                // sections, and the break stops the search.
                if ("50".equals(data.get(i).getId())) {
                    mChildrenX = data.get(i).getChildren();
                    // mChildren starts as the first section's entries, matching what the grid
                    // shows before any tap.
                    mChildren = mChildrenX.get(0).getChildren();//默认右边显示的当前位置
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
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initViews.
        return R.layout.activity_logistics_manager;
    }

}
