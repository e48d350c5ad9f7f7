package com.brinevio.erp.approval;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the approval-form tests do as a person: sign in on the launcher screen, open a form from the module
 * grid, work in the popups the forms open (pickers, input sheets), and open the approver's to-do list as the work
 * tab does. Popups are separate windows, so they are found among the window manager's root views.
 */
final class Forms {
    private Forms() {
    }

    static final String PKG = "com.brinevio.erp";

    /** Starts the app from its launcher and signs in with the seed password. */
    static Screens signIn(String user) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a new session: drop the stored token so the launcher shows the sign-in form again
        app.getSharedPreferences("erp_config", Context.MODE_PRIVATE).edit().remove("token").remove("u_center_id").commit();
        Screens s = Screens.launch();
        s.settle(1500);
        s.steps("type:userName=" + user + ";type:passWord=123456;tap:logIn");
        s.settle(3000);
        return s;
    }

    /** Home's section button (admin, personal, customer, ...) and then the grid entry shown by that name. */
    static void openModule(Screens s, String section, String entry) throws Exception {
        s.steps("tap:" + section);
        s.settle(2000);
        try {
            s.steps("tap:text=" + entry);
        } catch (IllegalArgumentException offScreen) {
            // the entry is below the visible rows: scroll to it, i.e. tap the row its list would show
            tapRow(s, entry);
        }
        s.settle(2000);
    }

    /** Taps the row of an expandable list (the module catalogue) that shows the text, shown or not. */
    static void tapRow(Screens s, String text) throws Exception {
        for (AdapterView<?> list : lists(s.root(), new ArrayList<AdapterView<?>>())) {
            if (list instanceof ExpandableListView) {
                ExpandableListAdapter a = ((ExpandableListView) list).getExpandableListAdapter();
                for (int g = 0; a != null && g < a.getGroupCount(); g++) {
                    for (int c = 0; c < a.getChildrenCount(g); c++) {
                        View row = a.getChildView(g, c, false, null, list);
                        if (shows(row, text)) {
                            row.performClick();
                            return;
                        }
                    }
                }
            }
        }
        pick(s, text);
    }

    /** The approver's to-do list of one form kind, as the work tab's to-do fragment opens it. */
    static void openTodo(Screens s, String prefix, String name) throws Exception {
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + ".mvp.view.activity.work.PrepareWorkListActivity");
        i.putExtra("name", name);
        i.putExtra("prefix", prefix);
        s.start(i);
        s.settle(2000);
    }

    static String screen(Screens s) {
        return s.top().getClass().getSimpleName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ windows

    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        return new ArrayList<>((List<View>) f.get(global));
    }

    /** The topmost window that is shown: the last popup opened, else the screen. */
    static View top(Screens s) throws Exception {
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            if (w.get(i).isAttachedToWindow() && w.get(i).getVisibility() == View.VISIBLE) {
                return w.get(i);
            }
        }
        return s.root();
    }

    static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", PKG);
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    static View find(Screens s, String idName) throws Exception {
        View v = top(s).findViewById(id(idName));
        if (v == null) {
            v = s.root().findViewById(id(idName));
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " in the top window of " + screen(s));
        }
        return v;
    }

    /** Taps a view of the topmost window (a popup's button or the screen's). */
    static void tap(Screens s, String idName) throws Exception {
        find(s, idName).performClick();
        s.settle(800);
    }

    static void type(Screens s, String idName, String text) throws Exception {
        ((EditText) find(s, idName)).setText(text);
    }

    static String text(Screens s, String idName) throws Exception {
        return ((TextView) find(s, idName)).getText().toString();
    }

    /** Picks the row showing the text in the first list of the topmost window that has it. */
    static void pick(Screens s, String text) throws Exception {
        for (AdapterView<?> list : lists(top(s), new ArrayList<AdapterView<?>>())) {
            Adapter a = list.getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                View row = a.getView(i, null, list);
                if (shows(row, text)) {
                    list.performItemClick(row, i, a.getItemId(i));
                    s.settle(800);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no list row shows " + text + " on " + screen(s));
    }

    /** Picks the first row of the list with the given id (the screen's own list). */
    static void pickFirst(Screens s, String listId) throws Exception {
        AdapterView<?> list = (AdapterView<?>) find(s, listId);
        Adapter a = list.getAdapter();
        if (a == null || a.getCount() == 0) {
            throw new IllegalStateException("list " + listId + " is empty on " + screen(s));
        }
        list.performItemClick(a.getView(0, null, list), 0, a.getItemId(0));
        s.settle(2000);
    }

    /** Taps the row of a recycler list in the topmost window that shows the text. */
    static void tapListed(Screens s, String text) throws Exception {
        for (RecyclerView list : recyclers(top(s), new ArrayList<RecyclerView>())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, text)) {
                    row.performClick();
                    s.settle(800);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no recycler row shows " + text + " on " + screen(s));
    }

    private static List<RecyclerView> recyclers(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recyclers(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<AdapterView<?>> lists(View v, List<AdapterView<?>> out) {
        if (v instanceof AdapterView) {
            out.add((AdapterView<?>) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
