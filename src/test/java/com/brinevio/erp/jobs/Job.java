package com.brinevio.erp.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brinevio.erp.Screens;
import com.brinevio.erp.mvp.view.activity.QZNoticeDetailActivity;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the job tests share: signing in from the launcher as a person does, and finding what a
 * screen shows.
 */
final class Job {
    private Job() {
    }

    /**
     * The main tabs are kept in static fields of FragmentFactory; a new app start in the same JVM
     * starts with fresh ones, as a new process would.
     */
    static void freshProcess() {
        FragmentFactory.homeFragment = null;
        FragmentFactory.messageFragment = null;
        FragmentFactory.addressListFragment = null;
        FragmentFactory.wordFragment = null;
        FragmentFactory.personInfoFragment = null;
    }

    /** Launches the app and signs in with name and password, the terms ticked. */
    static Screens signInForm(String user, String password) throws Exception {
        Screens s = Screens.launch();
        s.steps("type:userName=" + user + ";type:passWord=" + password + ";tap:iv1;tap:logIn");
        s.settle(1500);
        return s;
    }

    /**
     * Signs in and gets to the main screen: pages through any mandatory notice and closes the
     * WeChat prompt the home tab shows to a user without a WeChat id.
     */
    static Screens signIn(String user) throws Exception {
        Screens s = signInForm(user, ErpCalls.PASSWORD);
        for (int i = 0; i < 10 && s.top() instanceof QZNoticeDetailActivity; i++) {
            s.perform("tap:next");
            s.settle(800);
        }
        closePrompt(s);
        return s;
    }

    /** Closes the latest dialog with its 取消 button, when one is showing. */
    static void closePrompt(Screens s) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && find(d.getWindow().getDecorView(), "取消") != null) {
            s.perform("tap:text=取消");
            s.settle(300);
        }
    }

    /** The visible view that shows exactly text, or null. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether some visible text on the screen (or its dialog) contains part. */
    static boolean shows(Screens s, String part) {
        return contains(s.root(), part) || contains(s.top().getWindow().getDecorView(), part);
    }

    private static boolean contains(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row of a list or grid (by its id) that shows part, as a finger on the row does. */
    static void tapRow(Screens s, String listId, String part) throws Exception {
        tapRow(s, (AdapterView<?>) s.byId(listId), part);
    }

    /** Taps the row of the list that shows part. */
    static void tapRow(Screens s, AdapterView<?> list, String part) throws Exception {
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (contains(row, part)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                s.settle(800);
                return;
            }
        }
        throw new AssertionError("no row showing " + part);
    }

    /** The row view of the list that shows part, bound from the adapter. */
    static View row(AdapterView<?> list, String part) {
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (contains(row, part)) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + part);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) {
            throw new AssertionError("no popup showing");
        }
        return p.getContentView();
    }

    /**
     * Whether a row of the list, grid or recycler (by its id) shows part; the rows are bound from
     * the adapter, whether or not they are laid out yet.
     */
    static boolean listed(Screens s, String listId, String part) {
        View v = s.byId(listId);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            android.widget.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (contains(adapter.getView(i, null, list), part)) {
                    return true;
                }
            }
            return false;
        }
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
        @SuppressWarnings("unchecked")
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter =
                (android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (contains(holder.itemView, part)) {
                return true;
            }
        }
        return false;
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }
}
