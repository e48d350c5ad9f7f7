package com.brinevio.erp.approval;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brinevio.erp.Screens;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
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
        // a new start of the app: the main tabs' fragments, kept in static fields, are made anew
        for (Field f : Class.forName(PKG + ".mvp.view.fragment.FragmentFactory").getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.set(null, null);
            }
        }
        Screens s = Screens.launch();
        s.settle(1500);
        if (((TextView) s.byId("passWord")).getText().length() == 0) {
            // the terms are agreed once; a remembered password shows them agreed already
            s.steps("tap:iv1");
        }
        s.steps("type:userName=" + user + ";type:passWord=123456;tap:logIn");
        s.settle(3000);
        // the notices that must be read after signing in, then home's prompt for a WeChat id
        for (int i = 0; i < 10 && screen(s).equals("QZNoticeDetailActivity"); i++) {
            s.steps("tap:next");
            s.settle(1500);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && shows(d.getWindow().getDecorView(), "暂无微信号")) {
            s.steps("tap:text=取消");
        }
        return s;
    }

    /** Home's section button (admin, personal, customer, ...) and then the grid entry shown by that name. */
    static void openModule(Screens s, String section, String entry) throws Exception {
        if (!screen(s).equals("ModuleActivity")) {
            s.steps("tap:" + section);
            s.settle(2000);
        }
        // the catalogue's row of that name, shown or scrolled to (the favourites grid above it lists some too)
        tapRow(s, entry);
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
        s.steps("tap:text=" + text);
    }

    /** The work tab's to-do list, then the entry of one form kind (its name) in it. */
    static void openTodo(Screens s, String name) throws Exception {
        s.steps("tap:work");
        s.settle(2000);
        try {
            pick(s, name);
        } catch (IllegalArgumentException e) {
            // ten kinds or more waiting are shown as a grid (a recycler list) instead
            tapListed(s, name);
        }
        s.settle(2000);
    }

    /** As openTodo(s, name); the prefix names the form kind the entry lists. */
    static void openTodo(Screens s, String prefix, String name) throws Exception {
        openTodo(s, name);
    }

    static String screen(Screens s) {
        return s.top().getClass().getSimpleName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Answers the picture picker the screen opened with one photo, as a person taking or choosing one does:
     * the camera writes to the picker's output, the gallery returns a file.
     */
    static void takePhoto(Screens s) throws Exception {
        s.settle(500);
        Activity picker = s.top();
        if (!picker.getClass().getSimpleName().equals("PictureSelectorActivity")) {
            throw new IllegalStateException("no picture picker open but " + screen(s));
        }
        ShadowActivity.IntentForResult asked = shadowOf(picker).peekNextStartedActivityForResult();
        byte[] photo = "odometer photo".getBytes("UTF-8");
        Intent answer = new Intent();
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            shadowOf(picker.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo));
        } else {
            File f = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(photo);
            }
            answer.setData(Uri.fromFile(f));
        }
        shadowOf(picker).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        s.settle(1000);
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
            v = s.top().findViewById(id(idName));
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

    /** Sets what a picker (a date, a wheel) writes into a text field. */
    static void pickInto(Screens s, String idName, String text) throws Exception {
        ((TextView) find(s, idName)).setText(text);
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
        // let the next frame lay out rows that arrived since the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (RecyclerView list : recyclers(top(s), new ArrayList<RecyclerView>())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, text)) {
                    View clickable = clickable(row);
                    if (clickable != null) {
                        clickable.performClick();
                    } else {
                        // a row the list watches by touch: a finger down and up on its middle
                        long now = SystemClock.uptimeMillis();
                        float x = row.getLeft() + row.getWidth() / 2f;
                        float y = row.getTop() + row.getHeight() / 2f;
                        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
                        list.dispatchTouchEvent(down);
                        list.dispatchTouchEvent(up);
                        down.recycle();
                        up.recycle();
                    }
                    s.settle(800);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no recycler row shows " + text + " on " + screen(s));
    }

    /** The row itself if it answers taps, else the first part of it that does. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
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
