package com.brinevio.erp.crm;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;

import org.robolectric.shadows.ShadowDialog;

/**
 * The way in that the customer, supplier, trade, statistics and mail jobs share: sign in from the
 * launcher as one of the seed users, then open an entry of the application list (ModuleActivity)
 * the way a person does, by its category and its name.
 */
final class JobRun {
    private JobRun() {
    }

    static Screens signIn(String user) throws Exception {
        // a new start of the app is a new process: no main tab fragment is kept from an earlier one
        FragmentFactory.homeFragment = null;
        FragmentFactory.messageFragment = null;
        FragmentFactory.addressListFragment = null;
        FragmentFactory.wordFragment = null;
        FragmentFactory.personInfoFragment = null;
        Screens s = Screens.launch();
        // the terms stay ticked once the form remembers a password (an earlier sign-in)
        boolean ticked = !((android.widget.EditText) s.byId("passWord")).getText().toString().trim().isEmpty();
        s.steps("type:userName=" + user + ";type:passWord=123456;" + (ticked ? "" : "tap:iv1;") + "tap:logIn;wait:1500");
        // unread mandatory notices come first: read them through
        for (int i = 0; i < 10 && "QZNoticeDetailActivity".equals(s.top().getClass().getSimpleName()); i++) {
            s.steps("tap:next;wait:800");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            s.steps("tap:text=取消");
        }
        return s;
    }

    /** Back (as a person taps back) to the main screen. */
    static void home(Screens s) throws Exception {
        for (int i = 0; i < 6 && !"MainActivity".equals(s.top().getClass().getSimpleName()); i++) {
            s.steps("back;wait:800");
        }
    }

    /** Back to the main screen, then out through 退出登录 of the 我的 tab, to the sign-in screen. */
    static void signOut(Screens s) throws Exception {
        home(s);
        s.steps("tap:text=我的;wait:1500;tap:left_out;wait:500;tap:text=确定;wait:1500");
    }

    /** From the home screen: a section button (e.g. 客户), then the category, then the entry. */
    static void openEntry(Screens s, String section, String category, String entry) throws Exception {
        s.steps("wait:500");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            // the home screen asks for a WeChat id the user has not given yet
            s.steps("tap:text=取消");
        }
        s.steps("tap:text=" + section + ";wait:1000");
        ExpandableListView list = (ExpandableListView) s.byId("expandableListView");
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            View group = list.getExpandableListAdapter().getGroupView(i, false, null, list);
            if (category.equals(((TextView) group.findViewById(android.R.id.text1)).getText().toString())) {
                list.expandGroup(i);
                list.setSelectedGroup(i);
            }
        }
        frames(s);
        s.steps("tap:text=" + entry + ";wait:1500");
    }

    /**
     * Lets the screen draw: runs the pending frames (layout passes) that the paused main looper
     * holds back, so lists lay out their rows.
     */
    static void frames(Screens s) throws Exception {
        for (int i = 0; i < 5; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            s.settle(50);
        }
    }

    /** Taps row position of the list (ListView / GridView) with the id, as a person taps a row. */
    static void tapRow(Screens s, String listId, int position) throws Exception {
        frames(s);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) s.byId(listId);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        s.steps("wait:1500");
        frames(s);
    }

    /** Taps the row of the list (by its id, in a popup too) whose bound view shows part. */
    static void tapRow(Screens s, String listId, String part) throws Exception {
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) s.byId(listId);
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (find(row, part)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                s.steps("wait:1500");
                frames(s);
                return;
            }
        }
        throw new AssertionError("no row showing " + part);
    }

    /** Whether some visible text of the top screen (or its dialog) contains the text. */
    static boolean shows(Screens s, String text) {
        return find(s.root(), text) || find(s.top().getWindow().getDecorView(), text);
    }

    private static boolean find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
