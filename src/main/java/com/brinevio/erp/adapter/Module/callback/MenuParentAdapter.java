/*
 * Drives an expandable list in which the groups are categories shown as plain text rows and the
 * children are apps drawn with the grid cell layout. Each child checks whether it is already a
 * favourite by scanning indexSelect, and its badge and tap both depend on that and on the edit
 * flag. Outside edit mode a tap opens the app through the activity; in edit mode a tap on a
 * non-favourite calls ModuleActivity.AddMenu. setEdit and endEdit flip the flag and redraw all
 * rows.
 */
package com.brinevio.erp.adapter.Module.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.view.activity.login.ModuleActivity;

import java.util.List;

/**
 * The app categories with their apps. A tapped app opens its screen; in edit mode the apps that are
 * not yet favourites show a "+" badge, and tapping one adds it to the favourites.
 */
public class MenuParentAdapter extends BaseExpandableListAdapter {
    private ModuleActivity activity;
    private List<MenuEntity> menuList;
    /**
     * The favourites list shared with the activity; isSelected reads it on every child draw, so
     * changes show after notifyDataSetChanged.
     */
    private List<MenuEntity> indexSelect;
    private boolean isEdit;

    public MenuParentAdapter(ModuleActivity activity, List<MenuEntity> menuList, List<MenuEntity> indexSelect) {
        this.activity = activity;
        this.menuList = menuList;
        this.indexSelect = indexSelect;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    /**
     * Favourites are matched by title, as ModuleActivity.AddMenu and DelMeun do.
     */
    private boolean isSelected(MenuEntity child) {
        // Linear scan, so each child draw costs the size of the favourites list; a favourite with
        // a null title never matches.
        for (MenuEntity entity : indexSelect) {
            if (entity.getTitle() != null && entity.getTitle().equals(child.getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getGroupCount() {
        return menuList == null ? 0 : menuList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category without a child list counts as having zero children rather than failing.
        List<MenuEntity> childs = menuList.get(groupPosition).getChilds();
        return childs == null ? 0 : childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a child list, which holds for any index that getChildrenCount
        // counted.
        return menuList.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the lists are reordered.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(menuList.get(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_gridview, parent, false);
        BGABadgeImageView icon = view.findViewById(R.id.iv_gridview);
        TextView tv = view.findViewById(R.id.tv_gridview);
        final MenuEntity child = menuList.get(groupPosition).getChilds().get(childPosition);
        tv.setText(child.getTitle());
        Glide.with(activity).load(child.getIco()).into(icon);
        // Worked out once per draw and captured by the listener, so a tap acts on the state that
        // was shown, not on a later change.
        final boolean selected = isSelected(child);
        if (isEdit && !selected) {
            icon.showTextBadge("+");
        } else {
            icon.hiddenBadge();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode, a tap on an app that is already a favourite does nothing.
                if (!isEdit) {
                    activity.intentActivity(child);
                } else if (!selected) {
                    ModuleActivity.AddMenu(child);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
