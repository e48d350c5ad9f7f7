/*
 * Loads the company phone directory and shows it as an expandable list on a three-column grid.
 * initDatas reads the app's version name from PackageManager and passes it to the inherited
 * presenter's dept1 call. The reply arrives in success with type code 5 and a DeptPhone payload.
 * success turns each top-level entry into a Level0Item. Its children are either sub-department
 * Level1Item headers holding Person rows, or, when the entry has no sub-departments, Level1Item
 * rows built straight from its own staff. The finished tree goes into an ExpandableItemAdapter and
 * a grid layout manager.
 */
package com.brinevio.erp.fragm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.Adapter.ExpandableItemAdapter;
import com.brinevio.erp.Bean.Level0Item;
import com.brinevio.erp.Bean.Level1Item;
import com.brinevio.erp.Bean.Person;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

import java.util.ArrayList;
import java.util.List;

public class DeptmentListFragment extends BaseFragment {

    private RecyclerView mRv_recyclerView;
    private ExpandableItemAdapter adapter;
    /**
     * Number of top-level entries in the last DeptPhone received; set in success.
     */
    private int mSize;
    private DeptPhone mDeptPhone;
    /**
     * Reused by each loop pass in success for the Level1Item being built; after success it holds
     * the last one created.
     */
    private Level1Item mItem11;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dept_list;
    }

    @Override
    public void success(Object... objects) {
        int type;
        // objects[0] carries the response type code and objects[1] the payload; only code 5 is
        // handled, and any other code leaves the list untouched.
        type = (int) objects[0];
        if (type == 5) {
            mDeptPhone = (DeptPhone) objects[1];

            mSize = mDeptPhone.getData().size();
            List<MultiItemEntity> res = new ArrayList<>();

            List<DeptPhone.DataBean> data = mDeptPhone.getData();


            // One Level0Item per top-level entry, labeled with its dept_name and its index as a
            // string, e.g. the third entry gets "2".
            for (int i = 0; i < mSize; i++) {
                int sizedepts = mDeptPhone.getData().get(i).getDept().size();


                Level0Item item = new Level0Item(mDeptPhone.getData().get(i).getDept_name(), i + "");


                // Entries with sub-departments get one header per sub-department with its staff
                // nested below. Entries with none go to the else branch, where each staff member
                // becomes a Level1Item directly under the Level0Item.
                if (sizedepts > 0) {
                    for (int j = 0; j < sizedepts; j++) {
                        int sizestaffs = data.get(i).getDept().get(j).getStaff().size();


                        String deptmentname = data.get(i).getDept().get(j).getDept_name();
                        DeptPhone.DataBean.DeptBean.StaffBean mStaffBean = null;
                        // This loop keeps only the entry from its last pass, so the header
                        // receives the sub-department's last staff member, or null when it has no
                        // staff.
                        for (int k = 0; k < sizestaffs; k++) {
                            mStaffBean = data.get(i).getDept().get(j).getStaff().get(k);

                        }
                        // The header is tagged "one" and carries only the sub-department name and
                        // index j; the person-style Level1Item in the else branch is tagged "two".
                        mItem11 = new Level1Item(deptmentname, "", "", "", "", "", j + "", "one", "", "", getActivity(), mStaffBean);


                        // Each staff member of the sub-department becomes a Person child of the
                        // header, indexed by k within that sub-department.
                        for (int k = 0; k < sizestaffs; k++) {
                            DeptPhone.DataBean.DeptBean.StaffBean staff = data.get(i).getDept().get(j).getStaff().get(k);

                            String c_name = data.get(i).getDept().get(j).getStaff().get(k).getU_truename();
                            String number = data.get(i).getDept().get(j).getStaff().get(k).getU_tel();
                            String right = data.get(i).getDept().get(j).getStaff().get(k).getU_position();
                            String u_sex = data.get(i).getDept().get(j).getStaff().get(k).getU_sex();
                            String shortnum = data.get(i).getDept().get(j).getStaff().get(k).getU_cornet();
                            String qq = data.get(i).getDept().get(j).getStaff().get(k).getU_chat();
                            String deptname = data.get(i).getDept().get(j).getStaff().get(k).getU_center();
                            String pic = data.get(i).getDept().get(j).getStaff().get(k).getPic();
                            String u_ctel = data.get(i).getDept().get(j).getStaff().get(k).getU_ctel();
                            Person mPerson = new Person(c_name, number, deptname, right, u_sex, shortnum, qq, k, pic, u_ctel, getActivity(), staff);

                            mItem11.addSubItem(mPerson);
                        }


                        item.addSubItem(mItem11);

                    }

                } else {

                    // Here the entry's own staff list is used, and each member sits one level
                    // higher than in the branch above.
                    int sizestaffs = data.get(i).getStaff().size();
                    for (int j = 0; j < sizestaffs; j++) {
                        String c_name = data.get(i).getStaff().get(j).getU_truename();
                        String number = data.get(i).getStaff().get(j).getU_tel();
                        String center = data.get(i).getStaff().get(j).getU_center();
                        String right = data.get(i).getStaff().get(j).getU_position();
                        String u_sex = data.get(i).getStaff().get(j).getU_sex();
                        String shortnum = data.get(i).getStaff().get(j).getU_cornet();
                        String qq = data.get(i).getStaff().get(j).getU_chat();
                        String pic = data.get(i).getStaff().get(j).getPic();
                        String u_ctel = data.get(i).getStaff().get(j).getU_ctel();
                        DeptPhone.DataBean.StaffBeanX xstaff = data.get(i).getStaff().get(j);

                        // Level1Item takes a DeptBean.StaffBean, so the flat StaffBeanX is copied
                        // into one; only id, true name, user name and picture are carried over.
                        DeptPhone.DataBean.DeptBean.StaffBean staff = new DeptPhone.DataBean.DeptBean.StaffBean();
                        staff.setU_id(xstaff.getU_id());
                        staff.setU_truename(xstaff.getU_truename());
                        staff.setU_name(xstaff.getU_name());
                        staff.setU_truename(xstaff.getU_truename());
                        staff.setPic(xstaff.getPic());
                        mItem11 = new Level1Item(c_name, number, center, right, u_sex, shortnum, qq, "two", pic, u_ctel, getActivity(), staff);
                        item.addSubItem(mItem11);
                    }

                }

                res.add(item);

            }


            // Each type-5 response builds a new adapter and replaces any earlier list.
            adapter = new ExpandableItemAdapter(res);


            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            // Items of view type 3 take one of the three spans, so up to three share a row; every
            // other type spans all 3 columns.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (adapter.getItemViewType(position)) {
                        case 3:
                            return 1;
                        default:
                            return manager.getSpanCount();
                    }
                }
            });


            mRv_recyclerView.setAdapter(adapter);
            mRv_recyclerView.setLayoutManager(manager);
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

    /**
     * Looks up this app's own package; if the lookup throws, the stack trace is printed and null
     * is returned.
     */
    private static PackageInfo getPackageInfo(Context context) {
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

    @Override
    public void initViews() {
        mRv_recyclerView = (RecyclerView) $(R.id.rv_recyclerView);


    }

    @Override
    public void initDatas() {

        // The version name is the only argument sent with the department request; the result comes
        // back later through success.
        String versionName = getVersionName(getActivity());
        mAddressListPresent.dept1(versionName);


    }

    @Override
    public void initListener() {

    }
}
