/*
 * Base screen that fixes the start-up order for subclasses: it sets the layout from getLayout,
 * caches the decor view for $ lookups and registers with the default EventBus, and only then runs
 * init. It also keeps one reusable loading dialog per screen.
 */
package com.veldador.chatapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayout();
    protected abstract void init(Bundle savedInstanceState);

    protected View mDecorView;

    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mDecorView = getWindow().getDecorView();
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
        init(savedInstanceState);
    }

    protected boolean needStatusBarTransparent() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after super has filled it, so a recreated screen gets no saved view
        // or fragment state back.
        outState.clear();
    }

    @Override
    protected void onDestroy() {
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected boolean needEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventCenter eventCenter) {

    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller; the result
     * is null when the id is not in the window.
     */
    protected final <T extends View> T $(@IdRes int viewId) {
        return (T) mDecorView.findViewById(viewId);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public Dialog loading(boolean show) {
        if (show) {
            // The dialog is created once and reused for every later show.
            if (loading == null)
                loading = DialogHelper.showLoading(this);
            loading.show();
        } else {
            if (loading != null) {
                // When called from another thread, the dismiss is posted to the main thread;
                // hiding before any show does nothing and returns null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    loading.dismiss();
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                loading.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
        return loading;
    }
}
