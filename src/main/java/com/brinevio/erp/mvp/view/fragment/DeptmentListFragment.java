/*
 * Loads the department phone directory and shows it as an expandable tree in a three-column grid.
 * initDatas sends the app's version name through mAddressListPresent.dept1. success with code 5
 * turns the DeptPhone result into Level0Item entries. A department with sub-departments gets one
 * Level1Item per sub-department, each holding one Person per staff member; a department without
 * them gets one Level1Item per staff member. The list then goes to a new ExpandableItemAdapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

import java.util.ArrayList;
import java.util.List;

public class DeptmentListFragment extends BaseFragment {

    private RecyclerView mRv_recyclerView;
    private int mSize;
    private DeptPhone mDeptPhone;
    private ExpandableItemAdapter adapter;
    /**
     * Holds the last Level1Item built; it is reassigned for each sub-department or staff member
     * and is used only while building the list.
     */
    private Level1Item mItem11;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dept_list;
    }

    @Override
    public void initViews() {
        mRv_recyclerView = (RecyclerView) $(R.id.rv_recyclerView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initDatas() {
        String name = getVersionName(getActivity());
        // The installed app's version name is the only argument sent with the request.
        mAddressListPresent.dept1(name);
    }

    @Override
    public void success(Object... objects) {
        // Only result code 5 is handled, with objects[1] as the DeptPhone; other codes are
        // ignored. objects[0] must be an Integer for the cast to succeed.
        switch ((int)objects[0]){
            case 5:
                mDeptPhone = (DeptPhone) objects[1];
                mSize = mDeptPhone.getData().size();
                List<MultiItemEntity> list= new ArrayList<>();

                List<DeptPhone.DataBean> data = mDeptPhone.getData();
                for (int i = 0; i < mSize; i++) {
                    int dept_size = mDeptPhone.getData().get(i).getDept().size();
                    // The top-level item gets the department name and its index i as a string, for
                    // example "0" for the first.
                    Level0Item mItem1 = new Level0Item(mDeptPhone.getData().get(i).getDept_name(), i+"");
                    // The branch depends on whether the department has sub-departments; when it
                    // does, the department's own staff list is not read.
                    if(dept_size>0){

                        for (int j = 0; j < dept_size; j++) {
                            int staff_size= data.get(i).getDept().get(j).getStaff().size();
                            String dept_name = data.get(i).getDept().get(j).getDept_name();
                            DeptPhone.DataBean.DeptBean.StaffBean bean1 = null;
                            // Leaves bean1 as the last staff member (for example, the third of
                            // three), or null when the sub-department has no staff.
                            for (int k = 0; k < staff_size; k++) {
                                bean1 = data.get(i).getDept().get(j).getStaff().get(k);
                            }
                             // The sub-department item carries the index j as a string and the tag
                             // "one"; staff items in the other branch use "two".
                             mItem11 = new Level1Item(dept_name, "","","", "", "","" +j, "one","",getActivity(),bean1);
                            DeptPhone.DataBean.DeptBean.StaffBean bean = null;
                            for (int k = 0; k < staff_size; k++) {
                                 bean = data.get(i).getDept().get(j).getStaff().get(k);
                                String u_truename = data.get(i).getDept().get(j).getStaff().get(k).getU_truename();
                                String u_tel = data.get(i).getDept().get(j).getStaff().get(k).getU_tel();
                                String u_position = data.get(i).getDept().get(j).getStaff().get(k).getU_position();
                                String u_sex = data.get(i).getDept().get(j).getStaff().get(k).getU_sex();
                                String u_cornet = data.get(i).getDept().get(j).getStaff().get(k).getU_cornet();
                                String u_chat = data.get(i).getDept().get(j).getStaff().get(k).getU_chat();
                                String u_center = data.get(i).getDept().get(j).getStaff().get(k).getU_center();
                                String pic = data.get(i).getDept().get(j).getStaff().get(k).getPic();
                                // Each Person gets its staff fields, its index k within the
                                // sub-department and the staff bean itself.
                                mItem11.addSubItem(new Person(u_truename,u_tel,u_center,u_position,u_sex,u_cornet,u_chat,k,pic,getActivity(),bean));
                            }
                            mItem1.addSubItem(mItem11);
                        }
                    }else{
                        // Without sub-departments, each staff member becomes a Level1Item directly
                        // under the department, so no Person items are made for it.
                        int staff_size1= data.get(i).getStaff().size();
                        for (int l = 0; l < staff_size1; l++) {
                            String name = data.get(i).getStaff().get(l).getU_truename();
                            String phone = data.get(i).getStaff().get(l).getU_tel();
                            String center = data.get(i).getStaff().get(l).getU_center();
                            String position = data.get(i).getStaff().get(l).getU_position();
                            String sex = data.get(i).getStaff().get(l).getU_sex();
                            String corner = data.get(i).getStaff().get(l).getU_cornet();
                            String chat = data.get(i).getStaff().get(l).getU_chat();
                            String pic = data.get(i).getStaff().get(l).getPic();
                            DeptPhone.DataBean.StaffBeanX staffBeanX = mDeptPhone.getData().get(i).getStaff().get(l);
                            // StaffBeanX is converted into the StaffBean type that Level1Item
                            // takes; only u_id, u_truename, u_name and pic are copied, and the
                            // other fields stay unset.
                            DeptPhone.DataBean.DeptBean.StaffBean staffBean = new DeptPhone.DataBean.DeptBean.StaffBean();

                            staffBean.setU_id(staffBeanX.getU_id());
                            staffBean.setU_truename(staffBeanX.getU_truename());
                            staffBean.setU_name(staffBeanX.getU_name());
                            staffBean.setU_truename(staffBeanX.getU_truename());
                            staffBean.setPic(staffBeanX.getPic());
                            mItem11 = new Level1Item(name,phone,center,position,sex,corner,chat,"two",pic,getActivity(),staffBean);
                            mItem1.addSubItem(mItem11);

                        }
                    }
                    // Only Level0Items go into the top-level list; deeper items are attached
                    // through addSubItem.
                    list.add(mItem1);
                }
                adapter = new ExpandableItemAdapter(list);
                // Three columns, with the span lookup below deciding how many each item takes.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // person items take one column, all others the full row
                        return adapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                // The adapter and layout manager are replaced on every successful load rather than
                // updated.
                mRv_recyclerView.setAdapter(adapter);
                mRv_recyclerView.setLayoutManager(manager);
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        // Looks up this app's own package; on any exception it prints the stack trace and returns
        // null.
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }
}
