/*
 * Feeds an expandable list in which each group is a ChildrenBeanX department and each child is one
 * of that department's getChildren entries. Groups show the department name and use the selected
 * style when their index equals the value given to setPosition. Children show only their own
 * department name. Rows are recycled through holders kept in each view's tag, and setDatas or
 * setPosition triggers a rebind.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;

import java.util.ArrayList;
import java.util.List;

public class DeptRightAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty, so the group count is 0 until setDatas replaces it with the caller's list.
     */
    private List<DeptResponse.DataBean.ChildrenBeanX> mDatas=new ArrayList<>();
    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    private int listCurrentPosition;

    public void setPosition(int position) {
        listCurrentPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null reports zero children, so the list never asks
        // getChild or getChildView for that group.
        return mDatas.get(groupPosition).getChildren()==null?0:mDatas.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups. Because hasStableIds returns false, the list does not
        // rely on ids to match rows across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    /**
     * Each holder field refers to the holder of the view being bound and is reassigned on every
     * call.
     */
    private DeptHolder mDeptHolder;
    private PhoneHolder mPhoneHolder;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.item_dept_expandable,null);
            mDeptHolder=new DeptHolder(convertView);
            convertView.setTag(mDeptHolder);
        }else {
            mDeptHolder= (DeptHolder) convertView.getTag();
        }
        mDeptHolder.dept.setText(mDatas.get(groupPosition).getDept_name());
        // listCurrentPosition defaults to 0, so group 0 uses the selected style until setPosition
        // is called.
        if (listCurrentPosition==groupPosition){
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            mDeptHolder.dept.setTextSize(16);
            mDeptHolder.dept.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }else {
            convertView.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightgray));
            mDeptHolder.dept.setTextSize(15);
            mDeptHolder.dept.setTextColor(parent.getContext().getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(parent.getContext(),R.layout.item_detail_dept,null);
            mPhoneHolder=new PhoneHolder(convertView);
            convertView.setTag(mPhoneHolder);
        }else {
            mPhoneHolder= (PhoneHolder) convertView.getTag();
        }
        mPhoneHolder.name.setText(mDatas.get(groupPosition).getChildren().get(childPosition).getDept_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver clicks on child rows.
        return true;
    }

    /**
     * These holders are stored as view tags and never passed to a RecyclerView; the base class
     * only keeps the view as itemView.
     */
    class DeptHolder extends RecyclerView.ViewHolder{
        private  TextView dept;
        public DeptHolder(View v){
            super(v);
            dept=v.findViewById(R.id.dept);
        }

    }
    class PhoneHolder extends RecyclerView.ViewHolder{
        private  TextView name,phone;
        public PhoneHolder(View v){
            super(v);
            name=v.findViewById(R.id.name);
            phone=v.findViewById(R.id.phone);
        }

    }
    public void setDatas(List<DeptResponse.DataBean.ChildrenBeanX> data){
        this.mDatas=data;
        notifyDataSetChanged();
    }
}
