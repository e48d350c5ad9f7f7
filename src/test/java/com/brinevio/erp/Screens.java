package com.brinevio.erp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does a person's part on the app under Robolectric: starts the launcher (or any screen), follows the screens
 * that the app starts and finishes, taps and types, lets the server calls answer, and shows the visible screen
 * (its texts, and a PNG in target/screens/). Steps: tap:ID, tap:text=TEXT, type:ID=TEXT, back, wait[:MS].
 */
public class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    /** The screens of the latest launch() and the application they run in. */
    private static Screens launched;
    private Application app;

    public void perform(String step) throws Exception {
        if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.startsWith("wait")) {
            settle(step.contains(":") ? Long.parseLong(step.substring(5)) : 3000);
        } else if (step.startsWith("tap:text=")) {
            View v = popup() == null ? null : byText(popup(), step.substring(9));
            if (v == null) {
                v = byText(root(), step.substring(9));
            }
            if (v == null) {
                throw new IllegalArgumentException("no view shows the text " + step.substring(9));
            }
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        } else if (step.startsWith("tap:")) {
            byId(step.substring(4)).performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            ((EditText) byId(kv[0])).setText(kv[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    public Activity top() {
        return stack.peek().get();
    }

    public View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    public View byId(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View v = id == 0 || popup() == null ? null : popup().findViewById(id);
        if (v == null && id != 0) {
            v = root().findViewById(id);
        }
        if (v == null && id != 0) {
            v = top().findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + name + " on " + top().getClass().getSimpleName());
        }
        return v;
    }

    /** The content of the popup window showing over the screen (a menu, a picker), or null. */
    public View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the background calls run for up to ms, following started and finished screens. */
    public void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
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
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) {
                below.pause();
            }
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (below != null) {
                // covered by the new screen, the one underneath is stopped
                below.stop();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String show(String step) throws Exception {
        follow();
        StringBuilder out = new StringBuilder();
        out.append("== ").append(++shot).append(". ").append(step).append(" -> ").append(top().getClass().getSimpleName()).append('\n');
        texts(top().getWindow().getDecorView(), out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.append("  [dialog]\n");
            texts(d.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (d != null && d.isShowing()) {
            View dialog = d.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, String.format("%02d.png", shot)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            String id = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
            if (t.length() > 0 || hint != null) {
                out.append("  ").append(id.isEmpty() ? "" : id + ": ").append(t.length() > 0 ? t : "(" + hint + ")").append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The app as a person starts it: the launcher activity of the manifest. */
    public static Screens launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (launched != null && launched.app == app) {
            // a new start in the same test: the screens of the earlier start are closed first
            launched.close();
        }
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
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        android.widget.PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            p.dismiss();
        }
        if (!stack.isEmpty()) {
            // the top screen is the one resumed; the ones under it are stopped already
            stack.pop().pause().stop().destroy();
        }
        while (!stack.isEmpty()) {
            stack.pop().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
