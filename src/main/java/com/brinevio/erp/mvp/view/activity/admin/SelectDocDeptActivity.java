/*
 * Shows a two-pane department picker and returns the chosen department to the caller with result
 * code 2. initDatas asks mIFNewPresent for the department tree; success with code 1 fills the left
 * list with top-level entries and the right expandable list with the groups and children of the
 * first entry. Tapping a left entry stores its index in listCurrentPosition and reloads the right
 * pane. A group tap only records a choice, a child tap records it and returns at once, and
 * rl_right returns the last recorded choice.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.admintrasaction.DeptLeftAdapter;
import com.brinevio.erp.adapter.admintrasaction.DeptRightAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;

import java.util.List;

public class SelectDocDeptActivity extends BaseActivity implements View.OnClickListener{
    private DeptResponse mResponse;
    private RelativeLayout rl_left;
    private TextView descripe;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private ListView adminList;
    private ExpandableListView expand_listView;
    private DeptLeftAdapter mDeptLeftAdapter;
    private DeptRightAdapter mDeptRightAdapter;
    /**
     * Last chosen department name and id, set by group or child taps; both stay null until one is
     * tapped, and they are sent back as the extras name and id.
     */
    private String doc_name_com;
    private String doc_id_com;
    private List<DeptResponse.DataBean.ChildrenBeanX> mChildren;
    @Override
    protected void initViews() {
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("确定");
        descripe = (TextView) $(R.id.describe);
        descripe.setText("请选择来文部门");

        adminList = (ListView) $(R.id.adminList);
        expand_listView = (ExpandableListView) $(R.id.expand_listView);
        mDeptLeftAdapter = new DeptLeftAdapter();
        adminList.setAdapter(mDeptLeftAdapter);
        mDeptRightAdapter = new DeptRightAdapter();
        expand_listView.setAdapter(mDeptRightAdapter);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_doc_dept;
    }

    @Override
    public void initDatas() {
        mIFNewPresent.docDept();
    }



    @Override
    public void success(Object... data) {
        int pos = (int) data[0];
        switch (pos) {
            case 1:
                mResponse = (DeptResponse) data[1];
                mDeptLeftAdapter.setDatas(mResponse.getData());
                // Assumes at least one top-level entry, since get(0) is read without a size check;
                // the right pane starts on that entry to match listCurrentPosition starting at 0.
                mDeptRightAdapter.setDatas(mResponse.getData().get(0).getChildren());
                break;

            default:
                break;
        }
    }

    @Override
    public void error(Object... data) {

    }

    @Override
    public void initListeners() {

        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);

        adminList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Both adapters receive the same index, and the right pane gets this entry's
                    // children, so later group and child lookups go through the entry tapped here.
                    listCurrentPosition = position;
                mDeptLeftAdapter.setPositon(listCurrentPosition);
                mDeptRightAdapter.setPosition(listCurrentPosition);
                mChildren = mResponse.getData().get(position).getChildren();
                    if(mDeptRightAdapter == null){
                        mDeptRightAdapter = new DeptRightAdapter();
                        expand_listView.setAdapter(mDeptRightAdapter);
                        mDeptRightAdapter.setDatas(mChildren);
                    }else {
                        mDeptRightAdapter.setDatas(mChildren);
                    }
            }
        });

        expand_listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Looked up through listCurrentPosition, so groupPosition indexes into the
                // children of the left entry tapped last, or of entry 0 before any tap.
                DeptResponse.DataBean.ChildrenBeanX parentExtras = mResponse.getData().get(listCurrentPosition).getChildren().get(groupPosition);
                mDeptRightAdapter.setPosition(groupPosition);
                doc_id_com = parentExtras.getDept_id();
                doc_name_com = parentExtras.getDept_name();
                // Returning false lets the list still expand or collapse the group after the
                // choice is recorded.
                return false;
            }
        });

        expand_listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                DeptResponse.DataBean.ChildrenBeanX.ChildrenBean childEtras = mResponse.getData().get(listCurrentPosition).getChildren().get(groupPosition).getChildren().get(childPosition);
                doc_id_com = childEtras.getDept_id();
                doc_name_com = childEtras.getDept_name();

                Intent intent = new Intent();
                intent.putExtra("id",doc_id_com);
                intent.putExtra("name",doc_name_com);
                // Uses the same result code 2 and extra keys as the rl_right path, so the caller
                // reads both the same way; returning true marks the click as handled.
                setResult(2,intent);
                finish();
                return true;
            }
        });
    }
    /**
     * Index of the selected left entry; the default 0 matches the first entry shown in the right
     * pane after loading.
     */
    int listCurrentPosition;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Sends whatever was recorded last, which may be a group rather than a child, or
                // null extras if nothing was tapped.
                Intent intent = new Intent();
                intent.putExtra("id",doc_id_com);
                intent.putExtra("name",doc_name_com);
                setResult(2,intent);
                finish();
                break;
        }
    }
}
