package com.brinevio.erp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.weiget.CalendarView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;

import jp.wasabeef.richeditor.RichEditor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does a person's part on the app under Robolectric: starts the launcher (or any screen), follows the screens
 * that the app starts and finishes, taps, types, scrolls and picks, answers the camera, gallery and permission
 * requests that the app makes of the system and does its downloads, lets time pass, and shows the visible screen (its
 * texts, and a PNG in target/screens/). The steps are listed in perform(). As on a device, the manifest's content
 * providers are created at the first start, an exception the app throws goes to the uncaught-exception handler, and
 * the app's process ending (its crash handler, System.exit) closes its screens without ending the run.
 */
public class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private int toasts;
    /** The screens of the latest launch() and the application they run in. */
    private static Screens launched;
    private Application app;
    /** Requests made of the system (camera, gallery, file chooser, permission dialog) and the screen that made each. */
    private final Deque<Asked> asked = new ArrayDeque<>();
    /** What the app handed to other apps (dialler, SMS, browser, installer...) since the last look. */
    private final List<String> handed = new ArrayList<>();
    /** The views whose animation's end has been told, with that animation's start. */
    private final Map<View, Long> animated = new WeakHashMap<>();
    /** The uncaught-exception handler there was before the app installed its own. */
    private static Thread.UncaughtExceptionHandler original;
    private static boolean originalKept;
    /** Set when the app's process ends; its screens are closed at the next turn of the runner. */
    private static boolean ended;
    /** How deep the runner is in driving the app on the main thread (a System.exit there ends the app, not the run). */
    private static int driving;

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** A step names what is not on the screen (or is unknown): the run stops there. */
    public static class NotShown extends IllegalArgumentException {
        NotShown(String message) {
            super(message);
        }
    }

    /**
     * Steps: tap:ID, tap:text=TEXT, tapin:ROWTEXT/ID, type:ID=TEXT, typein:ROWTEXT/ID=TEXT, scroll:[ID=]N,
     * pick:V1,V2,..., photo[:FILE], drawer, allow, deny, pull[:ID], longpress:ID, longpress:text=TEXT, drag:TEXT>TEXT2,
     * back, relaunch, wait[:MS].
     */
    public void perform(String step) throws Exception {
        if (stack.isEmpty() && !step.equals("relaunch") && !step.startsWith("wait")) {
            throw new NotShown("the app is closed (relaunch starts it again)");
        }
        driving++;
        try {
            act(step);
        } catch (NotShown e) {
            throw e;
        } catch (Exit e) {
            ended = true;
        } catch (RuntimeException | Error e) {
            crash(e);
        } finally {
            driving--;
        }
    }

    private void act(String step) throws Exception {
        if (step.equals("back")) {
            back();
        } else if (step.startsWith("wait")) {
            pass(step.contains(":") ? number(step.substring(5)) : 3000, true);
        } else if (step.startsWith("tap:text=")) {
            tap(reach(shown(step.substring(9)), "the text " + step.substring(9)));
        } else if (step.startsWith("tap:")) {
            tap(reach(shownId(step.substring(4)), step.substring(4)));
        } else if (step.startsWith("tapin:")) {
            tap(reach(inRow(part(step.substring(6), '/', 0), part(step.substring(6), '/', 1)), step.substring(6)));
        } else if (step.startsWith("type:hint=")) {
            String hint = part(step.substring(10), '=', 0);
            type(reach(hinted(hint), "the field " + hint), part(step.substring(10), '=', 1));
        } else if (step.startsWith("type:")) {
            String name = part(step.substring(5), '=', 0);
            type(reach(shownId(name), name), part(step.substring(5), '=', 1));
        } else if (step.startsWith("typein:")) {
            String row = part(step.substring(7), '=', 0);
            type(reach(inRow(part(row, '/', 0), part(row, '/', 1)), row), part(step.substring(7), '=', 1));
        } else if (step.startsWith("scroll:")) {
            scroll(step.substring(7));
        } else if (step.startsWith("pick:")) {
            pick(step.substring(5).split(","));
        } else if (step.equals("photo") || step.startsWith("photo:")) {
            photo(step.length() > 6 ? new File(step.substring(6)) : null);
        } else if (step.equals("drawer")) {
            DrawerLayout drawer = first(top().getWindow().getDecorView(), DrawerLayout.class);
            if (drawer == null) {
                throw new NotShown("no drawer on " + top().getClass().getSimpleName());
            }
            // the drawer comes out as the edge swipe leaves it: open
            drawer.openDrawer(drawerOf(drawer), false);
        } else if (step.equals("allow") || step.equals("deny")) {
            allow(step.equals("allow"));
        } else if (step.equals("pull") || step.startsWith("pull:")) {
            pull(step.length() > 5 ? shownId(step.substring(5)) : reachable().get(0));
        } else if (step.startsWith("longpress:")) {
            String arg = step.substring(10);
            press(arg.startsWith("text=") ? shown(arg.substring(5)) : byId(arg), null);
        } else if (step.startsWith("drag:")) {
            press(shown(part(step.substring(5), '>', 0)), part(step.substring(5), '>', 1));
        } else if (step.equals("relaunch")) {
            close();
            freshProcess();
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        } else {
            throw new NotShown("unknown step " + step);
        }
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** The topmost dialog of the top screen, else the screen itself. */
    public View root() {
        for (View w : windows()) {
            if (dialogOf(w) != null) {
                return w;
            }
        }
        return top().getWindow().getDecorView();
    }

    /** The view with the id, topmost window first; where several share the id, the shown one. */
    public View byId(String name) {
        int id = id(name);
        View v = null;
        for (Iterator<View> it = windows().iterator(); id != 0 && it.hasNext(); ) {
            for (View found : withId(it.next(), id, new ArrayList<View>())) {
                if (v == null || !v.isShown() && found.isShown()) {
                    v = found;
                }
            }
        }
        if (v == null) {
            throw new NotShown("no view with id " + name + " on " + top().getClass().getSimpleName());
        }
        return v;
    }

    /** The Nth (ID#N; else the first) shown view with the id in the windows a touch reaches. */
    private View shownId(String arg) {
        String name = arg.replaceFirst("#\\d+$", "");
        List<View> found = new ArrayList<>();
        for (View w : touched()) {
            withId(w, id(name), found);
        }
        if (found.isEmpty()) {
            // none at all (byId says so), or under the dialog or popup that takes the touches
            byId(name);
            throw new NotShown(name + " is covered by the " + kind(touched().get(touched().size() - 1)) + " over it on "
                    + top().getClass().getSimpleName());
        }
        return nth(found, arg, "with id " + name);
    }

    /** The Nth (HINT#N; else the first) shown field whose hint is the text: a field that has no id. */
    private View hinted(String arg) {
        String hint = arg.replaceFirst("#\\d+$", "");
        List<View> found = new ArrayList<>();
        for (View w : touched()) {
            for (TextView v : all(w, TextView.class, new ArrayList<TextView>())) {
                if (v.getHint() != null && hint.equals(v.getHint().toString())) {
                    found.add(v);
                }
            }
        }
        return nth(found, arg, "with the hint " + hint);
    }

    /**
     * Of the views found, the Nth (ARG#N; else the first) that is shown and has a size, of those in sight if there are
     * as many (else of those a scroll brings into sight); else why there is none.
     */
    private View nth(List<View> found, String arg, String what) {
        int n = arg.matches(".*#\\d+") ? number(arg.substring(arg.lastIndexOf('#') + 1)) : 1;
        List<View> shown = new ArrayList<>();
        List<View> inSight = new ArrayList<>();
        for (View v : found) {
            if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
                shown.add(v);
                Rect r = new Rect();
                if (v.getGlobalVisibleRect(r) && over(v, r) == null) {
                    inSight.add(v);
                }
            }
        }
        if (n >= 1 && (inSight.size() >= n || shown.size() >= n)) {
            return inSight.size() >= n ? inSight.get(n - 1) : shown.get(n - 1);
        }
        String screen = " on " + top().getClass().getSimpleName();
        if (!shown.isEmpty()) {
            throw new NotShown("only " + shown.size() + " shown view(s) " + what + screen);
        }
        if (!found.isEmpty()) {
            throw new NotShown("the view " + what + (found.get(0).isShown() ? " is 0 px in size" : " is hidden") + screen);
        }
        throw new NotShown("no view " + what + screen);
    }

    private static List<View> withId(View v, int id, List<View> out) {
        if (id != 0 && v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withId(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /**
     * The view as a finger reaches it, else the run stops saying why: it is shown and has a size, its list or scroll
     * view is scrolled to it when it is out of sight, it is then inside the screen, in a window a touch reaches (a
     * dialog or a popup over it takes the touches) and not under another part that takes the touch (an open drawer).
     */
    private View reach(View v, String what) {
        String screen = " on " + top().getClass().getSimpleName();
        if (!v.isShown()) {
            throw new NotShown(what + " is hidden" + screen);
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new NotShown(what + " is 0 px in size" + screen);
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.width() < v.getWidth() || r.height() < v.getHeight()) {
            // out of sight or partly (a word cut by the screen's edge): its list or scroll view brings it in whole
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            frames();
        }
        if (!v.getGlobalVisibleRect(r)) {
            throw new NotShown(what + " is off the screen" + screen);
        }
        View at = over(v, r);
        if (at != null) {
            String name = dialogOf(at) != null || popupOf(at) != null ? "the " + kind(at) + " over it"
                    : (at.getId() >>> 24) == 0x7f ? at.getResources().getResourceEntryName(at.getId()) : at.getClass().getSimpleName();
            throw new NotShown(what + " is covered by " + name + screen);
        }
        return v;
    }

    /**
     * What takes a touch at the middle of the view's part in sight (r, in its window) instead of it: a dialog or popup
     * over that point or taking every touch, or a part of its own window (an open drawer); else null.
     */
    private View over(View v, Rect r) {
        View window = v.getRootView();
        View decor = top().getWindow().getDecorView();
        int[] p = window == decor ? new int[2] : place(window, decor.getWidth(), decor.getHeight());
        float x = p[0] + r.exactCenterX();
        float y = p[1] + r.exactCenterY();
        List<View> touched = touched();
        for (View w : touched) {
            if (w == window) {
                View at = under(window, r.exactCenterX(), r.exactCenterY());
                return at != null && !holds(at, v) && !holds(v, at) ? at : null;
            }
            p = place(w, decor.getWidth(), decor.getHeight());
            if (x >= p[0] && y >= p[1] && x < p[0] + w.getWidth() && y < p[1] + w.getHeight()) {
                return w;
            }
        }
        return touched.get(touched.size() - 1);
    }

    /** Whether the view is the other one or holds it. */
    private static boolean holds(View v, View other) {
        for (View at = other; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == v) {
                return true;
            }
        }
        return false;
    }

    private int id(String name) {
        return top().getResources().getIdentifier(name, "id", top().getPackageName());
    }

    /** The popup window showing over the top screen (a menu, a picker), or null. */
    public View popup() {
        for (View w : windows()) {
            if (popupOf(w) != null) {
                return w;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ windows

    /** The shown windows of the top screen, topmost first: its popups and dialogs, then the screen itself. */
    private List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> out = new ArrayList<>();
        List<View> all = windowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            View w = all.get(i);
            if (w != decor && w.isAttachedToWindow() && w.getVisibility() == View.VISIBLE
                    && (activityOf(w.getContext()) == top() || (dialogOf(w) != null && activityOf(dialogOf(w).getContext()) == top()))) {
                out.add(w);
            }
        }
        out.add(decor);
        return out;
    }

    /** The windows a tap reaches: the popups over the topmost dialog, and that dialog (else the screen). */
    private List<View> reachable() {
        List<View> out = new ArrayList<>();
        for (View w : windows()) {
            out.add(w);
            if (dialogOf(w) != null) {
                break;
            }
        }
        return out;
    }

    /**
     * The windows a touch reaches, topmost first: down to the first that takes every touch (a dialog, a focusable
     * popup), else down to the screen.
     */
    private List<View> touched() {
        List<View> out = new ArrayList<>();
        for (View w : windows()) {
            out.add(w);
            int flags = w.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) w.getLayoutParams()).flags : 0;
            if (dialogOf(w) != null || popupOf(w) != null
                    && (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                break;
            }
        }
        return out;
    }

    private static String kind(View window) {
        return dialogOf(window) != null ? "dialog" : popupOf(window) != null ? "popup" : "screen";
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static Dialog dialogOf(View window) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == window) {
                return d;
            }
        }
        return null;
    }

    private static PopupWindow popupOf(View window) {
        try {
            Field outer = window.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return outer.get(window) instanceof PopupWindow ? (PopupWindow) outer.get(window) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ finding

    private static View byText(View v, String text) {
        List<View> found = allByText(v, text, new ArrayList<View>());
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<View> allByText(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                allByText(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
        return out;
    }

    /**
     * The view that shows the text (TEXT#N: the Nth shown one); a list row that shows it further down is scrolled to
     * first, as a person does.
     */
    private View shown(String arg) throws Exception {
        String text = arg.replaceFirst("#\\d+$", "");
        List<View> found = new ArrayList<>();
        for (View w : reachable()) {
            allByText(w, text, found);
        }
        boolean sized = false;
        for (View v : found) {
            sized |= v.getWidth() > 0 && v.getHeight() > 0;
        }
        if (sized || !text.equals(arg)) {
            return nth(found, arg, "showing the text " + text);
        }
        for (View w : reachable()) {
            View v = scrolledTo(w, text);
            if (v != null) {
                return v;
            }
        }
        if (!found.isEmpty()) {
            return nth(found, arg, "showing the text " + text);
        }
        throw new NotShown("no view shows the text " + text + " on " + top().getClass().getSimpleName());
    }

    private View scrolledTo(View v, String text) throws Exception {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof AbsListView && ((AbsListView) v).getAdapter() != null) {
            AbsListView list = (AbsListView) v;
            Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (byText(adapter.getView(i, null, list), text) != null) {
                    list.setSelection(i);
                    frames();
                    View row = list.getChildAt(i - list.getFirstVisiblePosition());
                    return row == null ? null : byText(row, text);
                }
            }
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (byText(holder.itemView, text) != null) {
                    list.scrollToPosition(i);
                    frames();
                    return byText(list, text);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = scrolledTo(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with the id (no id: a field) in the row (the nearest part of the screen around the text that holds one)
     * that shows the text; ID#N or #N: the row's Nth.
     */
    private View inRow(String text, String name) throws Exception {
        String bare = name.replaceFirst("#\\d+$", "");
        int n = bare.equals(name) ? 1 : number(name.substring(name.lastIndexOf('#') + 1));
        int id = id(bare);
        View from = shown(text);
        for (View at = bare.isEmpty() ? (View) from.getParent() : from; (id != 0 || bare.isEmpty()) && at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            List<View> found = bare.isEmpty() ? new ArrayList<View>(all(at, EditText.class, new ArrayList<EditText>())) : withId(at, id, new ArrayList<View>());
            if (found.size() >= n) {
                return found.get(n - 1);
            } else if (!found.isEmpty()) {
                break;
            }
        }
        throw new NotShown("no view " + (bare.isEmpty() ? "" : "with id ") + name + " in the row that shows " + text);
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of the type in the view that is inside the screen, or null. */
    private static <T extends View> T inSight(View v, Class<T> type) {
        for (T found : all(v, type, new ArrayList<T>())) {
            if (found.isShown() && found.getGlobalVisibleRect(new Rect())) {
                return found;
            }
        }
        return null;
    }

    private static <T> List<T> all(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ gestures

    /**
     * A finger on the view: the view or the nearest part around it that answers taps takes it; a row of a list or
     * grid that does not is chosen through the list's item click; a disabled view takes nothing.
     */
    private void tap(View v) {
        View at = v.isClickable() ? v : under(v, v.getWidth() / 2f, v.getHeight() / 2f);
        if (at != null) {
            v = at;
        }
        at = v;
        while (!at.isClickable() && at.getParent() instanceof View) {
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                Adapter adapter = list.getAdapter();
                if (list.isEnabled() && position != AdapterView.INVALID_POSITION
                        && (!(adapter instanceof ListAdapter) || ((ListAdapter) adapter).isEnabled(position))) {
                    list.performItemClick(at, position, list.getItemIdAtPosition(position));
                }
                return;
            }
            if (at.getParent() instanceof RecyclerView) {
                // a row the list watches by touch: a finger down and up on its middle
                RecyclerView list = (RecyclerView) at.getParent();
                long now = SystemClock.uptimeMillis();
                float x = at.getLeft() + at.getWidth() / 2f;
                float y = at.getTop() + at.getHeight() / 2f;
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
                list.dispatchTouchEvent(down);
                list.dispatchTouchEvent(up);
                down.recycle();
                up.recycle();
                return;
            }
            at = (View) at.getParent();
        }
        if (at.isClickable() && at.isEnabled()) {
            at.performClick();
        }
    }

    /**
     * The deepest part of the view that answers taps at the point (a pager's page shown, a row's button), or null; an
     * open drawer takes the touches over the content (its shade).
     */
    private static View under(View v, float x, float y) {
        if (v instanceof DrawerLayout && (((DrawerLayout) v).isDrawerVisible(Gravity.START) || ((DrawerLayout) v).isDrawerVisible(Gravity.END))) {
            View drawer = drawerOf((DrawerLayout) v);
            float cx = x + v.getScrollX() - drawer.getLeft();
            float cy = y + v.getScrollY() - drawer.getTop();
            View found = cx >= 0 && cy >= 0 && cx < drawer.getWidth() && cy < drawer.getHeight() ? under(drawer, cx, cy) : null;
            return found != null ? found : drawer;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = under(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    /** One touch event to the window of root, at x,y in that window. */
    private static void touch(View root, long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The middle of the view in its window. */
    private static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** A finger down at from, moved to to in ten steps a frame apart, and lifted there. */
    private void swipe(View root, long down, float[] from, float[] to) {
        for (int i = 1; i <= 10; i++) {
            turn(16);
            touch(root, down, MotionEvent.ACTION_MOVE, from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10);
        }
        turn(16);
        touch(root, down, MotionEvent.ACTION_UP, to[0], to[1]);
        frames();
    }

    /**
     * A finger held on the view for a long press and lifted; with a text, moved after the press onto the view that
     * shows it (in the same list or grid first) and lifted there. The app's own touch handling takes it all.
     */
    private void press(View v, String onto) throws Exception {
        View root = v.getRootView();
        float[] from = middle(v);
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, from[0], from[1]);
        turn(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100);
        View list = v;
        while (!(list instanceof AdapterView || list instanceof RecyclerView) && list.getParent() instanceof View) {
            list = (View) list.getParent();
        }
        View target = onto == null ? v : byText(list, onto);
        swipe(root, down, from, middle(target != null ? target : shown(onto)));
    }

    /**
     * Pulls the refresh layout in the view that is in sight (not a pager's page out of sight) down from its top, as a
     * finger does, and lets go.
     */
    private void pull(View in) {
        View layout = inSight(in, TwinklingRefreshLayout.class);
        if (layout == null) {
            layout = inSight(in, PullToRefreshLayout.class);
        }
        if (layout == null) {
            layout = inSight(in, SwipeRefreshLayout.class);
        }
        if (layout == null) {
            throw new NotShown("nothing to pull on " + top().getClass().getSimpleName());
        }
        View root = layout.getRootView();
        float dp = layout.getResources().getDisplayMetrics().density;
        float[] from = middle(layout);
        from[1] -= layout.getHeight() / 2f - 16 * dp;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, from[0], from[1]);
        swipe(root, down, from, new float[]{from[0], Math.min(root.getHeight() - 1, from[1] + 250 * dp)});
    }

    /**
     * Types into the field (the EditText inside a compound field), which takes the focus; the memo's RichEditor, whose
     * script does not run here, is handed the text as its script hands it over.
     */
    private void type(View v, String text) {
        if (v instanceof RichEditor) {
            shadowOf((WebView) v).getWebViewClient().shouldOverrideUrlLoading((WebView) v, "re-callback://" + Uri.encode(text));
            return;
        }
        if (!(v instanceof EditText)) {
            v = first(v, EditText.class);
            if (v == null) {
                throw new NotShown("no field to type into");
            }
        }
        // a finger down and up on the field first, as a person touches it before typing
        long down = SystemClock.uptimeMillis();
        touch(v, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f);
        touch(v, down, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f);
        v.requestFocus();
        if (v.getRootView() == top().getWindow().getDecorView()) {
            // the field a finger touched is the screen's current focus
            shadowOf(top()).setCurrentFocus(v);
        }
        ((EditText) v).setText(text);
        ((EditText) v).setSelection(((EditText) v).length());
    }

    /** Scrolls a list or grid to row N, a pager to page N, a scroll view to N dp down (or across); no id: the screen's. */
    private void scroll(String arg) throws Exception {
        int eq = arg.lastIndexOf('=');
        View in = eq <= 0 ? reachable().get(0) : byId(arg.substring(0, eq));
        int n = number(arg.substring(eq + 1));
        View v = scrollable(in);
        if (v == null) {
            throw new NotShown("nothing to scroll on " + top().getClass().getSimpleName());
        }
        int dp = (int) (n * v.getResources().getDisplayMetrics().density);
        if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(n);
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(n);
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else if (v instanceof HorizontalScrollView) {
            v.scrollTo(dp, 0);
        } else {
            v.scrollTo(0, dp);
        }
        frames();
    }

    private static View scrollable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof AbsListView || v instanceof RecyclerView || v instanceof ViewPager || v instanceof ScrollView
                || v instanceof NestedScrollView || v instanceof HorizontalScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the open picker to the values, as turning its wheels does: the wheels from left to right (a date picker
     * year, month, day; a time picker hour, minute), or a calendar's year, month and day.
     */
    private void pick(String[] values) throws Exception {
        for (View w : reachable()) {
            DatePicker date = first(w, DatePicker.class);
            TimePicker time = first(w, TimePicker.class);
            List<NumberPicker> wheels = all(w, NumberPicker.class, new ArrayList<NumberPicker>());
            CalendarView calendar = first(w, CalendarView.class);
            if ((date != null || calendar != null && wheels.isEmpty()) && values.length < 3
                    || date == null && time != null && values.length < 2) {
                throw new NotShown("the picker takes more values than " + String.join(",", values));
            }
            if (date != null) {
                date.updateDate(number(values[0]), number(values[1]) - 1, number(values[2]));
            } else if (time != null) {
                time.setHour(number(values[0]));
                time.setMinute(number(values[1]));
            } else if (!wheels.isEmpty()) {
                for (int i = 0; i < values.length && i < wheels.size(); i++) {
                    turn(wheels.get(i), values[i].trim());
                }
            } else if (calendar != null) {
                Field start = CalendarView.class.getDeclaredField("startMonth");
                start.setAccessible(true);
                int[] from = (int[]) start.get(calendar);
                int year = number(values[0]);
                int month = number(values[1]);
                calendar.setCurrentItem((year - from[0]) * 12 + month - from[1], false);
                frames();
                for (TextView day : all(calendar, TextView.class, new ArrayList<TextView>())) {
                    if (day.getTag() instanceof DateBean
                            && Arrays.equals(((DateBean) day.getTag()).getSolar(), new int[]{year, month, number(values[2])})) {
                        tap(day);
                        return;
                    }
                }
                throw new NotShown("the calendar shows no day " + String.join(",", values));
            } else {
                continue;
            }
            return;
        }
        throw new NotShown("no picker open on " + top().getClass().getSimpleName());
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new NotShown("not a number: " + s);
        }
    }

    /** The part of a step's argument before (0) or after (1) the separator: the first "=", the last "/". */
    private static String part(String arg, char separator, int which) {
        int at = separator == '=' ? arg.indexOf(separator) : arg.lastIndexOf(separator);
        if (at < 0) {
            throw new NotShown("the step needs a " + separator + " in " + arg);
        }
        return which == 0 ? arg.substring(0, at) : arg.substring(at + 1);
    }

    /** Turns the wheel to the value shown as label (numbers match however they are padded). */
    private static void turn(NumberPicker wheel, String label) {
        List<String> labels = new ArrayList<>();
        for (int v = wheel.getMinValue(); v <= wheel.getMaxValue(); v++) {
            String shown = label(wheel, v);
            labels.add(shown);
            if (shown.equals(label) || (shown.matches("\\d+") && shown.replaceFirst("^0+(?=\\d)", "").equals(label.replaceFirst("^0+(?=\\d)", "")))) {
                int from = wheel.getValue();
                wheel.setValue(v);
                NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
                if (listener != null && from != v) {
                    listener.onValueChange(wheel, from, v);
                }
                return;
            }
        }
        throw new NotShown("the wheel has no " + label + " (it has " + labels + ")");
    }

    private static String label(NumberPicker wheel, int value) {
        String[] shown = wheel.getDisplayedValues();
        if (shown != null && value - wheel.getMinValue() < shown.length) {
            return shown[value - wheel.getMinValue()];
        }
        try {
            Field f = NumberPicker.class.getDeclaredField("mFormatter");
            f.setAccessible(true);
            NumberPicker.Formatter formatter = (NumberPicker.Formatter) f.get(wheel);
            return formatter != null ? formatter.format(value) : String.valueOf(value);
        } catch (ReflectiveOperationException e) {
            return String.valueOf(value);
        }
    }

    /** The drawer of the DrawerLayout (the child with a gravity). */
    private static View drawerOf(DrawerLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (((DrawerLayout.LayoutParams) layout.getChildAt(i).getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                return layout.getChildAt(i);
            }
        }
        throw new NotShown("the drawer layout has no drawer");
    }

    /** Back: an open popup or dialog closes first, then an open drawer; else the screen's back. */
    private void back() {
        View w = windows().get(0);
        DrawerLayout drawer = first(top().getWindow().getDecorView(), DrawerLayout.class);
        if (dialogOf(w) != null) {
            dialogOf(w).onBackPressed();
        } else if (popupOf(w) != null) {
            popupOf(w).dismiss();
        } else if (drawer != null && drawer.isDrawerVisible(drawerOf(drawer))) {
            drawer.closeDrawer(drawerOf(drawer), false);
        } else {
            top().onBackPressed();
        }
    }

    /** A request the app made of the system (a started intent no screen of the app answers) and who made it. */
    private static final class Asked {
        final Activity from;
        final Intent intent;

        Asked(Activity from, Intent intent) {
            this.from = from;
            this.intent = intent;
        }
    }

    private Asked latest(List<String> actions) {
        for (Asked a : asked) {
            if (actions.contains(a.intent.getAction()) && !a.from.isDestroyed()) {
                asked.remove(a);
                return a;
            }
        }
        return null;
    }

    /** Taps Allow (or Deny) on the permission dialog the app opened last. */
    private void allow(boolean allow) {
        Asked a = latest(Collections.singletonList(REQUEST_PERMISSIONS));
        if (a == null) {
            throw new NotShown("no permission is being asked for");
        }
        String[] names = a.intent.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent();
        answer.putExtra(PERMISSION_NAMES, names);
        answer.putExtra(PERMISSION_RESULTS, results);
        shadowOf(a.from).receiveResult(a.intent, Activity.RESULT_OK, answer);
    }

    /** Answers the camera, gallery or file chooser the app opened last with the file (default: a plain photo). */
    private void photo(File file) throws Exception {
        Asked a = latest(Arrays.asList(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE, Intent.ACTION_GET_CONTENT,
                Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CHOOSER));
        if (a == null) {
            throw new NotShown("no camera, gallery or file chooser is open");
        }
        if (file == null) {
            file = new File("target/screens/photo.jpg");
            file.getParentFile().mkdirs();
            Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF4A7FB5);
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        final File chosen = file.getAbsoluteFile();
        Intent answer = new Intent();
        Uri output = a.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            // the camera writes the picture where the app asked it to
            try (OutputStream out = a.from.getContentResolver().openOutputStream(output)) {
                if (out != null) {
                    out.write(Files.readAllBytes(chosen.toPath()));
                }
            } catch (Exception nowhereToWrite) {
                // the app reads it back through the content resolver below
            }
            shadowOf(a.from.getContentResolver()).registerInputStreamSupplier(output, new Supplier<InputStream>() {
                @Override
                public InputStream get() {
                    try {
                        return new FileInputStream(chosen);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(a.intent.getAction())) {
            // asked for no file, the camera hands back a small picture
            answer.putExtra("data", BitmapFactory.decodeFile(chosen.getPath()));
        } else {
            answer.setData(Uri.fromFile(chosen));
        }
        shadowOf(a.from).receiveResult(a.intent, Activity.RESULT_OK, answer);
    }

    // ------------------------------------------------------------------ time and screens

    /**
     * Lets the app run for up to ms: the main looper's queue runs and the background calls answer, started and
     * finished screens are followed, and the next frames lay out what changed.
     */
    public void settle(long ms) throws InterruptedException {
        pass(ms, false);
    }

    /** As settle; with the clock on, the main looper's clock goes on with the real one, so delayed work runs. */
    private void pass(long ms, boolean clock) throws InterruptedException {
        driving++;
        try {
            long end = System.currentTimeMillis() + ms;
            long last = System.currentTimeMillis();
            do {
                long now = System.currentTimeMillis();
                downloads();
                turn(clock ? now - last : 0);
                last = now;
                follow();
                if (clock) {
                    drawn();
                }
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            frames();
            follow();
        } finally {
            driving--;
        }
    }

    /**
     * The downloads the app queued with the DownloadManager, done as the system does them: the address is fetched (the
     * proxy setting sends the code's hosts to the ERP stand-in), the file written to its destination, the request
     * marked successful (failed when the server has no such file) and ACTION_DOWNLOAD_COMPLETE sent with its id.
     */
    private static void downloads() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        long last = ReflectionHelpers.<Long>getStaticField(ShadowDownloadManager.class, "queueCounter");
        for (long id = 0; id <= last; id++) {
            DownloadManager.Request request = manager.getRequest(id);
            ShadowDownloadManager.ShadowRequest r = request == null ? null : shadowOf(request);
            if (r == null || r.getStatus() >= DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            r.setStatus(DownloadManager.STATUS_FAILED);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(r.getUri().toString()).openConnection();
                if (c.getResponseCode() == HttpURLConnection.HTTP_OK && r.getDestination() != null) {
                    File to = new File(r.getDestination().getPath());
                    to.getParentFile().mkdirs();
                    try (InputStream in = c.getInputStream()) {
                        Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    r.setTotalSize(to.length());
                    r.setBytesSoFar(to.length());
                    r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                }
            } catch (IOException e) {
                // the download fails, as the system's does when the server can't be reached
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    /**
     * A frame as a device draws it: a shown view whose animation has run to its end is told so (onAnimationEnd), and a
     * scroll under way goes on (a pager turns to the page its tab chose), as drawing it does on a device (a pulled
     * SwipeRefreshLayout calls its listener once its spinner is in place).
     */
    private void drawn() {
        if (!stack.isEmpty()) {
            for (View w : windows()) {
                ended(w);
            }
        }
    }

    private void ended(View v) {
        v.computeScroll();
        List<Animation> ran = shadowOf(v).getAnimations();
        Animation last = ran.isEmpty() ? null : ran.get(ran.size() - 1);
        if (last != null && last.hasEnded() && !Long.valueOf(last.getStartTime()).equals(animated.get(v))) {
            animated.put(v, last.getStartTime());
            ReflectionHelpers.callInstanceMethod(v, "onAnimationEnd");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ended(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The next frames, as a device draws them: what was scrolled or filled is laid out. */
    private void frames() {
        for (int i = 0; i < 2; i++) {
            turn(16);
        }
    }

    /** One turn of the main looper, its clock moved on by ms; what the app throws goes to its handler. */
    private static void turn(long ms) {
        driving++;
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, ms)));
        } catch (Exit e) {
            ended = true;
        } catch (RuntimeException | Error e) {
            crash(e);
        } finally {
            driving--;
        }
        if (Thread.getDefaultUncaughtExceptionHandler() instanceof Crashes) {
            Throwable other;
            while ((other = ((Crashes) Thread.getDefaultUncaughtExceptionHandler()).others.poll()) != null) {
                crash(other);
            }
        }
    }

    private void follow() {
        if (ended) {
            ended = false;
            end();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
            } else if (!stack.isEmpty()) {
                asked.push(new Asked(top(), next));
                if (!REQUEST_PERMISSIONS.equals(next.getAction())) {
                    handed.add(handOff(next));
                }
            }
        }
        while (stack.size() > 1 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            try {
                shadowOf(top()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            } catch (NullPointerException notForResult) {
                // the finished screen was opened with startActivity (or by start()): no result to hand back
            }
            // the screen underneath comes back as on a device: restarted, started and resumed
            stack.peek().restart().resume();
        }
        // a screen that finished under the top one (the sign-in screen that opened the main screen, the main screen
        // left by signing out) is gone, as on a device: its fragments and listeners are let go
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); stack.size() > 1 && it.hasNext(); ) {
            ActivityController<? extends Activity> below = it.next();
            if (below != stack.peek() && below.get().isFinishing()) {
                it.remove();
                below.stop().destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        driving++;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent);
            try {
                screen.setup();
            } catch (Exit e) {
                ended = true;
                return;
            } catch (RuntimeException | Error e) {
                crash(e);
                return;
            }
            stack.push(screen);
            if (below != null) {
                // covered by the new screen, the one underneath is stopped
                below.stop();
            }
            turn(0);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            driving--;
        }
    }

    // ------------------------------------------------------------------ the process

    /** What the app throws on the main thread goes to the uncaught-exception handler, as a device's main looper does. */
    private static void crash(Throwable e) {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof Crashes)) {
            // no handler of the app's: the run ends here, as the process would
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw (Error) e;
        }
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }

    /** System.exit on the main thread while the runner drives the app: the app's process ends, the run goes on. */
    private static final class Exit extends SecurityException {
        Exit(int status) {
            super("the app's process exits with " + status);
        }
    }

    private static final class ExitGuard extends SecurityManager {
        private final Thread main;

        ExitGuard(Thread main) {
            this.main = main;
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            if (Thread.currentThread() == main && driving > 0) {
                throw new Exit(status);
            }
        }
    }

    /**
     * The process's default handler around the app's own (its crash screen's): on the main thread it hands the
     * exception on and the process ends; from another thread the exception waits for the main thread's next turn.
     */
    private static final class Crashes implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler app;
        private final Thread main;
        private final Queue<Throwable> others = new ConcurrentLinkedQueue<>();

        Crashes(Thread.UncaughtExceptionHandler app, Thread main) {
            this.app = app;
            this.main = main;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (Thread.currentThread() != main) {
                others.add(e);
                return;
            }
            // the device's log
            e.printStackTrace();
            driving++;
            try {
                app.uncaughtException(t, e);
            } catch (Exit exit) {
                // the handler ends the process
            } finally {
                driving--;
            }
            ended = true;
        }
    }

    /**
     * A new start of the app's process as a device does it: the manifest's content providers are created (one of
     * them installs the app's crash handler), and System.exit ends the app, not the run.
     */
    private static void device(Application app) throws Exception {
        if (!originalKept) {
            original = Thread.getDefaultUncaughtExceptionHandler();
            originalKept = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(original);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        List<ProviderInfo> byOrder = new ArrayList<>(Arrays.asList(providers == null ? new ProviderInfo[0] : providers));
        byOrder.sort((a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo info : byOrder) {
            ContentProviderController.of((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).create(info);
        }
        // the device has a camera app, which the photo step answers for
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        for (String action : new String[] {MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        }
        Thread main = Looper.getMainLooper().getThread();
        if (Thread.getDefaultUncaughtExceptionHandler() != original) {
            Thread.setDefaultUncaughtExceptionHandler(new Crashes(Thread.getDefaultUncaughtExceptionHandler(), main));
        }
        if (!(System.getSecurityManager() instanceof ExitGuard) || ((ExitGuard) System.getSecurityManager()).main != main) {
            System.setSecurityManager(new ExitGuard(main));
        }
    }

    /** The process has ended: its screens are gone; what it started last (its crash screen) comes up in a new one. */
    private void end() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> next = new ArrayList<>();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getComponent() != null) {
                if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    next.clear();
                }
                next.add(started);
            }
        }
        close();
        freshProcess();
        for (Intent intent : next) {
            start(intent);
        }
    }

    /** A new process keeps none of the main tabs, which FragmentFactory holds in static fields. */
    private static void freshProcess() {
        for (Field f : FragmentFactory.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                try {
                    f.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // ------------------------------------------------------------------ showing

    /** An intent for another app as a line: its action, data, type and text extras (a chooser's intent after it). */
    private static String handOff(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            s.append(' ').append(Uri.decode(intent.getDataString()));
        }
        if (intent.getType() != null) {
            s.append(" (").append(intent.getType()).append(')');
        }
        for (String key : intent.getExtras() == null ? Collections.<String>emptySet() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof CharSequence || value instanceof Uri) {
                s.append(' ').append(key).append('=').append(value);
            } else if (value instanceof Intent) {
                s.append(" > ").append(handOff((Intent) value));
            }
        }
        return s.toString();
    }

    public String show(String step) throws Exception {
        follow();
        StringBuilder out = new StringBuilder();
        out.append("== ").append(++shot).append(". ").append(step).append(" -> ")
                .append(stack.isEmpty() ? "(the app is closed)" : top().getClass().getSimpleName()).append('\n');
        if (stack.isEmpty()) {
            return out.toString();
        }
        // the screen and what a person sees over it: the topmost dialog and the popups over that
        List<View> windows = reachable();
        if (!windows.contains(top().getWindow().getDecorView())) {
            windows.add(top().getWindow().getDecorView());
        }
        Collections.reverse(windows);
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            if (w != screen) {
                out.append(dialogOf(w) != null ? "  [dialog]\n" : popupOf(w) != null ? "  [popup]\n" : "  [window]\n");
            }
            texts(w, out);
            int save = canvas.save();
            if (dialogOf(w) != null) {
                canvas.drawARGB(0x80, 0, 0, 0);
            }
            if (w != screen) {
                int[] at = place(w, bitmap.getWidth(), bitmap.getHeight());
                canvas.translate(at[0], at[1]);
            }
            w.draw(canvas);
            canvas.restoreToCount(save);
        }
        for (Asked a : asked) {
            if (a.from == top() && REQUEST_PERMISSIONS.equals(a.intent.getAction())) {
                out.append("  [asks] ").append(String.join(", ", a.intent.getStringArrayExtra(PERMISSION_NAMES))).append('\n');
            }
        }
        for (String h : handed) {
            out.append("  [hand-off] ").append(h).append('\n');
        }
        handed.clear();
        if (ShadowToast.shownToastCount() > toasts) {
            // a toast shown since the last look (it is gone a moment later)
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        toasts = ShadowToast.shownToastCount();
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, String.format("%02d.png", shot)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return out.toString();
    }

    /** Where a window sits on the screen: by its gravity and offsets (a dialog in the middle, a sheet at the bottom). */
    private static int[] place(View w, int width, int height) {
        int gravity = Gravity.CENTER;
        int x = 0;
        int y = 0;
        if (w.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.LEFT : Gravity.getAbsoluteGravity(lp.gravity, View.LAYOUT_DIRECTION_LTR);
            x = lp.x;
            y = lp.y;
        }
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int left = h == Gravity.LEFT ? x : h == Gravity.RIGHT ? width - w.getWidth() - x : (width - w.getWidth()) / 2 + x;
        int top = v == Gravity.TOP ? y : v == Gravity.BOTTOM ? height - w.getHeight() - y : (height - w.getHeight()) / 2 + y;
        Rect frame = new Rect(left, top, left + w.getWidth(), top + w.getHeight());
        if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams)
                || (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            // as the window manager does, a window past the screen is moved back inside it, unless it asks for no limits
            Gravity.applyDisplay(gravity, new Rect(0, 0, width, height), frame);
        }
        return new int[]{frame.left, frame.top};
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        if (v instanceof NumberPicker) {
            // a wheel shows the value it stands at
            out.append("  wheel: ").append(label((NumberPicker) v, ((NumberPicker) v).getValue())).append('\n');
            return;
        }
        if (v instanceof RichEditor && ((RichEditor) v).getHtml() != null && !((RichEditor) v).getHtml().isEmpty()) {
            out.append("  ").append(id.isEmpty() ? "" : id + ": ").append(((RichEditor) v).getHtml()).append('\n');
        }
        if (v instanceof WebView && !(v instanceof RichEditor)) {
            // a web page: its address, or the page the app handed it
            ShadowWebView web = shadowOf((WebView) v);
            String page = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
            String url = ((WebView) v).getUrl();
            out.append("  ").append(id.isEmpty() ? "" : id + ": ").append("web").append(url == null ? "" : " " + url)
                    .append(page == null ? "" : " " + Html.fromHtml(page, 0).toString().replaceAll("\\s+", " ").trim()).append('\n');
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t.length() > 0 || hint != null) {
                out.append("  ").append(id.isEmpty() ? "" : id + ": ").append(t.length() > 0 ? t : "(" + hint + ")").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                // a part wholly outside its parent's view (a pager's neighbouring page) is not on the screen
                if (c.getRight() > v.getScrollX() && c.getLeft() < v.getScrollX() + v.getWidth()
                        && c.getBottom() > v.getScrollY() && c.getTop() < v.getScrollY() + v.getHeight()) {
                    texts(c, out);
                }
            }
        }
    }

    /** The app as a person starts it: the launcher activity of the manifest. */
    public static Screens launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (launched != null && launched.app == app) {
            // a new start in the same test: the screens of the earlier start are closed first
            launched.close();
        } else {
            try {
                device(app);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        ended = false;
        Screens s = new Screens();
        s.app = app;
        launched = s;
        s.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return s;
    }

    /** Destroys every screen of this run, top first, and drops the screens it had started and not yet shown. */
    private void close() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // started by the earlier run, never shown
        }
        asked.clear();
        for (View w : windowViews()) {
            if (dialogOf(w) != null) {
                dialogOf(w).dismiss();
            } else if (popupOf(w) != null) {
                popupOf(w).dismiss();
            }
        }
        driving++;
        try {
            // the top screen is the one resumed; the ones under it are stopped already
            boolean resumed = true;
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> screen = stack.pop();
                try {
                    (resumed ? screen.pause() : screen).stop().destroy();
                } catch (RuntimeException | Error gone) {
                    // a screen of an ended process may not close cleanly; it is gone all the same
                }
                resumed = false;
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | Error gone) {
            // what the closed screens left to run has nowhere to go
            gone.printStackTrace();
        } finally {
            driving--;
        }
    }

    /** Performs each step (separated by ";") and lets the app settle after it. */
    public Screens steps(String steps) throws Exception {
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                perform(step.trim());
                settle(300);
            }
        }
        return this;
    }
}
