/*
 * Backs a two-level expandable list in which each group is a department and each child is a staff
 * member shown with a name and a phone number. All counts, items and row views read directly from
 * mDatas, which setDatas replaces as a whole before asking the list to redraw. Group and child
 * rows each inflate their layout once and store a holder in the view's tag, so recycled rows reuse
 * the TextViews they already looked up.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.fragment.DeptPhoneResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门电话簿
 * dept
 */

public class DeptPhoneAdapter extends BaseExpandableListAdapter {
    /**
     * Starts as an empty list so both counts are zero before setDatas is called; setDatas swaps in
     * the caller's own list rather than a copy.
     */
    private List<DeptPhoneResponse.DataBean> mDatas = new ArrayList<>();
    private PhoneHolder mPhoneHolder;
    DeptHolder mDeptHolder;

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that department's staff list, so each group's getStaff()
        // must return a non-null list.
        return mDatas.get(groupPosition).getStaff().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Joins the father and department names with no separator, e.g. "A" and "B" give "AB",
        // while the group row itself shows "A B".
        return mDatas.get(groupPosition).getFather_name() + mDatas.get(groupPosition).getDept_name();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getStaff().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the index inside its group, so two groups share the same child ids;
        // hasStableIds reports false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated and tagged only when nothing is recycled; otherwise the holder
        // stored in the tag is reused, so the lookups run once per view.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_expandable, null);
            mDeptHolder = new DeptHolder(convertView);
            convertView.setTag(mDeptHolder);
        }else {
            mDeptHolder = (DeptHolder) convertView.getTag();
        }
        DeptPhoneResponse.DataBean bean = mDatas.get(groupPosition);
        mDeptHolder.dept.setText(bean.getFather_name() + " " + bean.getDept_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = View.inflate(parent.getContext(), R.layout.item_detail_phone, null);
            mPhoneHolder = new PhoneHolder(converView);
            converView.setTag(mPhoneHolder);
        }else{
            mPhoneHolder = (PhoneHolder) converView.getTag();
        }
        // Both texts come from the same staff entry, addressed by group and then by child index.
        mPhoneHolder.name.setText(mDatas.get(groupPosition).getStaff().get(childPosition).getU_truename());
        mPhoneHolder.phone.setText(mDatas.get(groupPosition).getStaff().get(childPosition).getU_tel());
        return converView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the looked-up TextView for this list's group
     * rows.
     */
    class DeptHolder extends RecyclerView.ViewHolder {
        private TextView dept;

        public DeptHolder(View itemView) {
            super(itemView);
            dept = (TextView) itemView.findViewById(R.id.dept);
        }
    }

    class PhoneHolder extends RecyclerView.ViewHolder {
        private TextView phone;
        private TextView name;

        public PhoneHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            phone = (TextView) itemView.findViewById(R.id.phone);
        }
    }

    /**
     * The list is kept by reference and must be non-null, since the counts call size() on it
     * directly.
     */
    public void setDatas(List<DeptPhoneResponse.DataBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public List<DeptPhoneResponse.DataBean> getDatas() {
        return mDatas;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
