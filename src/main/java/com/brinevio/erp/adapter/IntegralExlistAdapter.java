/*
 * Feeds an expandable list of point records. Each group is a score entry showing its date and
 * total, and its children are that entry's explain items showing title, points and time. All
 * counts and lookups read through grouplist, so each group's explain list is the only child
 * source. Group rows swap their arrow icon according to whether the group is expanded.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ScoreinfoBean;

import java.util.List;
import java.util.Map;

public class IntegralExlistAdapter extends BaseExpandableListAdapter {
    private List<ScoreinfoBean.DataBean.ScoreBean> grouplist = null;
    private Map<String, List<ScoreinfoBean.DataBean.ScoreBean.ExplainBean>> childmap = null;
    private Context context;
    private List<Integer> backgroundColorList;



    /**
     * grouplist must be non-null, and so must every group's explain list, because counts and
     * lookups call size and get on them without checks.
     */
    public IntegralExlistAdapter(Context context,  List<ScoreinfoBean.DataBean.ScoreBean> grouplist){
        this.grouplist = grouplist;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return grouplist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children come from the group's explain list, so a group whose list is empty expands to
        // nothing.
        return grouplist.get(groupPosition).getExplain().size();
    }

    @Override
    public ScoreinfoBean.DataBean.ScoreBean getGroup(int groupPosition) {
        return grouplist.get(groupPosition);
    }

    @Override
    public ScoreinfoBean.DataBean.ScoreBean.ExplainBean getChild(int groupPosition, int childPosition) {
        return grouplist.get(groupPosition).getExplain().get(childPosition);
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ScoreinfoBean.DataBean.ScoreBean p = getGroup(groupPosition);
        if (convertView == null) {
            // Views are reused without a holder; each call looks up and rebinds every field, so no
            // stale text survives recycling.
            convertView = LayoutInflater.from(context).inflate(R.layout.integral_list_item_group,
                    null);
        }
        ImageView type = (ImageView) convertView.findViewById(R.id.type);
        if (isExpanded) {
            //true is expanded, false is collapsed
            type.setImageResource(R.mipmap.personal_down);
        } else {
            type.setImageResource(R.mipmap.personal_more);
        }

        TextView date = (TextView) convertView.findViewById(R.id.date);
        date.setText(getGroup(groupPosition).getDate());
        TextView allnum = (TextView) convertView.findViewById(R.id.allnum);
        // String.valueOf stops the total from being treated as a string resource id, which
        // setText(int) would do.
        allnum.setText(String.valueOf(getGroup(groupPosition).getAllnum()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.integral_list_item_child,
                    null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView  score = (TextView) convertView.findViewById(R.id.score);
        TextView  time = (TextView) convertView.findViewById(R.id.time);
        title.setText(getChild(groupPosition, childPosition).getTitle());
        // Points get a leading plus, so a score of 5 reads "+5".
        score.setText("+"+String.valueOf(getChild(groupPosition, childPosition).getScore()));
        time.setText(getChild(groupPosition, childPosition).getTime());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so tapping them triggers no child click.
        return false;
    }

}
