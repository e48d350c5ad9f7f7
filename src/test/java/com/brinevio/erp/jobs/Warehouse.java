package com.brinevio.erp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;

/**
 * Steps the warehouse job tests share: opening an entry of the app catalogue as 周八 of the
 * warehouse department does, and tapping a row of a recycler list.
 */
final class Warehouse {
    private Warehouse() {
    }

    /**
     * Signs user in, opens the catalogue from the home tab, and taps the entry of the category, as
     * a finger on it does (the entry may lie below the visible part of the list).
     */
    static Screens open(String user, String category, String entry) throws Exception {
        Screens s = Job.signIn(user);
        s.steps("tap:text=行政;wait:800");
        entry(s, category, entry);
        return s;
    }

    /** On the catalogue: taps the entry of the category. */
    static void entry(Screens s, String category, String entry) throws Exception {
        ExpandableListView list = (ExpandableListView) s.byId("expandableListView");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (Job.find(adapter.getGroupView(i, false, null, list), category) == null) {
                continue;
            }
            list.expandGroup(i);
            s.settle(300);
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                View child = adapter.getChildView(i, j, false, null, list);
                if (Job.find(child, entry) != null) {
                    child.performClick();
                    s.settle(1500);
                    return;
                }
            }
            throw new AssertionError("no entry " + entry + " in " + category);
        }
        throw new AssertionError("no category " + category);
    }

    /** Taps the row of the recycler list (by its id) that shows part, as a finger on the row does. */
    static void tapRow(Screens s, String listId, String part) throws Exception {
        RecyclerView rv = (RecyclerView) s.byId(listId);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (contains(holder.itemView, part)) {
                holder.itemView.performClick();
                s.settle(1500);
                return;
            }
        }
        throw new AssertionError("no row showing " + part);
    }

    /** Taps the view childId inside the laid-out row of the recycler list that shows part. */
    static void tapInRow(Screens s, String listId, String part, String childId) throws Exception {
        RecyclerView rv = (RecyclerView) s.byId(listId);
        int id = s.top().getResources().getIdentifier(childId, "id", s.top().getPackageName());
        if (rv.getChildCount() == 0) {
            // the list has not been through a layout pass yet: give it the screen's size
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        View row = laidOut(rv, part);
        if (row == null && rowWith(s, listId, part)) {
            // below the visible rows: scrolled into view, as a finger does
            for (int i = 0; row == null && i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 1920);
                row = laidOut(rv, part);
            }
        }
        if (row == null) {
            throw new AssertionError("no row showing " + part);
        }
        row.findViewById(id).performClick();
        s.settle(1500);
    }

    /** The laid-out row of the recycler list that shows part, or null. */
    private static View laidOut(RecyclerView rv, String part) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (contains(rv.getChildAt(i), part)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether one row of the recycler list (by its id) shows every one of the texts. */
    static boolean rowWith(Screens s, String listId, String... parts) {
        RecyclerView rv = (RecyclerView) s.byId(listId);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            boolean all = true;
            for (String part : parts) {
                all &= contains(holder.itemView, part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of a view of the top screen. */
    static String text(Screens s, String id) {
        View v = s.byId(id);
        return ((TextView) v).getText().toString();
    }
}
